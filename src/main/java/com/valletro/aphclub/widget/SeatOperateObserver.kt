/*
 * Receives the results of seat operations started by RoomMiniView.requestSeatApply as one shared
 * object with no state of its own, writing outcomes to ChatRoomManager.
 */
package com.valletro.aphclub.widget

import androidx.lifecycle.Observer
import app.chatroom.ChatRoomManager
import app.util.ToastUtils
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Seat

object SeatOperateObserver :
    Observer<DataResult<Seat.OperateRsp>> {
    override fun onChanged(result: DataResult<Seat.OperateRsp>) {
        // Results that arrive after the user left the room or took a seat are dropped.
        if (ChatRoomManager.get().isInRoom() && !ChatRoomManager.get().isOnSeat()) {
            if (result.isSucceed) {
                ChatRoomManager.get().setQueueIndex(result.data!!.queueIndex)
            } else {
                ToastUtils.showToast(result.errorMessage)
            }
        }
    }
}
