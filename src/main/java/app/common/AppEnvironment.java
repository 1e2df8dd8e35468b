/*
 * Works out the app's channel, display name and server environment from the APK's channel data,
 * and keeps them in static fields that any caller reads directly. init must run first. It fills
 * channel and appName and picks environment from the channel, and getIdBase then maps that
 * environment to a number. loadChannel saves a channel in the default shared preferences on first
 * use. From then on the saved value wins over any channel a later init finds.
 */
package app.common;

import android.app.Application;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.apk.ApkChannelReader;
import app.apk.ApkSourceInfo;
import app.common.AppContext;
import app.drariro.Environment;

import com.valletro.common.R;

public class AppEnvironment {
    public static final String DEFAULT_CHANNEL = "DEFAULT_CHANEL";
    /**
     * This stays STAGING when init finds no channel or only the default channel, because init
     * overwrites it only for any other channel.
     */
    public static Environment environment = Environment.STAGING;
    private static String channel = "";
    private static String appName = "";

    private static String cachedChannel = "";

    public static String getAppName() {
        return appName;
    }

    public static String getChannel() {
        return channel;
    }

    // Reads the stored channel once (defaulting to the APK channel) and writes it back to preferences
    public static String loadChannel() {
        if (TextUtils.isEmpty(cachedChannel)) {
            // The saved preference comes first and the current channel is only the fallback. If
            // this runs before init, it saves an empty string, and later calls keep reading that
            // saved empty value back.
            cachedChannel = PreferenceManager.getDefaultSharedPreferences(AppContext.context).getString("pref_channel", channel);
            PreferenceManager.getDefaultSharedPreferences(AppContext.context).edit().putString("pref_channel", cachedChannel).apply();
        }

        return cachedChannel;
    }

    /**
     * Maps the environment to a base: ONLINE gives 100, STAGING gives 11000000000, and DEV, the
     * only other case, gives 10000000000.
     */
    public static long getIdBase() {
        if (environment == Environment.ONLINE) {
            return 100;
        } else if (environment == Environment.STAGING) {
            return 11000000000L;
        } else {
            return 10000000000L;
        }
    }

    public static void init(Application context) {
        ApkSourceInfo apkSource = ApkChannelReader.getApkSource(context);
        channel = (apkSource != null) ? apkSource.getChannel() : DEFAULT_CHANNEL;
        appName = (apkSource != null) ? apkSource.getChannelMap().get("name") : context.getString(R.string.app_name);

        // Only the exact strings DEV and STAGING select those environments. Any other non-default
        // channel, for example a store name, selects ONLINE.
        if (channel != null && !channel.equals(DEFAULT_CHANNEL)) {
            if (channel.equals("DEV")) {
                environment = Environment.DEV;
            } else if (channel.equals("STAGING")) {
                environment = Environment.STAGING;
            } else {
                environment = Environment.ONLINE;
            }
        }
    }

    /**
     * Public mutable statics holding identifiers and feature flags; nothing in this class reads or
     * assigns them.
     */
    public static class ThirdPartyKeys {
        public static String xiaomiAppId = "YOUR_XIAOMI_APP_ID";
        public static String xiaomiAppSecretId = "YOUR_XIAOMI_APP_SECRET_ID";
        public static String huaweiAppId = "YOUR_HUAWEI_APP_ID";
        public static String xiaomiAppKey = "YOUR_XIAOMI_APP_KEY";
        public static String xiaomiAppSecret = "YOUR_XIAOMI_APP_SECRET";
        public static String miPushAppId = "YOUR_MIPUSH_APP_ID";
        public static String miPushAppKey = "YOUR_MIPUSH_APP_KEY";
        public static String deviceUuid = "YOUR_DEVICE_UUID";

        public static String miPushSecondaryId = "YOUR_MIPUSH_SECONDARY_ID";
        public static String encryptedSecret = "YOUR_ENCRYPTED_SECRET";
        public static String signingSecret = "YOUR_SIGNING_SECRET";
        public static boolean pushEnabled = true;
        public static boolean analyticsEnabled = true;
        public static boolean crashReportEnabled = true;
    }
}
