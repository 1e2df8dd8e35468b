/*
 * Gives every item, position 0 included, an inset of offset pixels on all four sides, so two
 * neighbours sit 2 × offset apart; the Builder defaults offset to 0.
 */
package app.recycler.itemdecoration.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same offset on every side of each item. */
class OffsetDecoration private constructor(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offset, offset, offset, offset)
    }

    class Builder {
        private var offset = 0

        fun offset(offset: Int) = apply { this.offset = offset }

        fun build() = OffsetDecoration(offset)
    }
}
