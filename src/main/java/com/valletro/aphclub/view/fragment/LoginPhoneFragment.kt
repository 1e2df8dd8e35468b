/*
 * Runs the phone-number step of login: the user types a number, ticks an agreement toggle and taps
 * next to request a captcha, and on success the fragment moves to the captcha screen. The view
 * model is fetched with the host activity as owner, so the captcha screen reached next, if it asks
 * the same activity for the same type, gets the same instance and can read the countdown stored
 * here. The agreement text holds clickable spans whose taps are routed through a custom movement
 * method that opens agreement or privacy pages in a web view.
 */
package com.valletro.aphclub.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentLoginPhoneBinding
import app.viewmodel.LoginViewModel
import app.chatroom.ListenerHolder
import com.valletro.aphclub.R
import app.util.KeyboardUtils
import app.util.ResourceUtils
import app.util.ToastUtils
import app.util.setOnSingleClickListener
import app.common.base.BaseFragment
import common.widget.span.ClickSpan
import common.widget.span.ClickSpanUtils
import com.valletro.aphclub.bean.DataResult
import com.valletro.aphclub.view.activity.WebViewActivity
import com.valletro.common.widget.ToolBar
import com.veltavan.mxmsg.pb.Account

class LoginPhoneFragment : BaseFragment<FragmentLoginPhoneBinding>() {
    /**
     * Scoping to the activity rather than this fragment keeps lastTime alive across the navigation
     * to the captcha fragment.
     */
    private val viewModel : LoginViewModel by lazy {
        ViewModelProvider(mActivity as FragmentActivity)[LoginViewModel::class.java]
    }
    private var isClickSpan=false
    private val COUNT_DOWN_TIME = 60000

    override fun initData(savedInstanceState: Bundle?) {
        ListenerHolder.notifyListener()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The movement method must be set for the spans in the text built below to receive touches
        // at all.
        mBinding.tvPrivacyAgreement.movementMethod = clickSpanMovementMethod
        mBinding.tvPrivacyAgreement.text=ClickSpanUtils.buildClickableText(object : ClickSpanUtils.Listener {
            override fun onSpanClick(typeId: Int) {
                // Type 0 opens the agreement page and type 1 the privacy page; any other id does
                // nothing.
                when(typeId){
                    0->{
                        mActivity?.let {
                            WebViewActivity.launcher.start(
                                it,
                                ResourceUtils.getString(R.string.url_agreement),
                                ResourceUtils.getString(R.string.setting_agreement)
                            )
                        }
                    }
                    1->{
                        mActivity?.let {
                            WebViewActivity.launcher.start(
                                it,
                                ResourceUtils.getString(R.string.url_privacy),
                                ResourceUtils.getString(R.string.setting_privacy)
                            )
                        }
                    }
                }
            }
        })
    }

    override fun initPrepare(savedInstanceState: Bundle?) {
        KeyboardUtils.hideSoftInput(mBinding.etPhone)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.tvNext.setOnSingleClickListener { _: View ->
            if(!mBinding.ivAgree.isSelected){
                ToastUtils.showToast(R.string.login_privacy_agreement_need)
                return@setOnSingleClickListener
            }
            setLoading(false)
            viewModel.getCaptcha(mBinding.etPhone.text.toString()).observe(this, object : Observer<DataResult<Account.GetCaptchaRsp>> {
                override fun onChanged(result: DataResult<Account.GetCaptchaRsp>?) {
                    if (result==null) return
                    dismissLoading()
                    if(result.isSucceed()){
                        // The server gives remaining seconds and the view model keeps
                        // milliseconds, so a remainSec of 60 becomes 60000.
                        viewModel.lastTime=(result.data!!.remainSec)*1000
                        NavHostFragment.findNavController(this@LoginPhoneFragment).navigate(R.id.action_loginPhoneFragment_to_loginCaptchaFragment)
                    }else{
                        ToastUtils.showToast(result.errorMessage)
                    }
                }
            })
        }

        mBinding.toolBar.setOnClickBackListener(object : ToolBar.OnClickBackListener {
            override fun onClickBack(view: View) {
                NavHostFragment.findNavController(this@LoginPhoneFragment).navigateUp()
            }
        })

        mBinding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The button turns on only at exactly 11 characters, so 10 or 12 leave it
                // disabled.
                mBinding.tvNext.isEnabled=mBinding.etPhone.text.length==11
            }
        })

        mBinding.ivAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Selection state is the only record of consent, read by the next button's
                // handler.
                mBinding.ivAgree.isSelected=!mBinding.ivAgree.isSelected
            }
        })
    }

    // Forwards taps on clickable spans to the span and records whether a span took the touch
    var clickSpanMovementMethod: LinkMovementMethod = object : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            // Only ACTION_UP can fire a span, and ACTION_DOWN clears isClickSpan, so the flag
            // reflects the latest finished tap.
            val action = event.action
            return if (action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Touch coordinates are relative to the view, so padding is removed and scroll
                // added to reach text layout coordinates; a touch at x 50 with left padding 10 and
                // no scroll maps to 40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Asking for spans over the single offset under the finger finds any span covering
                // that character; when several do, only the first is used.
                val link = buffer.getSpans(
                    off,
                    off,
                    ClickSpan::class.java
                )
                if (link.isNotEmpty() && link[0].clickListener != null) {
                    link[0].onClick(widget, buffer, false, x, y, line, off)
                    isClickSpan=true
                    return true
                }
                // Returning false leaves the touch unconsumed when no span with a listener is hit.
                false
            } else {
                if (action == MotionEvent.ACTION_DOWN) {
                    isClickSpan=false
                }
                false
            }
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.fragment_login_phone
    }
}
