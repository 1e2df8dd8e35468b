/*
 * Singleton function whose every call yields a new, empty MutableLiveData holding a
 * DataResult<Boolean>.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult

object BooleanLiveDataFactory : () -> MutableLiveData<DataResult<Boolean>> {

    override fun invoke(): MutableLiveData<DataResult<Boolean>> {
        return MutableLiveData<DataResult<Boolean>>()
    }
}
