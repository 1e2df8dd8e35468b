/*
 * Provides four root layouts that each push their content below the status bar. Each one calls
 * padForStatusBar() once in its initializer, which adds the system status bar height to the top
 * padding set from XML or the style.
 */
package com.valletro.common.widget.immerselayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Root layouts of screens drawn under a transparent status bar: each adds the status bar's height
 * to its top padding, so its content starts below the bar.
 */
private fun View.padForStatusBar() {
    // The height comes from the platform dimension resource found by name. A lookup that finds
    // nothing returns 0, and then no padding is added.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    // The bar height is added to the existing top padding rather than replacing it. For example, 8
    // px of top padding with a 24 px bar becomes 32 px.
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
}

class ImmerseConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This runs once per view, in the initializer after construction, so later changes to the top
     * padding replace the added height.
     */
    init { padForStatusBar() }
}

class ImmerseLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init { padForStatusBar() }
}

class ImmerseCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    init { padForStatusBar() }
}

class ImmerseFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init { padForStatusBar() }
}
