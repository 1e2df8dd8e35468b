/*
 * Loads announcements, unacknowledged official messages and pages of message history. Each goes
 * through the private request helper, which sends via RequestRunner and writes a success or failed
 * DataResult into one of three lazily created LiveData. pullMessages builds on the list already
 * held in messages: it merges each new page with it, sorts the result with PushTimeComparator and
 * acknowledges the first entry.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chatroom.SessionHolder
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.AppMessage
import com.veltavan.model.pb.AppMessage.OfficialPushMessage
import com.veltavan.model.pb.System

/**
 * What the server tells the user: the feed's announcements, the official messages of the
 * notifications tab (newest first) and the unread ones behind the tab's dot.
 */
class MessageViewModel : BaseViewModel() {

    companion object {
        /**
         * How many messages one pullMessages page asks for.
         */
        const val PAGE_SIZE = 20
    }

    private val announcements by lazy(AnnouncementLiveDataFactory)
    private val messages by lazy(PushMessageListLiveDataFactory)
    /**
     * Kept apart from messages, though made by the same factory, so the unread list and the paged
     * list never overwrite each other.
     */
    private val unread by lazy(PushMessageListLiveDataFactory)

    fun announcementsLiveData(): LiveData<DataResult<List<System.AnnouncementContent>>> = announcements

    fun messagesLiveData(): LiveData<DataResult<List<OfficialPushMessage>>> = messages

    fun unreadLiveData(): LiveData<DataResult<List<OfficialPushMessage>>> = unread

    fun getAnnouncementList() {
        val req = System.GetAnnouncementListReq.newBuilder().setUid(SessionHolder.session.uid).build()
        request(req, ApiEndpoints.SystemApi.GET_ANNOUNCEMENT_LIST, System.GetAnnouncementListRsp.PARSER,
            { it.retCode }, { it.msg }, announcements) { it.announcementsList }
    }

    /** The messages the user has not acknowledged yet. */
    fun syncMessages() {
        val req = AppMessage.SyncReq.newBuilder().setUid(SessionHolder.session.uid).build()
        request(req, ApiEndpoints.MessageApi.SYNC, AppMessage.SyncRsp.PARSER,
            { it.retCode }, { it.msg }, unread) { it.messagesList }
    }

    /**
     * The newest page of messages (more = false), or the page before the oldest one shown. The
     * newest message shown is acknowledged.
     */
    fun pullMessages(more: Boolean) {
        // A fresh pull discards the shown list. With more, a null value or null data counts as
        // empty, so the request has no beforeTime and fetches the newest page again.
        val shown = if (more) messages.value?.data.orEmpty() else emptyList()
        val req = AppMessage.PullOldReq.newBuilder().setUid(SessionHolder.session.uid).setLimit(PAGE_SIZE)
        // The last entry of the shown list is the cursor. With 20 shown and the last pushTime
        // 1000, the request asks for up to 20 messages with beforeTime 1000.
        shown.lastOrNull()?.let { req.beforeTime = it.pushTime }
        // The merged list is sorted again on each successful pull, older pages included, and its
        // first entry's pushTime is then acknowledged.
        request(req.build(), ApiEndpoints.MessageApi.PULL_OLD, AppMessage.PullOldRsp.PARSER,
            { it.retCode }, { it.msg }, messages) { rsp ->
            (shown + rsp.messagesList).sortedWith(PushTimeComparator()).also { list ->
                list.firstOrNull()?.let { acknowledge(it.pushTime) }
            }
        }
    }

    private fun acknowledge(pushTime: Long) {
        val req = AppMessage.ReceiveAckReq.newBuilder().setUid(SessionHolder.session.uid).setPushTime(pushTime).build()
        // Passing null LiveData drops the ack's answer and its failures; the identity mapper only
        // fits the helper's signature.
        request(req, ApiEndpoints.MessageApi.RECEIVE_ACK, AppMessage.ReceiveAckRsp.PARSER,
            { it.retCode }, { it.msg }, null) { it }
    }

    /** Sends req and puts what result makes of the answer, or the failure, into liveData. */
    private fun <R, T> request(
        req: MessageLite, command: String, parser: Parser<R>, retCode: (R) -> Int, msg: (R) -> String?,
        liveData: MutableLiveData<DataResult<T>>?, result: (R) -> T
    ) {
        // A new observer is built for each call and captures liveData and the mappers. result runs
        // only on success, on the main thread, where RequestRunner delivers.
        RequestRunner.send(PacketBuilder.buildPacket(req, command, parser), object : ApiObserver<R>(compositeDisposable) {
            override fun onSuccess(rsp: R) {
                liveData?.value = DataResult.success(result(rsp))
            }

            override fun getResultCode(rsp: R): Int = retCode(rsp)

            override fun getResultMessage(rsp: R): String? = msg(rsp)

            override fun showError(code: Int, message: String?) {
                liveData?.value = DataResult.failed(code, message)
            }

            override fun onFailure(e: Throwable?) {
                liveData?.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
            }
        })
    }
}
