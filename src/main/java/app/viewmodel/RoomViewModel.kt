package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chatroom.ChatRoomManager
import app.chatroom.SessionHolder
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.rx.NoOpApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room
import com.google.protobuf.Parser
import com.google.protobuf.MessageLite
import com.veltavan.model.pb.Seat
import com.veltavan.model.pb.Constant

/**
 * Chat-room requests: the live rooms of the feed; create, enter, leave or close a room; its
 * member lists, which go to ChatRoomManager.
 */
class RoomViewModel : BaseViewModel() {

    private val roomList by lazy(RoomListLiveDataFactory)

    fun roomListLiveData(): LiveData<DataResult<MutableList<Room.RoomInfo>>> = roomList

    /** Asks the server for the live rooms. */
    fun getRoomList() {
        val req = Room.GetRoomListReq.newBuilder().setUid(SessionHolder.session.uid).build()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.GET_ROOM_LIST, Room.GetRoomListRsp.PARSER),
            object : ApiObserver<Room.GetRoomListRsp>(compositeDisposable) {
                override fun onSuccess(rsp: Room.GetRoomListRsp) {
                    roomList.value = DataResult.success(rsp.roomsList.toMutableList())
                }

                override fun getResultCode(rsp: Room.GetRoomListRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: Room.GetRoomListRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    roomList.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    roomList.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
    }

    private fun failure(): String = ResourceUtils.getString(R.string.common_drariro_error)

    /** Opens a room named title with the user as its host. */
    fun createRoom(title: String?): LiveData<DataResult<Room.RoomInfo?>> {
        val result = RoomInfoLiveDataFactory()
        val req = Room.CreateRoomReq.newBuilder().setUid(SessionHolder.session.uid).setName(title ?: "").build()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.CREATE_ROOM, Room.CreateRoomRsp.PARSER),
            object : ApiObserver<Room.CreateRoomRsp>(compositeDisposable) {
                override fun onSuccess(rsp: Room.CreateRoomRsp) {
                    result.value = DataResult.success(rsp.room)
                }

