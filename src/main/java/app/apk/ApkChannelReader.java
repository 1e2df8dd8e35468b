/*
 * Reads channel data from the installed package file. Each public lookup takes the path from
 * ApplicationInfo.sourceDir, wraps it in a File and passes it to ApkParser. getMetaValue and
 * getChannelMap use parseChannelMap, while the channel lookups use parseChannelInfo. Nothing is
 * kept between calls, so each call resolves the path and calls the parser again.
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader {

    private ApkChannelReader() {
    }

    /**
     * 获取自定义Meta值
     */
    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> channelMap = getChannelMap(context);
        // A null map gives null just as an absent key does, so callers cannot tell the two apart.
        return channelMap == null ? null : channelMap.get(key);
    }

    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        // Any Throwable here becomes null, so callers treat it as a missing path.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return info == null ? null : info.sourceDir;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 获取Channel
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        return getChannelOr(context, null);
    }

    /**
     * 获取Channel
     */
    @Nullable
    public static String getChannelOr(@NonNull Context context, @NonNull String fallbackChannel) {
        // The fallback is used only when no ApkSourceInfo is found. A found info whose channel is
        // null still returns null.
        ApkSourceInfo source = getApkSource(context);
        return source == null ? fallbackChannel : source.getChannel();
    }

    @Nullable
    public static ApkSourceInfo getApkSource (@NonNull Context context) {
        String apkPath = getSourceDir(context);
        // isEmpty rejects null and empty paths before any File is built.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        File candidate = new File(apkPath);
        return ApkParser.parseChannelInfo(candidate);
    }

    /**
     * 获取ApkMap
     */
    @Nullable
    public static Map<String, String> getChannelMap(@NonNull Context context) {
        String apkPath = getSourceDir(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        File candidate = new File(apkPath);
        return ApkParser.parseChannelMap(candidate);
    }
}
