package com.valletro.aphclub.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.valletro.aphclub.R
import com.valletro.common.mvvm.BaseActivity
import com.valletro.common.widget.ToolBar

/**
 * A web page (the user agreement, the privacy policy, room rules, http links): the url in a
 * WebView, the title, when given, in the ToolBar.
 */
class WebViewActivity : BaseActivity<ViewDataBinding>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int? {
        return R.layout.activity_webview
    }

    override fun useDataBinding(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<ToolBar>(R.id.toolBar).title = intent.getStringExtra(EXTRA_TITLE)
        findViewById<WebView>(R.id.web_view).apply {
            // Links open in this page, not in a browser.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object launcher {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, title: String? = null) {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title))
        }
    }
}
