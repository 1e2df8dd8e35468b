package app.chatroom

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.AppContext
import app.event.EventKeys
import app.push.packet.InviteRoomPacketHandler
import app.viewmodel.RoomViewModel
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.service.RoomService
import com.veltavan.model.pb.Constant
import com.veltavan.model.pb.PushMsg
import com.veltavan.model.pb.Room
import core.live.rtc.engine.RtcEngineHelper

/**
 * The one chat room the user is in: its info, the user's role, seat queue and mic, the member
 * lists of the last online-list refresh, and the room's audio. A room kept after a restart waits
 * as the pending room id until the connection is back.
 */
class ChatRoomManager private constructor() {
    companion object {
        private val instance: ChatRoomManager by lazy {
            ChatRoomManager()
        }

        @JvmStatic
        fun get(): ChatRoomManager = instance

        /** Mic closed. */
        @JvmStatic
        fun micNormalState(): Int = 0

        /** Mic open. */
        @JvmStatic
        fun micActiveState(): Int = 1

        /** Mic wanted open, but the record permission was refused. */
        @JvmStatic
        fun micErrorState(): Int = 2

        /** How often the member lists are fetched while in a room. */
        const val REFRESH_INTERVAL_MS = 5000L
    }

    /**
     * One handler per manager, so startListening and stopListening always act on the same
     * listener.
     */
    private val inviteRoomHandler = InviteRoomPacketHandler().apply {
        callBack = InviteRoomListener()
    }

    fun startListening() {
        inviteRoomHandler.startListening()
    }

    fun stopListening() {
        inviteRoomHandler.stopListening()
    }

    /** Set at logout (AphApplication's logout listener, MainActivity without an account). */
    private var loggedOut = false

    /** A logged-out user is out of the room they were in. */
    fun setLoggedOut(loggedOut: Boolean) {
        this.loggedOut = loggedOut
        if (loggedOut && inRoom) {
            setLeaving(false)
        }
    }

    private val requests by lazy { RoomViewModel() }
    private val rtcEngine by lazy { RtcEngineHelper(AppContext.context) }
    private val main = Handler(Looper.getMainLooper())
    private val refresh = object : Runnable {
        override fun run() {
            currentRoomId?.let { requests.getOnlineList(SessionHolder.session.uid, it) }
            main.postDelayed(this, REFRESH_INTERVAL_MS)
        }
    }

    private var inRoom = false
    private var currentRoomId: Long? = null
    private var currentRoomInfo: Room.RoomInfo? = null
    private var pendingRoomId: Long? = null
    private var inviteId: Long? = null
    private var micUsers: List<Room.RoomUser> = emptyList()
    private var handUsers: List<Room.RoomUser> = emptyList()
    private var inviteUsers: List<Room.RoomUser> = emptyList()
    private var seatInvited = false
    private var onlineCount = 0
    private var seatCount = 0

    private val roleLive = MutableLiveData<Constant.RoomUserRole?>()
    /** The raised hands waiting in the room. */
    private val countLive = MutableLiveData(0L)
    /** The user's place in the hand queue; above 0 while the hand is raised. */
    private val seatIndexLive = MutableLiveData<Long?>(0L)
    private val micState = MutableLiveData(micNormalState())
    /** The server has disabled the user's microphone. */
    private val blockedLive = MutableLiveData(false)
    private val inRoomLive = MutableLiveData(false)
    private val showMiniLive = MutableLiveData(false)

    fun isInRoom(): Boolean = inRoom

    fun currentRoomId(): Long? = currentRoomId

    fun currentRoomInfo(): Room.RoomInfo? = currentRoomInfo

    fun getPendingRoomId(): Long? = pendingRoomId

    fun setPendingRoomId(roomId: Long?) {
        pendingRoomId = roomId
    }

    fun setInviteId(inviteId: Long?) {
        this.inviteId = inviteId
    }

    fun roleLive(): LiveData<Constant.RoomUserRole?> = roleLive

    fun countLive(): LiveData<Long> = countLive

    fun seatIndexLive(): LiveData<Long?> = seatIndexLive

    fun micState(): LiveData<Int> = micState

    fun blockedLive(): LiveData<Boolean> = blockedLive

    fun inRoomLive(): LiveData<Boolean> = inRoomLive

    fun showMiniLive(): LiveData<Boolean> = showMiniLive

    fun micUsers(): List<Room.RoomUser> = micUsers

    fun handUsers(): List<Room.RoomUser> = handUsers

    fun inviteUsers(): List<Room.RoomUser> = inviteUsers

    fun onlineCount(): Int = onlineCount

    fun seatCount(): Int = seatCount

    /** The hosts on the seats. */
    fun roomUserCount(): Int = micUsers.count { it.role == Constant.RoomUserRole.ROOM_USER_HOST }

    /** Host and speakers sit on the seats. */
    fun isOnSeat(): Boolean = inRoom && roleLive.value.let {
        it == Constant.RoomUserRole.ROOM_USER_HOST || it == Constant.RoomUserRole.ROOM_USER_SPEAKER
    }

