// Stand-in for the Agora RTC SDK's audio engine (io.agora.rtc.RtcEngine, not served; native
// code). No sound is captured or played: the local "microphone" is the level a test sets with
// setMicrophoneLevel, and while in a channel with volume indication on, the engine reports that
// level (0 when the local stream is muted) to its handler on the main thread.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtcEngine {
    private static int microphoneLevel;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private boolean localMuted;
    private boolean remoteMuted;
    private int interval;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (channel == null || interval <= 0) {
                return;
            }
            IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
            local.uid = 0;
            local.volume = localMuted ? 0 : microphoneLevel;
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, local.volume);
            main.postDelayed(this, interval);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    /** The level (0-255) the local microphone picks up. */
    public static void setMicrophoneLevel(int level) {
        microphoneLevel = level;
    }

    /** Volume reports every intervalMs while in a channel; 0 or less turns them off. */
    public int enableAudioVolumeIndication(int intervalMs) {
        interval = intervalMs;
        return 0;
    }

    public int joinChannel(String channelName, int uid) {
        leaveChannel();
        this.channel = channelName;
        this.uid = uid;
        if (interval > 0) {
            main.postDelayed(report, interval);
        }
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        main.removeCallbacks(report);
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public int muteLocalAudioStream(boolean muted) {
        localMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteMuted = muted;
        return 0;
    }

    public boolean isLocalAudioMuted() {
        return localMuted;
    }

    public boolean isRemoteAudioMuted() {
        return remoteMuted;
    }
}
