/*
 * Holds one selected reason as a data index that does not count header rows. setSelectedPosition
 * redraws the old row and the new row, and convert marks a row selected when its layout position
 * minus the header count equals that index.
 */
package app.core.main.relation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.veltavan.model.pb.FeedBack.ReportReason

/**
 * Rows of report reasons; the chosen row is marked.
 */
class ReportReasonAdapter : BaseQuickAdapter<ReportReason, BaseViewHolder>(R.layout.item_report_reason) {

    /**
     * -1 means no reason is selected.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old >= 0) {
            notifyItemChanged(old + headerLayoutCount)
        }
        // With one header, selecting index 2 redraws adapter row 3.
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: ReportReason) {
        val reasonTv = holder.getView<TextView>(R.id.tv_report_reason)
        reasonTv.text = item.reason
        reasonTv.isSelected = holder.layoutPosition - headerLayoutCount == selectedPosition
    }
}
