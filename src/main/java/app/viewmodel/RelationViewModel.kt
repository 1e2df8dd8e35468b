/*
 * Wraps the relation requests for a UI layer that observes LiveData: follow, unfollow, block,
 * unblock, batch follow, counters, follow status, similar and mutual lists, and follower and
 * following pages. Each request is a protobuf message carrying the signed-in user's uid from
 * SessionHolder. PacketBuilder pairs it with an endpoint and a response parser, and RequestRunner
 * sends it with an ApiObserver bound to compositeDisposable. The observer turns a response, a
 * server error code or a thrown failure into a DataResult. One-shot calls return a new LiveData
 * per call, while the paged lists share four long-lived LiveData and two offsets kept across
 * calls.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.chatroom.SessionHolder
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.RelationC2S
import app.log.Logger

/**
 * Extends BaseViewModel, whose compositeDisposable is passed to each ApiObserver created below.
 */
class RelationViewModel : BaseViewModel() {

    companion object {
        /**
         * Page size sent as the limit for both follower and following pages; the offsets advance
         * by the number of items actually returned, not by this value.
         */
        const val DEFAULT_LIST_LIMIT = 20
    }

    /**
     * Offset of the next following page. refreshFollowings resets it to 0, and the onSuccess in
     * loadFollowingList adds the size of each page received. It is not tied to a target uid, so
     * switching targetUid without a refresh continues from the previous user's offset.
     */
    private var currentFollowingOffset: Int = 0
    /**
     * Follower counterpart of the following offset, owned by refreshFollowers and
     * loadFollowerList; the two offsets move independently.
     */
    private var currentFollowerOffset: Int = 0

    /**
     * Declared lazy, but the public loadMoreFollowerList property reads it in its initializer, so
     * the instance is created while the view model is constructed. The same holds for the other
     * three holders. Only the pagination methods write to them.
     */
    private val loadMoreFollowerListLiveData by lazy {
        MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>()
    }

    private val loadMoreFollowingListLiveData by lazy {
        MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>()
    }

    /**
     * Receives the page that refreshFollowers requests at offset 0. Later pages go to a separate
     * LiveData, so an observer can tell a first page from a later one by the stream it arrives on.
     */
    private val refreshFollowerListLiveData by lazy {
        MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>()
    }

    private val refreshFollowingListLiveData by lazy {
        MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>()
    }

