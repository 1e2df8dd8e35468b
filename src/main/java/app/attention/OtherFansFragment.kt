/*
 * Shows another user's fans by reusing the base fans screen with its own title, finishing the host
 * activity on back, and with the event bus turned off.
 */
package app.attention

import android.os.Bundle
import com.valletro.aphclub.R
import com.valletro.aphclub.view.fragment.FansFragment

class OtherFansFragment : FansFragment() {

    override fun getTitle(): String {
        return getString(R.string.app_other_fans)
    }

    override fun goBack() {
        mActivity?.finish()
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    companion object Factory {
        @JvmStatic
        fun create(targetUid: Long): OtherFansFragment {
            val bundle = Bundle()
            // Any reader of the arguments must use this exact "targetUid" key.
            bundle.putLong("targetUid", targetUid)

            val fragment = OtherFansFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
