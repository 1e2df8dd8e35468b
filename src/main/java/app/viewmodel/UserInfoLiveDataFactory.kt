/*
 * Singleton function object returning a new, empty MutableLiveData for a nullable bean UserInfo.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valletro.aphclub.bean.UserInfo

object UserInfoLiveDataFactory : () -> MutableLiveData<UserInfo?> {

    override fun invoke(): MutableLiveData<UserInfo?> {
        return MutableLiveData()
    }
}
