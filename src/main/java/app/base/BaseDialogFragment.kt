/*
 * Base of the app's dialog fragments: the setters store window settings in fields, and onStart,
 * once the dialog and its window exist, writes them to that window. show and showNow use dialogTag
 * as the fragment tag.
 */
package app.base

import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the dialog fragments: the window settings chosen before the dialog shows are applied
 * to its window in onStart.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * 0 keeps the theme's window animation.
     */
    @StyleRes
    private var animationStyle = 0
    private var width = WindowManager.LayoutParams.WRAP_CONTENT
    private var height = WindowManager.LayoutParams.WRAP_CONTENT
    private var dimBackground = true
    /**
     * null leaves the window's gravity as the theme set it.
     */
    private var gravity: Int? = null
    private var outCancel = true

    /** The tag the dialog is shown under. */
    protected open val dialogTag: String
        get() = javaClass.name

    fun setAnimationStyle(@StyleRes style: Int) {
        animationStyle = style
    }

    fun matchParentWidth() {
        width = WindowManager.LayoutParams.MATCH_PARENT
    }

    fun wrapContentHeight() {
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun removeDimBackground() {
        dimBackground = false
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** Whether a touch outside the dialog cancels it. */
    fun setOutCancel(outCancel: Boolean) {
        this.outCancel = outCancel
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or no window there is nothing to apply, and the rest is skipped.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(outCancel)
        val window = dialog.window ?: return
        window.setLayout(width, height)
        gravity?.let { window.setGravity(it) }
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle)
        }
        if (!dimBackground) {
            // Dimming is on by default; only removeDimBackground turns it off.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun show(manager: FragmentManager?) {
        // A null manager shows nothing.
        manager ?: return
        show(manager, dialogTag)
    }

    fun showNow(manager: FragmentManager) {
        // Unlike show, showNow commits the transaction at once.
        showNow(manager, dialogTag)
    }
}