                override fun getResultCode(rsp: Room.CreateRoomRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: Room.CreateRoomRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    result.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    result.value = DataResult.failed(failure())
                }
            })
        return result
    }

    /** Enters a room (with the invitation taken, if any): the room and the user's role in it. */
    fun joinRoom(uid: Long, roomId: Long, inviteId: Long?): LiveData<DataResult<Room.EnterRoomRsp>> {
        val result = MutableLiveData<DataResult<Room.EnterRoomRsp>>()
        val req = Room.EnterRoomReq.newBuilder().setUid(uid).setRoomId(roomId)
        inviteId?.let { req.setInviteId(it) }
        RequestRunner.send(
            PacketBuilder.buildPacket(req.build(), ApiEndpoints.RoomApi.ENTER_ROOM, Room.EnterRoomRsp.PARSER),
            object : ApiObserver<Room.EnterRoomRsp>(compositeDisposable) {
                override fun onSuccess(rsp: Room.EnterRoomRsp) {
                    result.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: Room.EnterRoomRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: Room.EnterRoomRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    result.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    result.value = DataResult.failed(failure())
                }
            })
        return result
    }

    fun leaveRoom(uid: Long, roomId: Long) {
        val req = Room.LeaveRoomReq.newBuilder().setUid(uid).setRoomId(roomId).build()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.LEAVE_ROOM, Room.LeaveRoomRsp.PARSER),
            NoOpApiObserver()
        )
    }

    /** The host closes the room for everyone in it. */
    fun destroyRoom(uid: Long, roomId: Long) {
        val req = Room.DestroyRoomReq.newBuilder().setUid(uid).setRoomId(roomId).build()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.DESTROY_ROOM, Room.DestroyRoomRsp.PARSER),
            NoOpApiObserver()
        )
    }

    /**
     * The room's seated users, raised hands and invitations: ChatRoomManager keeps them and posts
     * "get_oneline_success"; a failure posts "get_oneline_error", and a room that no longer exists
     * is left.
     */
    fun getOnlineList(uid: Long, roomId: Long) {
        val req = Room.GetOnlineListReq.newBuilder().setUid(uid).setRoomId(roomId).build()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.GET_ONLINE_LIST, Room.GetOnlineListRsp.PARSER),
            object : ApiObserver<Room.GetOnlineListRsp>(compositeDisposable) {
                override fun onSuccess(rsp: Room.GetOnlineListRsp) {
                    ChatRoomManager.get().updateOnlineList(roomId, rsp)
                }

                override fun getResultCode(rsp: Room.GetOnlineListRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: Room.GetOnlineListRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    if (code == ROOM_CLOSED) {
                        ChatRoomManager.get().onRoomClosed(roomId, DataResult.failed(code, msg))
                    }
                    RxBus.get().post("get_oneline_error", DataResult.failed<Any>(code, msg))
                }

                override fun onFailure(e: Throwable?) {
                    RxBus.get().post("get_oneline_error", DataResult.failed<Any>(failure()))
                }
            })
    }

    /** Fetches the member lists of the room the user is in now. */
    fun onStart() {
        ChatRoomManager.get().currentRoomId()?.let { getOnlineList(SessionHolder.session.uid, it) }
    }

    /** Drops the requests still running; RoomMiniView calls it when the room is left. */
    public override fun onCleared() {
        compositeDisposable.clear()
    }

    // ---- seats: hands, speakers, invitations ----

    /**
     * Raises or lowers your hand (SA_APPLY, SA_APPLY_CANCEL; queueIndex > 0 while it is up), or the
     * host seats or turns down targetUid's hand (SA_ACCEPT, SA_REFUSE).
     */
    fun operateSeat(uid: Long, roomId: Long, action: Constant.SeatAction, targetUid: Long?): LiveData<DataResult<Seat.OperateRsp>> {
        val req = Seat.OperateReq.newBuilder().setUid(uid).setRoomId(roomId).setAction(action)
        targetUid?.let { req.setTargetUid(it) }
        return seatRequest(req.build(), ApiEndpoints.SeatApi.OPERATE, Seat.OperateRsp.PARSER, { it.retCode }, { it.msg }) { it }
    }

    /** The raised hands, in the order raised (HandListDialog). */
    fun applyList(uid: Long, roomId: Long): LiveData<DataResult<List<Room.RoomUser>>> =
        seatUsers(ApiEndpoints.SeatApi.APPLY_LIST, uid, roomId)

    /** The listeners the host may invite to speak (InviteDialog). */
    fun seatCandidateList(uid: Long, roomId: Long): LiveData<DataResult<List<Room.RoomUser>>> =
        seatUsers(ApiEndpoints.SeatApi.GET_CANDIDATE_LIST, uid, roomId)

    /** The host invites targetUid to speak. */
    fun initSeatInvitation(uid: Long, roomId: Long, targetUid: Long): LiveData<DataResult<Seat.SeatRsp>> =
        seatAction(ApiEndpoints.SeatApi.INIT_INVITATION, uid, roomId, targetUid)

    /** The invitee takes the seat offered (acceptseatinvite) or turns it down (refuseseatinvite). */
    fun answerSeatInvitation(uid: Long, roomId: Long, accept: Boolean): LiveData<DataResult<Seat.SeatRsp>> =
        seatAction(if (accept) ApiEndpoints.SeatApi.ACCEPT_INVITE else ApiEndpoints.SeatApi.REFUSE_INVITE, uid, roomId, null)

    /** The host takes targetUid off the seat. */
    fun initExpel(uid: Long, roomId: Long, targetUid: Long): LiveData<DataResult<Seat.SeatRsp>> =
        seatAction(ApiEndpoints.SeatApi.INIT_EXPEL, uid, roomId, targetUid)

    /** A speaker tells the server that the mic went off (mute) or on. */
    fun reportUserStatus(uid: Long, roomId: Long, mute: Boolean): LiveData<DataResult<Seat.SeatRsp>> {
        val req = Seat.ReportUserStatusReq.newBuilder().setUid(uid).setRoomId(roomId).setMute(mute).build()
        return seatRequest(req, ApiEndpoints.SeatApi.REPORT_USER_STATUS, Seat.SeatRsp.PARSER, { it.retCode }, { it.msg }) { it }
    }

    /** The host makes targetUid a speaker or a listener. */
    fun updateRoomUserRole(uid: Long, roomId: Long, targetUid: Long, role: Constant.RoomUserRole): LiveData<DataResult<Room.UpdateRoomUserRoleRsp>> {
        val req = Room.UpdateRoomUserRoleReq.newBuilder().setUid(uid).setRoomId(roomId).setTargetUid(targetUid).setRole(role).build()
        return seatRequest(req, ApiEndpoints.RoomApi.UPDATE_ROOM_USER_ROLE, Room.UpdateRoomUserRoleRsp.PARSER, { it.retCode }, { it.msg }) { it }
    }

    /** The members whose nickname holds word (RoomSearchDialog). */
    fun searchOnlineList(uid: Long, roomId: Long, word: String): LiveData<DataResult<List<Room.RoomUser>>> {
        val req = Room.SearchOnlineListReq.newBuilder().setUid(uid).setRoomId(roomId).setWord(word).build()
        return seatRequest(req, ApiEndpoints.RoomApi.SEARCH_ONLINE_LIST, Room.SearchOnlineListRsp.PARSER, { it.retCode }, { it.msg }) { it.usersList }
    }

    private fun seatUsers(command: String, uid: Long, roomId: Long): LiveData<DataResult<List<Room.RoomUser>>> {
        val req = Seat.SeatUserReq.newBuilder().setUid(uid).setRoomId(roomId).build()
        return seatRequest(req, command, Seat.SeatUserListRsp.PARSER, { it.retCode }, { it.msg }) { it.usersList }
    }

    private fun seatAction(command: String, uid: Long, roomId: Long, targetUid: Long?): LiveData<DataResult<Seat.SeatRsp>> {
        val req = Seat.SeatUserReq.newBuilder().setUid(uid).setRoomId(roomId)
        targetUid?.let { req.setTargetUid(it) }
        return seatRequest(req.build(), command, Seat.SeatRsp.PARSER, { it.retCode }, { it.msg }) { it }
    }

    /** One seat request; its result, or its error as a failed DataResult, comes in the LiveData returned. */
    private fun <R : Any, T> seatRequest(
        req: MessageLite, command: String, parser: Parser<R>,
        retCode: (R) -> Int, msg: (R) -> String?, data: (R) -> T
    ): LiveData<DataResult<T>> {
        val result = MutableLiveData<DataResult<T>>()
        RequestRunner.send(
            PacketBuilder.buildPacket(req, command, parser),
            object : ApiObserver<R>(compositeDisposable) {
                override fun onSuccess(rsp: R) {
                    result.value = DataResult.success(data(rsp))
                }

                override fun getResultCode(rsp: R): Int = retCode(rsp)

                override fun getResultMessage(rsp: R?): String? = rsp?.let(msg)

                override fun showError(code: Int, msg: String?) {
                    result.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    result.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return result
    }

    companion object {
        /** The server's answer for a room that does not exist (any more). */
        const val ROOM_CLOSED = 5002
    }
}
