package app.recycler.itemdecoration.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between neighbouring items of a list: before every item but the first, above it or, in a
 * horizontal list, to its left.
 */
class SpacingDecoration private constructor(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) {
            return
        }
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }

    class Builder {
        private var spacing = 0

        fun spacing(spacing: Int) = apply { this.spacing = spacing }

        fun build() = SpacingDecoration(spacing)
    }
}
