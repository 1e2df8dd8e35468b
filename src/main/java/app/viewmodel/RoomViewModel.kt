package app.viewmodel

import androidx.lifecycle.LiveData
import app.chatroom.SessionHolder
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.DrariroClient
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room

/**
 * Chat-room requests: the live rooms of the feed.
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
}
