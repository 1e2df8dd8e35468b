package app.apk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The channel block read from an APK: its "channel" entry and every entry of the block.
 */
public final class ApkSourceInfo {
    private final Map<String, String> channelMap;

    public ApkSourceInfo(@NonNull Map<String, String> channelMap) {
        this.channelMap = channelMap;
    }

    @Nullable
    public String getChannel() {
        return channelMap.get(ApkParser.KEY_CHANNEL);
    }

    @NonNull
    public Map<String, String> getChannelMap() {
        return channelMap;
    }
}
