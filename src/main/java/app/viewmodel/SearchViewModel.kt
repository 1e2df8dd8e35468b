/*
 * Runs three search requests (recommended users, room search and user search), each sent as a
 * packet through RequestRunner with an ApiObserver built with compositeDisposable. Each method
 * returns a new LiveData at once and sets a DataResult on it once the observer reports back. The
 * result is a success holding the parsed reply, a failure with a generic localized message for
 * transport errors, or a failure carrying the server's code and message. No state is kept between
 * calls, so each call is independent.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import app.core.ApiEndpoints
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.Search.GetSearchRecommendUsersReq
import com.veltavan.model.pb.Search.GetSearchRecommendUsersRsp
import com.veltavan.model.pb.Search.SearchRoomReq
import com.veltavan.model.pb.Search.SearchRoomRsp
import com.veltavan.model.pb.Search.SearchUserReq
import com.veltavan.model.pb.Search.SearchUserRsp

class SearchViewModel : BaseViewModel() {


    /**
     * firstPull and lastIndex are copied into the request unchanged; the caller must keep any
     * paging state between calls, because this view model stores none.
     */
    fun getRecommendedUsers(uid: Long, firstPull: Boolean, lastIndex: Long): LiveData<DataResult<GetSearchRecommendUsersRsp>> {
        val dataResult = MutableLiveData<DataResult<GetSearchRecommendUsersRsp>>()
        // The request is built inline and sent to ApiEndpoints.SearchApi.GET_RECOMMEND_USERS, and
        // the reply is parsed with the matching PARSER.
        RequestRunner.send(PacketBuilder.buildPacket(GetSearchRecommendUsersReq.newBuilder()
                .setUid(uid)
                .setFirstPull(firstPull)
                .setLastIndex(lastIndex)
                .build(), ApiEndpoints.SearchApi.GET_RECOMMEND_USERS, GetSearchRecommendUsersRsp.PARSER),
                object : ApiObserver<GetSearchRecommendUsersRsp>(compositeDisposable) {
            override fun onSuccess(result: GetSearchRecommendUsersRsp) {
                dataResult.setValue(DataResult.success(result))
            }

            // Transport errors drop the throwable and report the shared localized error string.
            override fun onFailure(error: Throwable?) {
                dataResult.setValue(DataResult.failed(ResourceUtils.getString(R.string.common_drariro_error)))
            }

            // Server-side errors pass through the server's code and message unchanged.
            override fun showError(code: Int, msg: String?) {
                dataResult.setValue(DataResult.failed(code, msg))
            }

            // retCode and msg are exposed so that ApiObserver can read the server's status from
            // the parsed reply.
            override fun getResultCode(result: GetSearchRecommendUsersRsp): Int {
                return result.retCode
            }

            override fun getResultMessage(result: GetSearchRecommendUsersRsp?): String? {
                return result?.msg
            }

        })
        return dataResult
    }

    /**
     * word is sent exactly as given, with no trimming or empty check, so an empty word still sends
     * a request.
     */
    fun searchRooms(uid: Long, word: String): LiveData<DataResult<SearchRoomRsp>> {
        val rstData = MutableLiveData<DataResult<SearchRoomRsp>>()
        val packet = PacketBuilder.buildPacket(SearchRoomReq.newBuilder()
                .setUid(uid)
                .setWord(word)
                .build(), ApiEndpoints.SearchApi.SEARCH_ROOM, SearchRoomRsp.PARSER)
        // The observer is built with compositeDisposable from the base view model, like every
        // other request here.
        RequestRunner.send(packet, object : ApiObserver<SearchRoomRsp>(compositeDisposable) {
            override fun onSuccess(result: SearchRoomRsp) {
                rstData.value = DataResult.success(result)
            }

            override fun onFailure(error: Throwable?) {
                val errMessage = ResourceUtils.getString(R.string.common_drariro_error)
                rstData.value = DataResult.failed(errMessage)
            }

            override fun showError(code: Int, msg: String?) {
                rstData.value = DataResult.failed(code, msg)
            }

            override fun getResultCode(result: SearchRoomRsp): Int {
                return result.retCode
            }

            // result may be null, and in that case the message is null as well.
            override fun getResultMessage(result: SearchRoomRsp?): String? {
                return result?.msg
            }
        })
        return rstData
    }

    /**
     * Follows the same flow as searchRooms, but against SEARCH_USER with the user request and
     * reply types; word is again sent unchanged.
     */
    fun searchUsers(uid: Long, word: String): LiveData<DataResult<SearchUserRsp>> {
        val rstData = MutableLiveData<DataResult<SearchUserRsp>>()
        val packet = PacketBuilder.buildPacket(SearchUserReq.newBuilder()
                .setUid(uid)
                .setWord(word)
                .build(), ApiEndpoints.SearchApi.SEARCH_USER, SearchUserRsp.PARSER)
        RequestRunner.send(packet, object : ApiObserver<SearchUserRsp>(compositeDisposable) {
            override fun onSuccess(result: SearchUserRsp) {
                rstData.value = DataResult.success(result)
            }

            // Transport failures map to the same generic localized message as the other two
            // searches.
            override fun onFailure(error: Throwable?) {
                val errMessage = ResourceUtils.getString(R.string.common_drariro_error)
                rstData.value = DataResult.failed(errMessage)
            }

            override fun showError(code: Int, msg: String?) {
                rstData.value = DataResult.failed(code, msg)
            }

            override fun getResultCode(result: SearchUserRsp): Int {
                return result.retCode
            }

            // A null reply yields a null message.
            override fun getResultMessage(result: SearchUserRsp?): String? {
                return result?.msg
            }
        })
        return rstData
    }


}
