/*
 * Builds the loading dialog as a bare ProgressBar, configured only through its arguments Bundle.
 * newInstance stores the request id and the cancel flag there, and onCreate and dialogTag read
 * them back, so instances must come from newInstance; one built with the plain constructor has no
 * arguments, and requireArguments throws.
 */
package app.common.core.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import app.base.BaseDialogFragment

/**
 * The loading indicator the base activity and fragment show while a request runs. It is shown
 * under a tag made from its request id.
 */
class LoadingDialogFragment : BaseDialogFragment() {

    /**
     * Request id 5 gives the tag loading_5.
     */
    override val dialogTag: String
        get() = "loading_" + requireArguments().getInt(KEY_REQUEST_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments on each create, so the flag is restored when the fragment is
        // recreated.
        isCancelable = requireArguments().getBoolean(KEY_CANCELABLE)
        removeDimBackground()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ProgressBar(inflater.context)
    }

    companion object {
        private const val KEY_REQUEST_ID = "request_id"
        private const val KEY_CANCELABLE = "cancelable"

        @JvmStatic
        fun newInstance(requestId: Int, cancelable: Boolean): LoadingDialogFragment {
            val fragment = LoadingDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_REQUEST_ID, requestId)
                putBoolean(KEY_CANCELABLE, cancelable)
            }
            return fragment
        }
    }
}
