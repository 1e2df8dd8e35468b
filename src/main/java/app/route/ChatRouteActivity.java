package app.route;

import android.app.Activity;
import android.os.Bundle;

import app.wrapper.ChatRouteDelegate;

/**
 * Opens handsup:// links: the DeepLinkDispatch delegate over ChatRouteConfig starts their screen.
 */
public final class ChatRouteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ChatRouteDelegate(new ChatRouteConfig()).dispatchFrom(this);
        finish();
    }
}
