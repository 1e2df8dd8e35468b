package itemdecoration.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 获取 [RecyclerView] 数据的数量
 */
inline val RecyclerView.itemCount
    get() = adapter?.itemCount ?: 0

/**
 * 获取指定位置的 Item 的 类型
 *
 * @param itemPosition 需要获取的 Item 的索引
 */
inline fun RecyclerView.itemType(itemPosition: Int) = adapter?.getItemViewType(itemPosition) ?: RecyclerView.INVALID_TYPE

/**
 * 获取指定位置的 Item 隶属于当前占据宽度的 index
 *
 * @param itemPosition item 的索引
 */
inline fun GridLayoutManager.spanIndex(itemPosition: Int) = spanSizeLookup.getSpanIndex(itemPosition, spanCount)

/**
 * 获取指定位置的 Item 占据宽度的数量
 *
 * @param itemPosition item 的索引
 */
inline fun GridLayoutManager.spanSize(itemPosition: Int) = spanSizeLookup.getSpanSize(itemPosition)
