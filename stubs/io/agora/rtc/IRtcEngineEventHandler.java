// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, not served; native audio engine): the
// event handler's volume report, one entry a speaker.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }
}
