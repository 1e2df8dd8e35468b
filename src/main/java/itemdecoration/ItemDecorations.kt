package itemdecoration

import androidx.recyclerview.widget.RecyclerView
import app.recycler.itemdecoration.decoration.DividerDecoration
import app.recycler.itemdecoration.decoration.OffsetDecoration
import app.recycler.itemdecoration.decoration.SpacingDecoration

/**
 * 所有 Decoration 的统一工厂类
 */
class ItemDecorations : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * 创建一个 SpacingDecoration 的构建器并返回
         *
         * @return 新创建的 SpacingDecoration.Builder 对象
         */
        @JvmStatic
        fun createSpacingDecoration(): SpacingDecoration.Builder = SpacingDecoration.Builder()

        /**
         * 创建一个 DividerDecoration 的构建器并返回
         *
         * @return 新创建的 DividerDecoration.Builder 对象
         */
        @JvmStatic
        fun createDividerDecoration(): DividerDecoration.Builder = DividerDecoration.Builder()

        /**
         * 创建一个 OffsetDecoration 的构建器并返回
         *
         * @return 新创建的 OffsetDecoration.Builder 对象
         */
        @JvmStatic
        fun createOffsetDecoration(): OffsetDecoration.Builder = OffsetDecoration.Builder()
    }
}
