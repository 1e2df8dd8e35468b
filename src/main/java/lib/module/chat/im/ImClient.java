package lib.module.chat.im;

import android.content.Context;

/**
 * The chat (IM) client: MainActivity hands it the signed-in user through its user service.
 */
public final class ImClient {
    private static final ImClient INSTANCE = new ImClient();

    private final Component component = new Component();

    private ImClient() {
    }

    public static ImClient getInstance() {
        return INSTANCE;
    }

    public Component getComponent() {
        return component;
    }

    /** The services of the client. */
    public static final class Component {
        private final UserService userService = new UserService();

        public UserService getUserService() {
            return userService;
        }
    }

    /** The user the chat runs for. */
    public static final class UserService {
        private String userId;

        public void initUser(Context context, String userId) {
            this.userId = userId;
        }
    }
}
