/*
 * Fills each announcement row with a formatted timestamp and a title, and hides either view when
 * the message lacks that field.
 */
package app.relation.adapter

import android.view.View
import android.widget.TextView
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.veltavan.model.pb.System.AnnouncementContent

/**
 * 消息提醒列表
 */
class AnnouncementAdapter : BaseQuickAdapter<AnnouncementContent, BaseViewHolder>(
    R.layout.item_main_feed_announcement
) {

    override fun convert(holder: BaseViewHolder, item: AnnouncementContent) {
        val tvTiming = holder.getView<TextView>(R.id.tv_timestamp)
        // Holders are reused for other rows, so the no-time branch clears the text and hides the
        // view; otherwise a previous row's time would show. INVISIBLE keeps the view's space in
        // the layout.
        if (item.hasTimeStamp()) {
            tvTiming.visibility = View.VISIBLE
            tvTiming.text = DateUtils.formatDateTime(item.timeStamp)
        } else {
            tvTiming.text = ""
            tvTiming.visibility = View.INVISIBLE
        }
        val tvNoticeContent = holder.getView<TextView>(R.id.tv_content)
        if (item.hasTitle()) {
            tvNoticeContent.visibility = View.VISIBLE
            tvNoticeContent.text = item.title
        } else {
            tvNoticeContent.visibility = View.INVISIBLE
        }
    }
}
