package app.wrapper;

import app.route.ChatRouteConfig;
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;
import java.util.Map;

/**
 * Wraps one ChatRouteConfig in a one-element list for the superclass.
 */
public final class SingleItemAdapter extends BaseDeepLinkDelegate {

  public SingleItemAdapter(ChatRouteConfig data) {
    super(Arrays.asList(new ChatRouteConfig[]{data}));
  }

  public SingleItemAdapter(ChatRouteConfig data, Map<String, String> headerParams) {
    super(Arrays.asList(new ChatRouteConfig[]{data}), headerParams);
  }
}
