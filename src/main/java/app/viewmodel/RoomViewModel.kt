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
import app.util.DrariroClient
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room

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
        DrariroClient.send(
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
        DrariroClient.send(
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
        DrariroClient.send(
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
        DrariroClient.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.LEAVE_ROOM, Room.LeaveRoomRsp.PARSER),
            NoOpApiObserver()
        )
    }

    /** The host closes the room for everyone in it. */
    fun destroyRoom(uid: Long, roomId: Long) {
        val req = Room.DestroyRoomReq.newBuilder().setUid(uid).setRoomId(roomId).build()
        DrariroClient.send(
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
        DrariroClient.send(
            PacketBuilder.buildPacket(req, ApiEndpoints.RoomApi.GET_ONLINE_LIST, Room.GetOnlineListRsp.PARSER),
            object : ApiObserver<Room.GetOnlineListRsp>(compositeDisposable) {
                override fun onSuccess(rsp: Room.GetOnlineListRsp) {
                    ChatRoomManager.get().updateOnlineList(roomId, rsp)
                }

                override fun getResultCode(rsp: Room.GetOnlineListRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: Room.GetOnlineListRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    if (code == ROOM_CLOSED) {
                        ChatRoomManager.get().onRoomClosed(roomId)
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

    companion object {
        /** The server's answer for a room that does not exist (any more). */
        const val ROOM_CLOSED = 5002
    }
}
