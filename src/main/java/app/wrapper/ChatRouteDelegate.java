/*
 * Gives DeepLinkDispatch's BaseDeepLinkDelegate one ChatRouteConfig as a one-element registry
 * list, with or without header params.
 */
package app.wrapper;

import app.route.ChatRouteConfig;
import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;
import java.util.Map;

/**
 * Wraps one ChatRouteConfig in a one-element list for the superclass.
 */
public final class ChatRouteDelegate extends BaseDeepLinkDelegate {

  public ChatRouteDelegate(ChatRouteConfig data) {
    super(Arrays.asList(new ChatRouteConfig[]{data}));
  }

  /**
   * headerParams go straight to the superclass together with the same one-element list.
   */
  public ChatRouteDelegate(ChatRouteConfig data, Map<String, String> headerParams) {
    super(Arrays.asList(new ChatRouteConfig[]{data}), headerParams);
  }
}
