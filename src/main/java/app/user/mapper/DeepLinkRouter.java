package app.user.mapper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import app.common.ActivityStack;

import com.valletro.aphclub.view.activity.ChatRoomActivity;
import com.valletro.aphclub.view.activity.MainActivity;
import com.valletro.aphclub.view.activity.ProfileActivity;
import com.valletro.aphclub.view.activity.SplashActivity;
import com.valletro.aphclub.view.activity.WebViewActivity;
import timber.log.Timber;

import java.util.Objects;

/**
 * Routes veltavan links by host to the profile or chat room screens. Every failure, including an
 * unknown host, is thrown as NullPointerException.
 */
public class DeepLinkRouter {

  public static boolean isVeltavanScheme(Intent intent) {
    if (intent == null) {
      return false;
    }
    return "veltavan".equals(intent.getScheme());
  }

  public static void route(Context context, Uri uri) throws NullPointerException {
    routeUri(context, uri);
  }

  /**
   * http and https URLs open in WebViewActivity. Anything else must use the veltavan scheme, or
   * parseUri returns null and routeUri throws.
   */
  public static void routeUrl(Context context, String uriString) throws NullPointerException {
    if (TextUtils.isEmpty(uriString)) {
      throw new NullPointerException("extra route url is null.");
    } else if(uriString.startsWith("http://") || uriString.startsWith("https://")) {
      WebViewActivity.start(context, uriString, null);
    } else {
      Uri uri = parseUri(uriString);
      routeUri(context, uri);
    }
  }

  public static void routeIntent(Context context, Intent intent) throws NullPointerException {
    Objects.requireNonNull(intent, "intent is null.");
    // The intent is serialized to a URI string. Its host picks the route, and SplashActivity
    // receives this full string.
    String uriString = intent.toUri(Intent.URI_INTENT_SCHEME);
    if (uriString == null || TextUtils.isEmpty(uriString)) {
      throw new NullPointerException("uri is null.");
    }

    Uri uri = Uri.parse(uriString);
    Timber.d("DeepLingRouteParser uri:%s", uri.toString());
    String host = uri.getHost();
    if (host == null || TextUtils.isEmpty(host)) {
      throw new NullPointerException("uri host is empty.");
    }

    switch (host) {
      case "enter_user_profile": {
        String uidString = uri.getQueryParameter("userId");

        // A missing or non-numeric userId leaves uid at -1, because parse errors are swallowed.
        long uid = -1L;
        try {
          uid = Long.parseLong(uidString);
        } catch (Exception e) {
        }
        Objects.requireNonNull(context, "context is null.");

        // Without MainActivity on the stack, the route string goes to SplashActivity instead of
        // opening the screen directly.
        if (ActivityStack.getInstance().contains(MainActivity.class)) {
          ProfileActivity.start(context, uid);
        } else {
          SplashActivity.startWithRoute(context, uriString);
        }
      }
        break;
      case "enter_room": {
        String roomIdString = uri.getQueryParameter("roomID");
        String inviteUidString = uri.getQueryParameter("inviteUid");

        // Each id falls back to -1 on its own, so a bad inviteUid does not lose a valid roomId.
        long roomId = -1L;
        long inviteUid = -1L;
        try {
          roomId = Long.parseLong(roomIdString);
        } catch (Exception e) {
        }
        try {
          inviteUid = Long.parseLong(inviteUidString);
        } catch (Exception e) {
        }
        Objects.requireNonNull(context, "context is null.");

        if (ActivityStack.getInstance().contains(MainActivity.class)) {
          ChatRoomActivity.startRoomWithInvite(context, roomId, inviteUid);
        } else {
          SplashActivity.startWithRoute(context, uriString);
        }
      }
        break;
      default: {
        // Unknown hosts are thrown the same way as missing input.
        throw new NullPointerException("host not found.");
      }
    }
  }

  /**
   * Same host switch as routeIntent, except that SplashActivity receives uri.toString().
   */
  private static void routeUri(Context context, Uri uri) throws NullPointerException {
    Objects.requireNonNull(uri, "uri is null.");

    String host = uri.getHost();
    if (host == null || TextUtils.isEmpty(host)) {
      throw new NullPointerException("uri host is empty.");
    }

    switch (host) {
      case "enter_user_profile": {
        String uidString = uri.getQueryParameter("userId");

        long uid = -1L;
        try {
          uid = Long.parseLong(uidString);
        } catch (Exception e) {
        }
        Objects.requireNonNull(context, "context is null.");

        if (ActivityStack.getInstance().contains(MainActivity.class)) {
          ProfileActivity.start(context, uid);
        } else {
          SplashActivity.startWithRoute(context, uri.toString());
        }
      }
      break;
      case "enter_room": {
        String roomIdString = uri.getQueryParameter("roomID");
        String inviteUidString = uri.getQueryParameter("inviteUid");

        long roomId = -1L;
        long inviteUid = -1L;
        try {
          roomId = Long.parseLong(roomIdString);
        } catch (Exception e) {
        }
        try {
          inviteUid = Long.parseLong(inviteUidString);
        } catch (Exception e) {
        }
        Objects.requireNonNull(context, "context is null.");

        if (ActivityStack.getInstance().contains(MainActivity.class)) {
          ChatRoomActivity.startRoomWithInvite(context, roomId, inviteUid);
        } else {
          SplashActivity.startWithRoute(context, uri.toString());
        }
      }
      break;
      default: {
        throw new NullPointerException("host not found.");
      }
    }
  }

  /**
   * Returns null on a parse error or any scheme other than veltavan.
   */
  private static Uri parseUri(String originUriString) {
    Uri uri = null;
    try {
      uri = Uri.parse(originUriString);
      if ("veltavan".equals(uri.getScheme())) {
        return uri;
      }
      return null;
    } catch (Exception e) {
      return null;
    }
  }
}
