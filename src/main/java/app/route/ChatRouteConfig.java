package app.route;

import b.a.b.b_2;
import b.a.b.d_2;
import b.a.b.x.c_2;

import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.valletro.aphclub.view.activity.SplashActivity;

import java.util.Arrays;
import java.util.Collections;

public final class ChatRouteConfig extends b_2 {

    // Registers the deep link routes that open the chat room and splash screens
    public ChatRouteConfig() {
        super(Collections.unmodifiableList(Arrays.asList(new d_2[]{
                new d_2("handsup://chatroom/{roomId}/{inviteId}", d_2.a.CLASS, ChatRoomActivity.class, null),
                new d_2("handsup://chatroom", d_2.a.CLASS, ChatRoomActivity.class, null),
                new d_2("handsup://splash", d_2.a.CLASS, SplashActivity.class, null)
        })), c_2.c(new String[]{defaultQuery()}), new String[0]);
    }

    private static String defaultQuery() {
        return "";
    }
}