    /** The users the session user follows who follow back (the friends tab). */
    fun getBothFollowingList(): LiveData<DataResult<List<RelationC2S.RelationUserInfo>>> {
        // The holder comes from RelationListLiveDataFactory and is returned to the caller. Its
        // value is set only from the observer callbacks below.
        val liveData = RelationListLiveDataFactory()
        // The request carries only the session uid and no target, so this list always belongs to
        // the signed-in user.
        RequestRunner.send(
            PacketBuilder.buildPacket(
                RelationC2S.GetBothFollowingListReq.newBuilder().setUid(SessionHolder.session.uid).build(),
                ApiEndpoints.UserInfoApi.GET_BOTH_FOLLOWING_LIST, RelationC2S.GetBothFollowingListRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.GetBothFollowingListRsp>(compositeDisposable) {
                override fun onSuccess(rsp: RelationC2S.GetBothFollowingListRsp) {
                    // Only infosList is published, while the other methods publish the whole
                    // response. Assigning value directly means this callback must run on the main
                    // thread, as LiveData.setValue requires.
                    liveData.value = DataResult.success(rsp.infosList)
                }

                // Exposes the response's retCode to the ApiObserver base class. getResultMessage
                // does the same for msg and also accepts a null response.
                override fun getResultCode(rsp: RelationC2S.GetBothFollowingListRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.GetBothFollowingListRsp?): String? = rsp?.msg

                // A server-side error keeps both its code and message in the failed DataResult.
                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                // The Throwable is dropped here. The caller sees only the generic localized error
                // string, with no code.
                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        // Observers of this returned LiveData see only this call's result. Calling the method
        // again sends a new request into a new holder.
        return liveData
    }

    /**
     * Compares against another user: uid is the session user and targetUid is the other profile.
     * The full response is published on success.
     */
    fun getSimilarFollowingList(targetUid: Long): LiveData<DataResult<RelationC2S.GetSimilarFollowingListRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.GetSimilarFollowingListRsp>>()

        RequestRunner.send(
            PacketBuilder.buildPacket(
                RelationC2S.GetSimilarFollowingListReq.newBuilder()
                    .setUid(SessionHolder.session.uid)
                    .setTargetUid(targetUid)
                    .build(), "veltavan.relation.getsimilarfollowinglist",
                RelationC2S.GetSimilarFollowingListRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.GetSimilarFollowingListRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.GetSimilarFollowingListRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.GetSimilarFollowingListRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.GetSimilarFollowingListRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData

    }

    /**
     * Same shape as getSimilarFollowingList, with its own request and response types. The response
     * is also written to the debug log before it is published.
     */
    fun getSimilarFollowingTopK(targetUid: Long): LiveData<DataResult<RelationC2S.GetSimilarFollowingTopKRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.GetSimilarFollowingTopKRsp>>()
        RequestRunner.send(
            PacketBuilder.buildPacket(
                RelationC2S.GetSimilarFollowingTopKReq.newBuilder()
                    .setUid(SessionHolder.session.uid)
                    .setTargetUid(targetUid)
                    .build(), "veltavan.relation.getsimilarfollowingtopk",
                RelationC2S.GetSimilarFollowingTopKRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.GetSimilarFollowingTopKRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.GetSimilarFollowingTopKRsp) {
                    Logger.debug(rsp.toString());
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.GetSimilarFollowingTopKRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.GetSimilarFollowingTopKRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData

    }

    /**
     * Builds the request first so it can be logged before sending. The response object is
     * published unchanged, so callers read its fields themselves.
     */
    fun unblock(targetUid: Long): LiveData<DataResult<RelationC2S.UnBlockRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.UnBlockRsp>>()
        val req = RelationC2S.UnBlockReq.newBuilder()
            .setUid(SessionHolder.session.uid)
            .setTargetUid(targetUid)
            .build()
        Logger.debug("block:  unblock" + req.toString())
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, "veltavan.relation.unblock",
                RelationC2S.UnBlockRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.UnBlockRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.UnBlockRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.UnBlockRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.UnBlockRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData
    }

    /**
     * Neither the paging offsets nor the list LiveData are touched here. Earlier list and counter
     * results stay as they were until refreshFollowings or getRelationCounter runs again.
     */
    fun unfollow(targetUid: Long): LiveData<DataResult<RelationC2S.UnFollowRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.UnFollowRsp>>()
        RequestRunner.send(
            PacketBuilder.buildPacket(
                RelationC2S.UnFollowReq.newBuilder()
                    .setUid(SessionHolder.session.uid)
                    .setTargetUid(targetUid).build(), ApiEndpoints.RelationApi.UNFOLLOW,
                RelationC2S.UnFollowRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.UnFollowRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.UnFollowRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.UnFollowRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.UnFollowRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }

            })
        return liveData

    }

    /**
     * Follows several users in one request, adding the uids from targetUids to the repeated field
     * in list order. An empty list still sends a request with no targets. Both the request and the
     * response are logged.
     */
    fun batchFollow(targetUids: List<Long>): LiveData<DataResult<RelationC2S.BatchFollowRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.BatchFollowRsp>>()
        val req = RelationC2S.BatchFollowReq.newBuilder()
            .setUid(SessionHolder.session.uid)
            .addAllTargetUid(targetUids)
            .build()
        Logger.debug("batchFollow req = " + req)
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, ApiEndpoints.RelationApi.BATCH_FOLLOW,
                RelationC2S.BatchFollowRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.BatchFollowRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.BatchFollowRsp) {
                    Logger.debug("batchFollow rsp = " + rsp)
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.BatchFollowRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.BatchFollowRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData
    }

    /**
     * Mirrors unblock with the block endpoint. As there, the paging offsets and list LiveData are
     * left unchanged.
     */
    fun block(targetUid: Long): LiveData<DataResult<RelationC2S.BlockRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.BlockRsp>>()
        val req = RelationC2S.BlockReq.newBuilder()
            .setUid(SessionHolder.session.uid)
            .setTargetUid(targetUid)
            .build()
        Logger.debug("block:  block" + req.toString())
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, "veltavan.relation.block",
                RelationC2S.BlockRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.BlockRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.BlockRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.BlockRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.BlockRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData
    }

