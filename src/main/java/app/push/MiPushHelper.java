/*
 * Registers the app with the MiPush service, and links a user account to that registration. The
 * app id, the secret, and the push, analytics and crash-report flags all come from
 * AppEnvironment.ThirdPartyKeys. init returns without registering in any process but the app's
 * main one. It tells them apart by matching the current pid and the application's process name
 * against the running process list.
 */
package app.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.common.AppEnvironment;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.PushConfiguration;
import timber.log.Timber;

import java.util.List;

public class MiPushHelper {

  private final String TAG = "MiPushManager";

  private MiPushHelper() {

  }

  public static MiPushHelper create() {
    return new MiPushHelper();
  }

  public void init(Context context) {
    if (!isMainProcess(context)) {
      return;
    }
    PushConfiguration options = new PushConfiguration.PushConfigurationBuilder()
        .setPushEnabled(AppEnvironment.ThirdPartyKeys.pushEnabled)
        .setAnalyticsEnabled(AppEnvironment.ThirdPartyKeys.analyticsEnabled)
        .setCrashReportEnabled(AppEnvironment.ThirdPartyKeys.crashReportEnabled)
        .build();

    MiPushClient.registerPush(context, AppEnvironment.ThirdPartyKeys.xiaomiAppId, AppEnvironment.ThirdPartyKeys.xiaomiAppSecretId, options);
    Timber.d(TAG + "mi push init success");
  }

  public static void setAccount(Context context, String account) {
    MiPushClient.setUserAccount(context, account, null);
  }

  // Push is only initialized in the app's main process.
  private static boolean isMainProcess(Context context) {
    ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
    List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
    String mainProcessName = context.getApplicationInfo().processName;
    int myPid = Process.myPid();
    // Both must match: the entry for this pid has to carry the application's own process name. A
    // secondary process of the same app therefore returns false, and so does a pid missing from
    // the list.
    for (ActivityManager.RunningAppProcessInfo info : processInfos) {
      if (info.pid == myPid && mainProcessName.equals(info.processName)) {
        return true;
      }
    }
    return false;
  }
}
