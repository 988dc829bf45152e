/*
 * Opens one page in a WebView below the screen's toolbar, with an up arrow shown.
 */
package com.fenvonia.modulecourse.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.fenvonia.extra.BaseActivity
import com.fenvonia.extra.util.WebViewUtil
import com.fenvonia.libraryextra.R

/**
 * 打开网页（问卷），地址在 extra "url"。
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_web_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView = findViewById<WebView>(R.id.webView)
        WebViewUtil.initWebViewSettings(webView)
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.webViewClient = WebViewClient()
        // A missing "url" extra falls back to an empty string, so loadUrl never receives null.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