    /**
     * followSourceType is copied into the request unchanged; this method puts no range check on
     * it.
     */
    fun follow(targetUid: Long, followSourceType: Int): LiveData<DataResult<RelationC2S.FollowRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.FollowRsp>>()
        RequestRunner.send(
            PacketBuilder.buildPacket(
                RelationC2S.FollowReq.newBuilder()
                    .setUid(SessionHolder.session.uid)
                    .setTargetUid(targetUid)
                    .setFollowSourceType(followSourceType)
                    .build(),
                ApiEndpoints.RelationApi.FOLLOW, RelationC2S.FollowRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.FollowRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.FollowRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.FollowRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.FollowRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData
    }

    /**
     * Read-only view of the follower load-more stream. An observer subscribes to it once, and each
     * loadMoreFollowers call then delivers into it instead of returning a new LiveData.
     */
    val loadMoreFollowerList: LiveData<DataResult<List<RelationC2S.RelationUserInfo>>> =
        loadMoreFollowerListLiveData

    val loadMoreFollowingList: LiveData<DataResult<List<RelationC2S.RelationUserInfo>>> =
        loadMoreFollowingListLiveData

    /**
     * Read-only view of the pages delivered by refreshFollowers; refreshFollowingList plays the
     * same role for the following side.
     */
    val refreshFollowerList: LiveData<DataResult<List<RelationC2S.RelationUserInfo>>> =
        refreshFollowerListLiveData

    val refreshFollowingList: LiveData<DataResult<List<RelationC2S.RelationUserInfo>>> =
        refreshFollowingListLiveData

    /**
     * Here the parameter is the target user, and the session uid still goes into uid. There is no
     * self check, unlike isFollowing, so the session user's own counters can be fetched too.
     */
    fun getRelationCounter(uid: Long): LiveData<DataResult<RelationC2S.GetRelationCounterRsp>> {
        val liveData = MutableLiveData<DataResult<RelationC2S.GetRelationCounterRsp>>()
        val req = RelationC2S.GetRelationCounterReq.newBuilder()
            .setUid(SessionHolder.session.uid)
            .setTargetUid(uid)
            .build()
        Logger.debug("获取关注数和粉丝数: " + req)
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, ApiEndpoints.RelationApi.GET_COUNTER,
                RelationC2S.GetRelationCounterRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.GetRelationCounterRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.GetRelationCounterRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.GetRelationCounterRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.GetRelationCounterRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData
    }

    fun isFollowing(uid: Long): LiveData<DataResult<RelationC2S.IsFollowingRsp>> {

        val liveData = MutableLiveData<DataResult<RelationC2S.IsFollowingRsp>>()
        // No request for the signed-in user's own uid; the LiveData stays empty.
        if (SessionHolder.session.uid == uid) {
            return liveData
        }
        // Reached only for another user's uid. The request pairs the session uid with that uid,
        // and the whole response is published.
        val req = RelationC2S.IsFollowingReq.newBuilder()
            .setUid(SessionHolder.session.uid)
            .setTargetUid(uid)
            .build()
        Logger.debug("获取关注状态: " + req)
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, "veltavan.relation.isfollowing",
                RelationC2S.IsFollowingRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.IsFollowingRsp>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.IsFollowingRsp) {
                    liveData.value = DataResult.success(rsp)
                }

                override fun getResultCode(rsp: RelationC2S.IsFollowingRsp): Int = rsp.retCode

                override fun getResultMessage(rsp: RelationC2S.IsFollowingRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
        return liveData
    }

    /**
     * Continues from the current follower offset without resetting it, and results go to
     * loadMoreFollowerList. Example: after a refresh returned 20 users the offset is 20, so this
     * asks for offset 20 with limit 20. The offset advances only when a response arrives, so a
     * second call made before then sends the same offset again.
     */
    fun loadMoreFollowers(targetUid: Long) {
        loadFollowerList(targetUid, currentFollowerOffset, loadMoreFollowerListLiveData)
    }

    /**
     * Following counterpart of loadMoreFollowers, using currentFollowingOffset and
     * loadMoreFollowingList.
     */
    fun loadMoreFollowings(targetUid: Long) {
        loadFollowingList(targetUid, currentFollowingOffset, loadMoreFollowingListLiveData)
    }

    /**
     * The reset happens before the request is built, so a refresh always asks for offset 0. Once
     * its response arrives, the offset equals that page's size.
     */
    fun refreshFollowers(targetUid: Long) {
        currentFollowerOffset = 0
        loadFollowerList(targetUid, currentFollowerOffset, refreshFollowerListLiveData)
    }

    /**
     * Same as refreshFollowers, applied to the following offset and the refreshFollowingList
     * stream.
     */
    fun refreshFollowings(targetUid: Long) {
        currentFollowingOffset = 0
        loadFollowingList(targetUid, currentFollowingOffset, refreshFollowingListLiveData)
    }

    /**
     * Shared by refreshFollowers and loadMoreFollowers. The caller chooses which LiveData receives
     * the page, but the offset that advances is always currentFollowerOffset. The offset argument
     * is read once, when the request is built.
     */
    private fun loadFollowerList(
        targetUid: Long,
        offset: Int,
        liveData: MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>
    ) {
        val req = RelationC2S.GetFollowerListReq.newBuilder()
            .setOffset(offset)
            .setLimit(DEFAULT_LIST_LIMIT)
            .setUid(SessionHolder.session.uid)
            .setTargetUid(targetUid)
            .build()
        Logger.debug(req.toString())
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, "veltavan.relation.getfollowerlist",
                RelationC2S.GetFollowerListRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.GetFollowerListRsp?>(compositeDisposable) {

                // The observer is typed with a nullable response. A null response counts as an
                // empty page and is published as a success with an empty list.
                override fun onSuccess(rsp: RelationC2S.GetFollowerListRsp?) {
                    (rsp?.infosList ?: emptyList()).apply {
                        liveData.value = DataResult.success(this)
                        // Advances by the number of items actually returned. Example: the offset
                        // goes from 0 to 20 after a full page, then from 20 to 27 after a page of
                        // 7. An empty page leaves it unchanged, so the next load-more asks for the
                        // same offset again.
                        currentFollowerOffset += this.size
                    }
                }

                // A null response reports result code 0 to ApiObserver; otherwise the response's
                // own retCode is reported.
                override fun getResultCode(rsp: RelationC2S.GetFollowerListRsp?): Int = rsp?.retCode ?: 0

                override fun getResultMessage(rsp: RelationC2S.GetFollowerListRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
    }

    /**
     * Same flow as loadFollowerList, but for the users targetUid follows; it advances
     * currentFollowingOffset instead.
     */
    private fun loadFollowingList(
        targetUid: Long,
        offset: Int,
        liveData: MutableLiveData<DataResult<List<RelationC2S.RelationUserInfo>>>
    ) {
        val req = RelationC2S.GetFollowingListReq.newBuilder()
            .setOffset(offset)
            .setLimit(DEFAULT_LIST_LIMIT)
            .setUid(SessionHolder.session.uid)
            .setTargetUid(targetUid)
            .build()
        Logger.debug(req.toString())
        RequestRunner.send(
            PacketBuilder.buildPacket(
                req, "veltavan.relation.getfollowinglist",
                RelationC2S.GetFollowingListRsp.PARSER
            ),
            object : ApiObserver<RelationC2S.GetFollowingListRsp?>(compositeDisposable) {

                override fun onSuccess(rsp: RelationC2S.GetFollowingListRsp?) {
                    (rsp?.infosList ?: emptyList()).apply {
                        // The value is set before the offset grows, and LiveData notifies active
                        // observers inside setValue. A load-more started from an observer at that
                        // moment therefore still uses the old offset. The same order holds in
                        // loadFollowerList.
                        liveData.value = DataResult.success(this)
                        currentFollowingOffset += this.size
                    }
                }

                // As on the follower side, a null response reports code 0 and a present one
                // reports its retCode.
                override fun getResultCode(rsp: RelationC2S.GetFollowingListRsp?): Int = rsp?.retCode ?: 0

                override fun getResultMessage(rsp: RelationC2S.GetFollowingListRsp?): String? = rsp?.msg

                override fun showError(code: Int, msg: String?) {
                    liveData.value = DataResult.failed(code, msg)
                }

                override fun onFailure(e: Throwable?) {
                    liveData.value = DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error))
                }
            })
    }

}
