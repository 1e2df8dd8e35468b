/*
 * Deep link registry that maps handsup URIs to activities, built once in the constructor and
 * handed to BaseRegistry.
 */
package app.route;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.valletro.aphclub.view.activity.SplashActivity;

import java.util.Arrays;
import java.util.Collections;

public final class ChatRouteConfig extends BaseRegistry {

    // Registers the deep link routes that open the chat room and splash screens
    public ChatRouteConfig() {
        // The chatroom route appears with and without the roomId and inviteId path placeholders,
        // so both forms open ChatRoomActivity; CLASS entries launch the class directly rather than
        // through a method.
        super(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{
                new DeepLinkEntry("handsup://chatroom/{roomId}/{inviteId}", DeepLinkEntry.Type.CLASS, ChatRoomActivity.class, null),
                new DeepLinkEntry("handsup://chatroom", DeepLinkEntry.Type.CLASS, ChatRoomActivity.class, null),
                new DeepLinkEntry("handsup://splash", DeepLinkEntry.Type.CLASS, SplashActivity.class, null)
        })), Utils.readMatchIndexFromStrings(new String[]{defaultQuery()}), new String[0]);
    }

    private static String defaultQuery() {
        return "";
    }
}
