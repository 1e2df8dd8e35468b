/*
 * Singleton function object; each invoke builds a separate, empty MutableLiveData for a DataResult
 * carrying a list of RelationUserInfo records.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.RelationC2S

object RelationListLiveDataFactory : () -> MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>> {

    override fun invoke(): MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>> {
        return MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>()
    }
}
