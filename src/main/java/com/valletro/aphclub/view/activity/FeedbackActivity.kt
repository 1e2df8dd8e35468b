/*
 * Screen for reporting another user: it loads a list of report reasons from FeedbackViewModel into
 * ReportReasonAdapter, lets the user pick one and type a description, and submits the report
 * through the same view model. The view model is shared state: this activity writes targetUserId
 * on entry and reasonCode on each reason tap before reportUser reads the typed text. Submission
 * needs the network and a chosen reason, and it shows a loading indicator until the LiveData
 * result arrives.
 */
package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.databinding.ActivityReportBinding
import app.user.mapper.NetworkUtils
import app.core.main.relation.adapter.ReportReasonAdapter
import app.viewmodel.FeedbackViewModel
import com.valletro.aphclub.R
import com.valletro.common.mvvm.BaseActivity

class FeedbackActivity : BaseActivity<ActivityReportBinding>() {

    companion object {
        /**
         * Extra key read back in initViews, so start() and initViews must use the same constant.
         */
        private const val KEY_TARGET_USER_ID = "TARGET_USER_ID"
        private const val KEY_FROM = "FROM"

        @JvmStatic
        fun start(context: Context, targetUserId: Long) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(KEY_TARGET_USER_ID, targetUserId)
            context.startActivity(intent)
        }
    }

    private val feedbackViewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this).get(FeedbackViewModel::class.java)
    }
    var targetUserId: Long = -1

    private var reportReasonAdapter: ReportReasonAdapter =
        ReportReasonAdapter()

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_report
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A default of -1 marks a missing extra, and any negative ID closes the screen before any
        // views or observers are set up.
        targetUserId = intent.getLongExtra(KEY_TARGET_USER_ID, -1)
        if (targetUserId < 0) {
            finish()
            return
        }
        // Pushed into the view model before reasons load or a report is sent.
        feedbackViewModel.targetUserId = targetUserId
        binding.reasonsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.reasonsList.adapter = reportReasonAdapter
        feedbackViewModel.loadReportReasons().observe(this, Observer {
            // A null emission is ignored, and the loading indicator stays as it is.
            if (null == it) {
                return@Observer
            }
            dismissLoading()
            if (it.isSucceed) {
                reportReasonAdapter.addData(it.data.reportReasonsList)
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        })
        // Updates the "n/200" counter on every edit; empty text shows 0.
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val content = binding.contentInput.text.toString()
                if (TextUtils.isEmpty(content)) {
                    binding.contentCountText.text = "0/200"
                } else {
                    binding.contentCountText.text = "${content.length}/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        setupEditTextTouch()
        // Single-click guard so a fast double tap cannot send two reports.
        findViewById<TextView>(R.id.btnCommit).setOnSingleClickListener {
            submitReport()
        }
        // Storing the code satisfies the hasReasonCode check in submitReport; the button restyling
        // only signals that a reason is chosen.
        reportReasonAdapter.setOnItemClickListener { adapter, view, position ->
            val code = reportReasonAdapter.getItem(position).code
            feedbackViewModel.reasonCode = code
            reportReasonAdapter.setSelectedPosition(position)
            findViewById<TextView>(R.id.btnCommit).setBackgroundResource(
                R.drawable.report_blue_button_bg
            )
            findViewById<TextView>(R.id.btnCommit).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_white
                )
            )
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    // Whether the EditText's content is taller than its visible area and can still scroll
    private fun isEditTextScrollable(editText: EditText): Boolean {
        val offset = editText.scrollY
        // Scrollable range is the text layout height minus the visible content height. Example:
        // layout 500, view 300, paddings 20+20 gives 500 − 260 = 240.
        val range = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        if (range == 0) {
            return false
        }

        // With range 240, offset 0 gives 0 < 239, so true. Content shorter than the box gives a
        // negative range, e.g. −100, and 0 < −101 is false.
        return offset > 0 || offset < range - 1
    }

    private fun setupEditTextTouch() {
        // While the text can scroll, the parent is told not to intercept, so drags scroll the text
        // instead of the container.
        binding.contentInput.setOnTouchListener { v, event ->
            val isScroll = isEditTextScrollable(binding.contentInput)
            if (isScroll) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Masking removes the pointer index bits, so only the action type is matched.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    // Hands touch interception back to the parent once the finger lifts.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and its own scrolling.
            false
        }
    }

    private fun submitReport() {
        // The checks run in order and stop at the first failure with a toast, so no request is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(getString(R.string.connection_error))
            return
        }
        if(!feedbackViewModel.hasReasonCode()){
            ToastUtils.showToast(getString(R.string.report_report_type_is_null))
            return
        }
        // On success the screen closes after a thank-you toast. On failure it stays open with the
        // error shown, so the user can retry.
        feedbackViewModel.reportUser(binding.contentInput.text.toString()).observe(this, Observer {
            dismissLoading()
            if (it.isSucceed) {
                ToastUtils.showToast("我们已收到你的举报，感谢你为社区环境作出贡献")
                finish()
            } else {
                ToastUtils.showToast(it.errorMessage)
            }
        })
        // Called after the observer is attached; the observer's dismissLoading hides it again.
        showLoading()
    }

}
