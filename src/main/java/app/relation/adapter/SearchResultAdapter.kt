/*
 * Binds a mixed list of search hits to one row layout, choosing by searchType whether the avatar,
 * title and description come from a user or from a room.
 */
package app.relation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.SearchBean
import com.valletro.common.widget.AvatarView

class SearchResultAdapter :
    BaseQuickAdapter<SearchBean, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        val userIV = holder.getView<AvatarView>(R.id.itemSearchIV)
        val userNameTV = holder.getView<TextView>(R.id.itemSearchName)
        val userDesTV = holder.getView<TextView>(R.id.itemSearchDesTv)
        // Any searchType other than USER is handled as a room.
        if (item.searchType == SearchBean.SearchType.USER) {
            item.userInfo.apply {
                userIV.setAvatar(avatar, nickname)
                userNameTV.text = nickname
                userDesTV.text = signature
            }
        } else {
            item.searchRoomInfo.apply {
                // setImageURI is called only with a non-null poster.
                if (poster != null) {
                    userIV.setImageURI(poster)
                }
                userNameTV.text = name
                // Rooms show a member count as the description, filling the search_members string
                // with membersCnt through the adapter's context.
                userDesTV.text =
                    context.getString(R.string.search_members, membersCnt)
            }
        }
    }
}
