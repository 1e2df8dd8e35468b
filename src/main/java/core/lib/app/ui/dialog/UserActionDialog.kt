package core.lib.app.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseDialogFragment
import app.util.setOnSingleClickListener
import com.hwangjr.rxbus.RxBus
import com.valletro.aphclub.R
import com.valletro.aphclub.view.activity.FeedbackActivity

/**
 * The actions on another user (the profile's "more"): block or unblock, which posts the uid on
 * "block_action" for the profile to carry out, and report, which opens FeedbackActivity.
 */
class UserActionDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.valletro.common.R.style.CommonFloatingDialogFragment)
        matchParentWidth()
        setGravity(Gravity.BOTTOM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_user_action, container, false)
        val args = requireArguments()
        val targetUid = args.getLong(KEY_TARGET_UID)
        view.findViewById<TextView>(R.id.tv_user_action_name).text = args.getString(KEY_NICKNAME)
        view.findViewById<TextView>(R.id.tv_user_action_block).apply {
            setText(if (args.getBoolean(KEY_BLOCKED)) R.string.user_action_unblock else R.string.user_action_block)
            setOnSingleClickListener {
                dismissAllowingStateLoss()
                RxBus.get().post("block_action", targetUid.toString())
            }
        }
        view.findViewById<TextView>(R.id.tv_user_action_report).setOnSingleClickListener {
            dismissAllowingStateLoss()
            FeedbackActivity.start(requireContext(), targetUid)
        }
        view.findViewById<TextView>(R.id.tv_user_action_cancel).setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        return view
    }

    companion object {
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_TARGET_UID = "targetUid"
        private const val KEY_BLOCKED = "isBlocked"

        /**
         * isSelf: whether the user is the signed-in one. The profile passes false (it hides its
         * "more" on the own profile), so nothing here depends on it.
         */
        @JvmStatic
        fun newInstance(isSelf: Boolean, nickname: String, targetUid: Long, isBlocked: Boolean): UserActionDialog {
            return UserActionDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_NICKNAME, nickname)
                    putLong(KEY_TARGET_UID, targetUid)
                    putBoolean(KEY_BLOCKED, isBlocked)
                }
            }
        }
    }
}
