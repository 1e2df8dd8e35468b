/*
 * Delivers invite-to-room push packets to one optional callback. It parses the packet only when a
 * callback is set, and only for the invite command and the signed-in user's uid.
 */
package app.push.packet

import app.chatroom.SessionHolder
import com.mi.drariro.sdk.aidl.PacketData
import com.veltavan.model.pb.PushMsg
import timber.log.Timber

/**
 * 邀请进入房间推送处理
 */

class InviteRoomPacketHandler : PacketHandler() {

    var callBack: InviteRoomCallback? = null

    interface InviteRoomCallback {
        fun onInviteRoom(data: PushMsg.InviteRoom)
    }

    override fun handlePacket(packetData: PacketData) {
        // With no callback set, the packet is dropped before any parsing.
        if (callBack == null) {
            return
        }
        try {
            if (packetData.command == PushMsg.PushCmd.INVITE_ROOM.name) {
                val inviteRoom = PushMsg.InviteRoom.parseFrom(packetData.data)
                // Invites aimed at another uid are ignored.
                if (inviteRoom != null && inviteRoom.targetUid == SessionHolder.session.uid) {
                    // The callback runs through the handler from getHandler(); if that returns
                    // null, the invite is silently dropped.
                    getHandler()?.post {
                        callBack?.onInviteRoom(inviteRoom)
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed payload is logged rather than thrown to the caller.
            Timber.e(e)
        }
    }
}
