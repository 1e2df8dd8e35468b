/*
 * Reports connectivity from the ConnectivityManager's active network: whether one is available,
 * and whether it is a connected Wi-Fi network. It also returns the http.agent system property. The
 * no-argument overloads use AppContext.context, and a missing service or no active network gives
 * false.
 */
package app.user.mapper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.common.AppContext;
import timber.log.Timber;

public class NetworkUtils {

  private static ConnectivityManager getConnectivityManager(Context context) {

    final Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return service != null ? (ConnectivityManager) service : null;
  }

  public static boolean isNetworkAvailable() {
    return isNetworkAvailable(AppContext.context);
  }

  public static boolean isNetworkAvailable(Context context) {
    boolean result = false;
    ConnectivityManager conn = getConnectivityManager(context);
    if (conn != null) {
      NetworkInfo info = conn.getActiveNetworkInfo();
      Timber.d("NetworkInfo: " + info);
      // Available is a looser test than connected: it asks only whether connectivity is possible.
      if (null != info && info.isAvailable()) {
        return true;
      }
    }
    return result;
  }

  public static boolean isWifiConnected() {
    return isWifiConnected(AppContext.context);
  }

  public static boolean isWifiConnected(Context context) {
    boolean result = false;

    ConnectivityManager conn = getConnectivityManager(context);
    if (conn != null) {
      NetworkInfo info = conn.getActiveNetworkInfo();
      if (null != info && info.isConnected()) {
        int type = info.getType();
        // Only TYPE_WIFI counts, so a connected mobile network returns false.
        if (type == ConnectivityManager.TYPE_WIFI) {
          return true;
        }
      }
    }
    return result;
  }

  /**
   * The system HTTP user agent (the http.agent property).
   */
  public static String getUserAgent() {
    return System.getProperty("http.agent");
  }
}
