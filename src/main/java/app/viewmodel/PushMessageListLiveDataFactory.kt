/*
 * Singleton function object that creates a new, empty MutableLiveData on each call, typed for a
 * DataResult carrying a list of OfficialPushMessage entries.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.AppMessage

object PushMessageListLiveDataFactory : () -> MutableLiveData<DataResult<List<AppMessage.OfficialPushMessage>>> {

    override fun invoke(): MutableLiveData<DataResult<List<AppMessage.OfficialPushMessage>>> {
        return MutableLiveData<DataResult<List<AppMessage.OfficialPushMessage>>>()
    }
}
