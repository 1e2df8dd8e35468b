/*
 * Formats login_privacy_agreement with the agreement and privacy names filled in, then lays a
 * ClickSpan over each name. Each span's typeId is the name's index in the list, so a listener gets
 * 0 or 1.
 */
package common.widget.span

import android.text.SpannableString
import android.text.Spanned
import app.common.AppContext
import com.valletro.aphclub.R

/**
 * Builds the consent line of the login screen: the user agreement (typeId 0) and the privacy
 * policy (typeId 1) are clickable.
 */
object ClickSpanUtils {

    interface Listener {
        fun onSpanClick(typeId: Int)
    }

    @JvmStatic
    fun buildClickableText(listener: Listener): CharSequence {
        val context = AppContext.context
        val agreement = context.getString(R.string.setting_agreement)
        val privacy = context.getString(R.string.setting_privacy)
        val text = context.getString(R.string.login_privacy_agreement, agreement, privacy)
        val spannable = SpannableString(text)
        // indexOf takes the first match, so if a name also occurs earlier in the sentence, that
        // earlier spot is the one made clickable.
        listOf(agreement, privacy).forEachIndexed { typeId, part ->
            val start = text.indexOf(part)
            if (start >= 0) {
                spannable.setSpan(ClickSpan(typeId, listener), start, start + part.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
