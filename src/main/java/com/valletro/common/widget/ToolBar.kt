/*
 * A RelativeLayout toolbar that inflates a back icon, a centre title and a right-hand text view.
 * Title and right text can come from XML attributes or be set later through the properties. The
 * back icon finishes the hosting Activity unless a back listener has been supplied. The right text
 * view's visibility, text, colour and click listener can be changed after construction.
 */
package com.valletro.common.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.common.AppContext

import com.valletro.common.R

/**
 * 默認title=null，rightText=null，控件不顯示
 */
class ToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var title: String? = null
        set(value) {
            field = value
            // A null value leaves the view's current text and visibility unchanged. An empty
            // string still makes the view visible, unlike the empty check in init.
            if (value != null) {
                findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title)?.text = value
            }
        }

    var rightText: String? = null
        set(value) {
            field = value
            if (value != null) {
                findViewById<TextView>(R.id.tv_right)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_right)?.text = value
            }
        }


    /**
     * When this is null, tapping back finishes the hosting Activity.
     */
    private var onClickBackListener: OnClickBackListener? = null

    fun setOnClickBackListener(listener: OnClickBackListener?) {
        onClickBackListener = listener
    }

    var onRightClickListener: OnClickListener? = null

    init {

        // The property setters run here before the layout is inflated, so their view lookups find
        // nothing. The text and visibility are applied after inflate below.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ToolBar
            )
            title = typedArray.getString(R.styleable.ToolBar_title)
            rightText = typedArray.getString(R.styleable.ToolBar_rightText)
            typedArray.recycle()
        }

        inflate(context, R.layout.layout_toolbar, this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (onClickBackListener != null) {
                // The listener receives the back ImageView itself as the clicked view.
                onClickBackListener!!.onClickBack(findViewById(R.id.iv_back))
            } else {
                finishActivity()
            }
        }
        // A title that is null or "" hides the view with GONE, so it takes up no space.
        if (TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(rightText)) {
            findViewById<TextView>(R.id.tv_right).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_right).text = rightText
            findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        }
    }

    interface OnClickBackListener {
        /**
         * 点击后退键的监听回调
         *
         * @param view 点击了后退按钮
         */
        fun onClickBack(view: View)
    }

    private fun finishActivity() {
        // A theme-wrapped context is unwrapped to its Activity. Without one the cast throws and
        // is swallowed, so back does nothing.
        try {
            var host = context
            while (host !is Activity && host is ContextWrapper) host = host.baseContext
            (host as Activity).finish()
        } catch (e: Exception) {
        }
    }

    /**
     * visible should be View.VISIBLE, INVISIBLE or GONE. Calling this also replaces any earlier
     * right-side click listener.
     */
    fun setRightButton(visible: Int, word: String, listener: OnClickListener) {
        findViewById<TextView>(R.id.tv_right).visibility = visible
        findViewById<TextView>(R.id.tv_right).text = word
        setRightClickListener(listener)
    }

    /**
     * Exposes the back icon so callers can change its image or handlers directly.
     */
    fun getLeftImageView(): ImageView? {
        return try {
            findViewById<ImageView>(R.id.iv_back)
        } catch (e: Exception) {
            null
        }

    }

    fun getRightTextView(): TextView? {
        return try {
            findViewById<TextView>(R.id.tv_right)
        } catch (e: Exception) {
            null
        }

    }

    fun setLeftStatus(visible: Int) {
        findViewById<ImageView>(R.id.iv_back).visibility = visible
    }

    /**
     * The listener is stored and also attached to the right text view, so tapping that text calls
     * it.
     */
    fun setRightClickListener(listener: OnClickListener) {
        onRightClickListener = listener
        findViewById<TextView>(R.id.tv_right).setOnClickListener(onRightClickListener)
    }

    /**
     * color is a color resource id resolved through the application context, so pass something
     * like R.color.x, not a packed ARGB value.
     */
    fun setRightTextColor(color: Int) {
        findViewById<TextView>(R.id.tv_right)?.setTextColor(
            ContextCompat.getColor(
                AppContext.context,
                color
            )
        )
    }
}
