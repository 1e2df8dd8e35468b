// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, not served; native audio engine): the
// engine's events, of which RtcEngineHelper takes the volume report, one entry a speaker.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /** Who is speaking how loud (uid 0 is the local user), every interval while in a channel. */
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
