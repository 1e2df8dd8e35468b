/*
 * Singleton function object with the same result type as RoomListLiveDataFactory, returning a new,
 * empty MutableLiveData for a mutable RoomInfo list.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room

object RoomListSupplier : () -> MutableLiveData<DataResult<MutableList<Room.RoomInfo>>> {

    override fun invoke(): MutableLiveData<DataResult<MutableList<Room.RoomInfo>>> {
        return MutableLiveData<DataResult<MutableList<Room.RoomInfo>>>()
    }
}
