/*
 * Singleton function object returning a new, empty MutableLiveData for a DataResult whose
 * Room.RoomInfo may be null.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Room

object RoomInfoLiveDataFactory : () -> MutableLiveData<DataResult<Room.RoomInfo?>> {

    override fun invoke(): MutableLiveData<DataResult<Room.RoomInfo?>> {
        return MutableLiveData<DataResult<Room.RoomInfo?>>()
    }
}
