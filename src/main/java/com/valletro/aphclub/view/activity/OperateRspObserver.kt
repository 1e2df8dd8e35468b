/*
 * Applies the response to a hand-raise or hand-cancel request while the user is in a room and not
 * on a seat. A success stores the returned queue index in ChatRoomManager, and a failure shows the
 * server's error. getInstance returns one shared instance.
 */
package com.valletro.aphclub.view.activity

import androidx.lifecycle.Observer
import app.util.ToastUtils
import app.chatroom.ChatRoomManager
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Seat

class OperateRspObserver<T> : Observer<DataResult<Seat.OperateRsp>? > {
    companion object {
        private val sInstance = OperateRspObserver<Any>()

        fun getInstance(): OperateRspObserver<Any> = sInstance
    }

    override fun onChanged( value:DataResult<Seat.OperateRsp>?) {
        val holder = ChatRoomManager
        if(holder.get().isInRoom() && !holder.get().isOnSeat()){
            if(value!!.isSucceed){
                //排队成功
               holder.get().setQueueIndex(value.data.queueIndex )
            }
            else{
                ToastUtils.showToast(value.errorMessage)
            }
        }
    }
}
