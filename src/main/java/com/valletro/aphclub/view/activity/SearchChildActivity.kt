/*
 * A search screen with two tabs, users and rooms, that sends the typed key to SearchViewModel and
 * lists the matches. The tab choice is kept in selectedUser. A tab tap, the keyboard search action
 * or a non-empty text change all go through triggerSearch, which calls searchUsers or searchRooms.
 * Each of those observes the returned LiveData, wraps every result in a SearchBean and fills the
 * one shared adapter, then shows either the list or the empty view. A result is dropped if the key
 * or the tab changed after the request was sent.
 */
package com.valletro.aphclub.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.SessionHolder
import app.databinding.ActivitySearchChildBinding
import app.relation.adapter.SearchResultAdapter
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.viewmodel.SearchViewModel
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.SearchBean
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SearchChildActivity : BaseMainActivity<ActivitySearchChildBinding>() {
    /**
     * Both tabs share this adapter, so each tab tap empties it before searching again and the
     * other tab's items are not left behind.
     */
    private val searchAdapter by lazy { SearchResultAdapter() }
    private val searchViewModel by lazy { ViewModelProvider(this).get(SearchViewModel::class.java) }
    // The views of activity_search_child, looked up on each use.
    private val userTv: TextView get() = findViewById(R.id.userTv)
    private val roomTv: TextView get() = findViewById(R.id.roomTv)
    private val searchCancelTv: TextView get() = findViewById(R.id.searchCancelTv)
    private val searchEdit: EditText get() = findViewById(R.id.search_et)
    private val searchDeleteIcon: ImageView get() = findViewById(R.id.iv_search_delete)
    private val searchEmpty: TextView get() = findViewById(R.id.searchEmpty)
    private val searchRv: RecyclerView get() = findViewById(R.id.searchRv)
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_child
    }

    // 默认是用户搜索
    private var selectedUser = true

    /**
     * Read once when the activity is constructed and passed to every search request, so a later
     * change to the session's uid is not picked up here.
     */
    private val uid = SessionHolder.session.uid
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListeners(savedInstanceState: Bundle?) {
        userTv.setOnSingleClickListener {
            selectedUser = true
            userTv.setBackgroundResource(R.drawable.shape_corner_10_solid_ffffff)
            roomTv.setBackgroundResource(R.color.transparent)
            // If the field is empty, triggerSearch returns at once and the list stays empty until
            // text is typed.
            searchAdapter.setList(mutableListOf())

            triggerSearch()
        }

        roomTv.setOnSingleClickListener {
            selectedUser = false
            roomTv.setBackgroundResource(R.drawable.shape_corner_10_solid_ffffff)
            userTv.setBackgroundResource(R.color.transparent)
            searchAdapter.setList(mutableListOf())

            triggerSearch()
        }

        searchCancelTv.setOnSingleClickListener {
            finish()
        }

        // The item's searchType picks the target: USER opens the profile for that user's uid,
        // anything else enters the room by its roomId.
        searchAdapter.setOnItemClickListener { _, _, position->
            (searchAdapter.getItemOrNull(position))?.let {
                if(it.searchType ==  SearchBean.SearchType.USER){
                    it.userInfo.let {userInfo->
                        ProfileActivity.start(this, userInfo.uid)
                    }
                } else{
                    it.searchRoomInfo.let { room->
                        enterRoom(room.roomId, null)
                    }
                }
            }
        }

        // Returning false does not consume the action, so the search action still gets the
        // editor's default handling after triggerSearch.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                triggerSearch()
            }
            false
        }

        searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            // Every non-empty edit starts a new request, so typing "abc" sends three searches; the
            // stale check in the observers keeps only the result for the current key. An empty
            // field hides both the list and the empty view but leaves the adapter's items in
            // place.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                text.let {
                    if (text.isNotEmpty()) {
                        if (searchDeleteIcon.visibility == View.INVISIBLE) searchDeleteIcon.visibility =
                            View.VISIBLE
                        triggerSearch()
                    } else {
                        if (searchDeleteIcon.visibility == View.VISIBLE) searchDeleteIcon.visibility =
                            View.INVISIBLE
                        searchEmpty.visibility = View.GONE
                        searchRv.visibility = View.GONE
                    }
                }
            }

        })

        searchDeleteIcon.setOnSingleClickListener {
            // Emptying the field runs afterTextChanged with empty text, which hides the icon and
            // the results.
            searchEdit.setText("")

        }

        searchEdit.isFocusable = true
        searchEdit.isFocusableInTouchMode = true
        searchEdit.requestFocus()
        // The keyboard is shown through the base class's handler 300 ms after focus is requested,
        // not in the same call.
        handler.postDelayed({ KeyboardUtils.showSoftInput(searchEdit) }, 300)
    }

    /**
     * An empty key sends no request, so switching tabs with an empty field only clears the list.
     */
    private fun triggerSearch() {
        if (TextUtils.isEmpty(searchEdit.text)) {
            return
        }
        if (selectedUser) searchUsers() else searchRooms()
    }

    private fun searchRooms() {
        // The key is captured here so the observer can compare it with the field's text when the
        // result arrives.
        val currKey = searchEdit.text?.toString() ?: return
        // A new observer is added on each call, and dismissLoading runs for every result, even one
        // that is then dropped as stale.
        searchViewModel.searchRooms(uid, currKey).observe(this, Observer { res ->
            dismissLoading()
            // A result can arrive after the field was cleared, changed or the tab switched to
            // users; dropping it keeps what the current key and tab show.
            if (searchEdit.text.toString() != currKey || selectedUser) {
                return@Observer
            } else if (res.isSucceed) {
                val data = res.data
                val roomInfoList = data.searchRoomInfoList
                // With no matches, only visibility changes: the adapter keeps its earlier items,
                // but they stay hidden behind the empty view.
                if (roomInfoList.isNotEmpty()) {
                    val searchRoomBeanList = roomInfoList.map {
                        SearchBean().apply {
                            searchType = SearchBean.SearchType.ROOM
                            searchRoomInfo = it

                        }
                    }
                    searchAdapter.setList(searchRoomBeanList)
                    searchAdapter.notifyDataSetChanged()
                    searchEmpty.visibility = View.GONE
                    searchRv.visibility = View.VISIBLE
                } else {
                    searchEmpty.visibility = View.VISIBLE
                    searchRv.visibility = View.GONE
                }
            } else {
                // On failure only a toast is shown, and the list and empty view keep their current
                // visibility.
                ToastUtils.showToast(res.errorMessage)
            }
        })
    }


    /**
     * Same flow as searchRooms, but a result is kept only while the users tab is selected, and
     * items are built from userInfoList.
     */
    private fun searchUsers() {
        val currKey = searchEdit.text?.toString() ?: return
        searchViewModel.searchUsers(uid, currKey).observe(this, Observer { res ->
            dismissLoading()
            // A result can arrive after the field was cleared, changed or the tab switched to
            // rooms; dropping it keeps what the current key and tab show.
            if (searchEdit.text.toString() != currKey || !selectedUser) {
                return@Observer
            } else if (res.isSucceed) {
                val data = res.data
                val userInfoList = data.userInfoList
                if (userInfoList.isNotEmpty()) {
                    val searchUserBeanList = userInfoList.map {
                        SearchBean().apply {
                            searchType = SearchBean.SearchType.USER
                            userInfo = it

                        }
                    }
                    searchAdapter.setList(searchUserBeanList)
                    searchAdapter.notifyDataSetChanged()
                    searchEmpty.visibility = View.GONE
                    searchRv.visibility = View.VISIBLE
                } else {
                    searchEmpty.visibility = View.VISIBLE
                    searchRv.visibility = View.GONE
                }
            } else {
                ToastUtils.showToast(res.errorMessage)
            }
        })
    }

    override fun initRecyclerView(savedInstanceState: Bundle?) {
        // A vertical, non-reversed list, one result per row.
        searchRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        searchRv.adapter = searchAdapter
    }
}