    fun isMicOpen(): Boolean = micState.value == micActiveState()

    fun rtcEngine(): RtcEngineHelper = rtcEngine

    /** Enters the room's audio channel with the role the server gave; the mic starts closed. */
    fun join(info: Room.RoomInfo, roomId: Long, channelId: String, role: Constant.RoomUserRole, muted: Boolean) {
        inRoom = true
        currentRoomId = roomId
        currentRoomInfo = info
        pendingRoomId = null
        roleLive.value = role
        seatIndexLive.value = 0L
        micState.value = micNormalState()
        rtcEngine.joinChannel(channelId, SessionHolder.session.uid)
        rtcEngine.muteLocalAudioStream(true)
        setMuted(muted)
        inRoomLive.value = true
        showMiniLive.value = true
        main.removeCallbacks(refresh)
        refresh.run()
    }

    /** Mutes or unmutes what the room plays. */
    fun setMuted(muted: Boolean) {
        rtcEngine.muteAllRemoteAudioStreams(muted)
    }

    fun setMicState(state: Int) {
        micState.value = state
        rtcEngine.muteLocalAudioStream(state != micActiveState())
        // A speaker's mic going on or off is told to the server (seat.reportuserstatus).
        if (isOnSeat()) {
            currentRoomId?.let { requests.reportUserStatus(SessionHolder.session.uid, it, state != micActiveState()) }
        }
    }

    fun setQueueIndex(queueIndex: Long) {
        seatIndexLive.value = queueIndex
    }

    /** Leaves the room, and its notification goes; a host closing it (closeRoom) ends it for everyone. */
    fun setLeaving(closeRoom: Boolean) {
        val roomId = currentRoomId
        if (!inRoom || roomId == null) {
            return
        }
        val uid = SessionHolder.session.uid
        if (closeRoom && roleLive.value == Constant.RoomUserRole.ROOM_USER_HOST) {
            requests.destroyRoom(uid, roomId)
        } else {
            requests.leaveRoom(uid, roomId)
        }
        clearRoom()
        RoomService.stop(AppContext.context)
    }

    /** A room shown again: nothing waits to be recovered; an open invitation to speak is offered again. */
    fun clearState() {
        pendingRoomId = null
        inviteId = null
        seatInvited = false
    }

    /** The member lists of the room, fresh from the server. */
    fun updateOnlineList(roomId: Long, rsp: Room.GetOnlineListRsp) {
        if (!inRoom || roomId != currentRoomId) {
            return
        }
        micUsers = rsp.micUsersList
        handUsers = rsp.handUsersList
        inviteUsers = rsp.inviteUsersList
        onlineCount = rsp.onlineCount
        seatCount = rsp.seatCount
        countLive.value = handUsers.size.toLong()
        val uid = SessionHolder.session.uid
        val seat = micUsers.firstOrNull { it.uid == uid }
        val role = seat?.role ?: Constant.RoomUserRole.ROOM_USER_VISITOR
        if (roleLive.value != role) {
            roleLive.value = role
        }
        if (seat != null) {
            seatIndexLive.value = 0L
            blockedLive.value = seat.microphoneDisable
        } else {
            // A hand the host turned down is no longer raised.
            if (handUsers.none { it.uid == uid }) {
                seatIndexLive.value = 0L
            }
            if (micState.value != micNormalState()) {
                setMicState(micNormalState())
            }
            blockedLive.value = false
        }
        // An invitation to speak is offered once, when it first appears in the list.
        val invited = inviteUsers.any { it.uid == uid }
        if (invited && !seatInvited) {
            RxBus.get().post(EventKeys.RECEIVE_INVITE_SEAT, roomId)
        }
        seatInvited = invited
        RxBus.get().post("get_oneline_success", rsp)
    }

    /** The room ended while the user was in it: an open room screen closes with the server's message. */
    fun onRoomClosed(roomId: Long, result: DataResult<Any>) {
        if (inRoom && roomId == currentRoomId) {
            clearRoom()
            RoomService.stop(AppContext.context)
            RxBus.get().post(EventKeys.ROOM_DESTROYED, result)
        }
    }

    private fun clearRoom() {
        main.removeCallbacks(refresh)
        rtcEngine.leaveChannel()
        inRoom = false
        currentRoomId = null
        currentRoomInfo = null
        inviteId = null
        seatInvited = false
        micUsers = emptyList()
        handUsers = emptyList()
        inviteUsers = emptyList()
        onlineCount = 0
        seatCount = 0
        roleLive.value = null
        countLive.value = 0L
        seatIndexLive.value = 0L
        micState.value = micNormalState()
        blockedLive.value = false
        showMiniLive.value = false
        inRoomLive.value = false
    }

    class InviteRoomListener : InviteRoomPacketHandler.InviteRoomCallback {
        override fun onInviteRoom(data: PushMsg.InviteRoom) {
            // Subscribers must use the tag "receive_invite_room" to receive this invite.
            RxBus.get().post("receive_invite_room", data)
        }
    }
}
