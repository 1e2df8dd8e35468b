/*
 * Singleton function object whose every call returns a new, empty MutableLiveData for a DataResult
 * holding a list of AnnouncementContent.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.System.AnnouncementContent

object AnnouncementLiveDataFactory : () -> MutableLiveData<DataResult<List<AnnouncementContent>>> {

    override fun invoke(): MutableLiveData<DataResult<List<AnnouncementContent>>> {
        return MutableLiveData()
    }
}
