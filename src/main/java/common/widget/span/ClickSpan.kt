package common.widget.span

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * A clickable stretch of text that tells its listener which stretch (typeId) was tapped. The
 * movement method of the TextView finds it under the touch and calls onClick.
 */
class ClickSpan(private val typeId: Int, var clickListener: ClickSpanUtils.Listener?) : ClickableSpan() {

    fun onClick(
        widget: TextView, buffer: Spannable, longClick: Boolean, x: Int, y: Int, line: Int, offset: Int
    ) {
        clickListener?.onSpanClick(typeId)
    }

    override fun onClick(widget: View) {
        clickListener?.onSpanClick(typeId)
    }
}
