/*
 * Wraps one RtcEngine. The event handler given at creation fans every volume report out to the
 * registered listeners, and the other methods pass straight through to the engine. Volume reports
 * are switched on as soon as the helper is built, at the interval set in the companion.
 */
package core.live.rtc.engine

import android.content.Context
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The audio of a chat room: joins the room's channel, mutes the local or the remote streams, and
 * hands the engine's volume reports to every registered AudioVolumeListener (the seat views).
 */
class RtcEngineHelper(context: Context) {

    interface AudioVolumeListener {
        fun onAudioVolumeIndication(infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int)
    }

    /**
     * A copy-on-write list, so the handler can walk it while listeners are added or removed on
     * another thread without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<AudioVolumeListener>()

    private val engine: RtcEngine = RtcEngine.create(context, object : IRtcEngineEventHandler() {
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            listeners.forEach { it.onAudioVolumeIndication(speakers, totalVolume) }
        }
    }).apply {
        enableAudioVolumeIndication(VOLUME_INTERVAL_MS)
    }

    fun addVolumeListener(listener: AudioVolumeListener) {
        // A listener added twice would get every report twice; the check keeps it in the list
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeVolumeListener(listener: AudioVolumeListener) {
        listeners.remove(listener)
    }

    fun joinChannel(channelId: String, uid: Long) {
        engine.joinChannel(channelId, uid.toInt())
    }

    fun leaveChannel() {
        engine.leaveChannel()
    }

    fun muteLocalAudioStream(muted: Boolean) {
        engine.muteLocalAudioStream(muted)
    }

    fun muteAllRemoteAudioStreams(muted: Boolean) {
        engine.muteAllRemoteAudioStreams(muted)
    }

    companion object {
        private const val VOLUME_INTERVAL_MS = 300
    }
}
