/*
 * Sends user reports and fetches the list of report reasons through RequestRunner, publishing each
 * outcome as a DataResult in a new LiveData per call. The screen first sets targetUserId and
 * reasonCode, can check hasReasonCode, and then calls reportUser, which passes both fields to
 * sendReport. Each observer is built with compositeDisposable from the base view model. A failure
 * carries either a generic localized message or the server's code and text.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chatroom.SessionHolder
import app.common.base.BaseViewModel
import app.drariro.PacketBuilder
import app.rx.ApiObserver
import app.util.RequestRunner
import app.util.ResourceUtils
import com.valletro.aphclub.R
import com.valletro.aphclub.bean.DataResult
import com.veltavan.model.pb.FeedBack.GetReportReasonsReq
import com.veltavan.model.pb.FeedBack.GetReportReasonsRsp
import com.veltavan.model.pb.FeedBack.ReportReq
import com.veltavan.model.pb.FeedBack.ReportRsp
import app.log.Logger

class FeedbackViewModel : BaseViewModel() {

    /**
     * -1 means no target has been set yet; reportUser sends whatever value is stored here without
     * checking it.
     */
    var targetUserId = -1L

    var reasonCode = ""

    /**
     * True for any non-empty code, including one made only of spaces; reportUser does not call
     * this, so the caller must.
     */
    fun hasReasonCode(): Boolean {
        return !TextUtils.isEmpty(reasonCode)
    }

    /**
     * Returns an empty LiveData at once, and it gets its value only when the reply or error
     * arrives; from becomes the request's source type.
     */
    private fun sendReport(fromUserId: Long, targetUserId: Long, reasonCode: String, des: String, from: Int): LiveData<DataResult<ReportRsp>> {
        val rstMessage = MutableLiveData<DataResult<ReportRsp>>()
        // The reporter's uid is always taken from the current session.
        val reportReq = ReportReq.newBuilder()
                .setUid(SessionHolder.session.uid)
                .setTargetUid(targetUserId)
                .setReasonCode(reasonCode)
                .setDesc(des)
                .setSourceType(from).build()
        Logger.info(reportReq.toString())

        // The endpoint string and ReportRsp.PARSER are paired here, so the reply is parsed as a
        // ReportRsp.
        RequestRunner.send(PacketBuilder.buildPacket(reportReq, "veltavan.feedback.report", ReportRsp.PARSER),
                object : ApiObserver<ReportRsp>(compositeDisposable) {
                    override fun onSuccess(result: ReportRsp) {
                        rstMessage.value = DataResult.success(result)
                    }

                    // Transport-level errors drop the throwable and report the shared localized
                    // error string instead.
                    override fun onFailure(error: Throwable?) {
                        val errMessage = ResourceUtils.getString(R.string.common_drariro_error)
                        rstMessage.value = DataResult.failed(errMessage)
                    }

                    // Server-reported errors keep the server's own code and message so the screen
                    // can show them.
                    override fun showError(code: Int, msg: String?) {
                        rstMessage.value = DataResult.failed(code, msg)
                    }

                    // Exposes the reply's retCode and msg to ApiObserver through these two
                    // overrides.
                    override fun getResultCode(result: ReportRsp): Int {
                        return result.retCode
                    }

                    override fun getResultMessage(result: ReportRsp?): String? {
                        return result?.msg
                    }
                })
        return rstMessage
    }


    fun loadReportReasons(): LiveData<DataResult<GetReportReasonsRsp>> {
        val rstData = MutableLiveData<DataResult<GetReportReasonsRsp>>()
        // Reasons are requested for the current session's uid and do not depend on targetUserId or
        // reasonCode.
        val getReportReasonsReq = GetReportReasonsReq.newBuilder().setUid(SessionHolder.session.uid).build()
        Logger.info("getReportReasons: $getReportReasonsReq")
        Logger.info("veltavan.feedback.getreportreasons")
        RequestRunner.send(PacketBuilder.buildPacket(getReportReasonsReq, "veltavan.feedback.getreportreasons", GetReportReasonsRsp.PARSER),
                object : ApiObserver<GetReportReasonsRsp>(compositeDisposable) {
                    override fun onSuccess(result: GetReportReasonsRsp) {
                        rstData.value = DataResult.success(result)
                    }

                    // Same error mapping as in sendReport: a generic localized message for
                    // transport failures.
                    override fun onFailure(error: Throwable?) {
                        val errMessage = ResourceUtils.getString(R.string.common_drariro_error)
                        rstData.value = DataResult.failed(errMessage)
                    }

                    override fun showError(code: Int, msg: String?) {
                        rstData.value = DataResult.failed(code, msg)
                    }

                    override fun getResultCode(result: GetReportReasonsRsp): Int {
                        return result.retCode
                    }

                    override fun getResultMessage(result: GetReportReasonsRsp?): String? {
                        return result?.msg
                    }
                })
        return rstData
    }


    fun reportUser(des: String): LiveData<DataResult<ReportRsp>> {
        // Always sends source type 1 with the current targetUserId and reasonCode, so both must be
        // set before this call.
        return sendReport(SessionHolder.session.uid, targetUserId, reasonCode, des, 1)
    }

}
