/*
 * Shows another user's attention list by reusing the base list screen with its own title,
 * finishing the whole host activity on back, and with the event bus turned off.
 */
package app.attention

import android.os.Bundle
import com.valletro.aphclub.R
import com.valletro.aphclub.view.fragment.AttentionFragment

class OtherAttentionFragment : AttentionFragment() {

    override fun getTitle(): String {
        return getString(R.string.app_other_attention)
    }

    override fun onBackButtonClicked() {
        mActivity?.finish()
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    companion object Factory {
        @JvmStatic
        fun create(targetUid: Long): OtherAttentionFragment {
            val bundle = Bundle()
            // Readers of the arguments must use this exact "targetUid" key.
            bundle.putLong("targetUid", targetUid)

            val fragment = OtherAttentionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
