/*
 * Singleton function object producing a fresh MutableLiveData, with no value yet, for a DataResult
 * holding a mutable RoomInfo list.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room

object RoomListLiveDataFactory : () -> MutableLiveData<DataResult<MutableList<Room.RoomInfo>>> {
    override fun invoke(): MutableLiveData<DataResult<MutableList<Room.RoomInfo>>> {
        return MutableLiveData()
    }
}
