/*
 * Binds official push messages into rows showing the sender's avatar, a description and an
 * optional push time. The avatar view is registered for child clicks, so a tap on it reaches the
 * adapter's child-click listener.
 */
package app.relation.adapter

import android.view.View
import android.widget.TextView
import app.util.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.common.widget.AvatarView
import com.veltavan.model.pb.AppMessage.OfficialPushMessage

class NotificationAdapter : BaseQuickAdapter <OfficialPushMessage, BaseViewHolder> (
    R.layout.item_main_notification
) {

    init {
        addChildClickViewIds(R.id.avatarView)
    }

    override fun convert(holder: BaseViewHolder, item: OfficialPushMessage) {
        val avatarView = holder.getView<AvatarView>(R.id.avatarView)
        // Without sender info the view only gets an empty URI through setImageURI, and no nickname
        // is passed.
        if (item.hasFromUserInfo()) {
            val fromUserInfo = item.fromUserInfo
            if (fromUserInfo.hasAvatar()) {
                val avatar = fromUserInfo.avatar
                val nickname = fromUserInfo.nickname
                avatarView.setAvatar(avatar, nickname)
            } else {
                avatarView.setAvatar("", fromUserInfo.getNickname())
            }
        } else {
            avatarView.setImageURI("")
        }
        val tvDescription = holder.getView<TextView>(R.id.tv_notification_desc)
        // The description is always written, even as empty text, because the holder may still hold
        // another message's text.
        if (item.hasDescription()) {
            tvDescription.text = item.getDescription()
        } else {
            tvDescription.text = ""
        }
        val tvTiming = holder.getView<TextView>(R.id.tv_notification_timestamp)
        // A missing push time only hides the view, which keeps its space in the row.
        if (item.hasPushTime()) {
            val timestamp = item.getPushTime()
            tvTiming.visibility = View.VISIBLE
            tvTiming.text = DateUtils.formatDateTime(timestamp)
        } else {
            tvTiming.visibility = View.INVISIBLE
        }
    }
}
