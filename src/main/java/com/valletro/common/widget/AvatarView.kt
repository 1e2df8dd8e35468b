package com.valletro.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * A round avatar: the image at a URL, loaded with Glide, or, while it loads and when there is no
 * URL, the first character of the nickname on a grey disc.
 */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setAvatar(url: String?, nickname: String?) {
        val fallback = InitialDrawable(nickname?.trim()?.take(1) ?: "")
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(fallback)
        } else {
            Glide.with(this).load(url).placeholder(fallback).error(fallback).circleCrop().into(this)
        }
    }

    /**
     * Loads an image URL as it is (a room poster); an empty URL clears the view.
     */
    fun setImageURI(url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(this).clear(this)
            setImageDrawable(null)
        } else {
            Glide.with(this).load(url).into(this)
        }
    }

    private class InitialDrawable(private val initial: String) : Drawable() {
        private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val r = bounds
            val radius = minOf(r.width(), r.height()) / 2f
            canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, discPaint)
            textPaint.textSize = radius
            val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(initial, r.exactCenterX(), baseline, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            discPaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            discPaint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
