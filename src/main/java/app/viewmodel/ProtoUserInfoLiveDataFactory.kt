/*
 * Singleton function object returning a new, empty MutableLiveData for a DataResult whose
 * User.UserInfo payload may be null.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.User

object ProtoUserInfoLiveDataFactory : () -> MutableLiveData<DataResult<User.UserInfo?>> {

    override fun invoke(): MutableLiveData<DataResult<User.UserInfo?>> {
        return MutableLiveData<DataResult<User.UserInfo?>>()
    }
}
