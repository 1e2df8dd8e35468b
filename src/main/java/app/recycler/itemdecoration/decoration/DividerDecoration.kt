/*
 * Reserves a size-pixel gap before each item past adapter position 0 and paints it in color.
 * getItemOffsets and onDraw use the same position and orientation tests, so the painted strip
 * lands in the reserved gap.
 */
package app.recycler.itemdecoration.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A solid divider between neighbouring items of a list, drawn in the space it keeps before every
 * item but the first: above it or, in a horizontal list, to its left.
 */
class DividerDecoration private constructor(@ColorInt color: Int, private val size: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no gap, and neither does a view reporting NO_POSITION (-1), such as one
        // being removed.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return
        }
        if (isHorizontal(parent)) {
            outRect.left = size
        } else {
            outRect.top = size
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue
            }
            // Decorated bounds begin at the gap plus any margin. With size 4 and a vertical child
            // whose decorated top is 100, the divider spans 100 to 104.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (isHorizontal(parent)) {
                bounds.right = bounds.left + size
            } else {
                bounds.bottom = bounds.top + size
            }
            canvas.drawRect(bounds, paint)
        }
    }

    /**
     * No layout manager, or one that is not linear, counts as vertical.
     */
    private fun isHorizontal(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL

    class Builder {
        private var color = 0
        private var size = 0

        fun color(@ColorInt color: Int) = apply { this.color = color }

        fun size(size: Int) = apply { this.size = size }

        fun build() = DividerDecoration(color, size)
    }
}
