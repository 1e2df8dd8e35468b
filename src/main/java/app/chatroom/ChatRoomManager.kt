package app.chatroom

import app.push.packet.InviteRoomPacketHandler
import com.hwangjr.rxbus.RxBus
import com.veltavan.model.pb.PushMsg

class ChatRoomManager private constructor() {
    companion object {
        @JvmStatic
        val instance: ChatRoomManager by lazy {
            ChatRoomManager()
        }
    }

    /**
     * One handler per manager, so startListening and stopListening always act on the same
     * listener.
     */
    private val chatRoomActionSignal = InviteRoomPacketHandler().apply {
        callBack = InviteRoomListener()
    }

    fun startListening() {
        chatRoomActionSignal.startListening()
    }

    fun stopListening() {
        chatRoomActionSignal.stopListening()
    }

    /** Set at logout (AphApplication's logout listener, MainActivity without an account). */
    private var loggedOut = false

    fun setLoggedOut(loggedOut: Boolean) {
        this.loggedOut = loggedOut
    }

    class InviteRoomListener : InviteRoomPacketHandler.InviteRoomCallback {
        override fun onInviteRoom(data: PushMsg.InviteRoom) {
            // Subscribers must use the tag "receive_invite_room" to receive this invite.
            RxBus.get().post("receive_invite_room", data)
        }
    }
}
