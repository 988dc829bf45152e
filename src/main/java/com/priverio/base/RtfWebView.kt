/*
 * Shows caller-supplied HTML fragments in a WebView. setContent records a fragment and passes it
 * to loadContent, which wraps it in a page with a zoomable viewport and images capped to the view
 * width. clean empties the loaded body through JavaScript. JavaScript and zoom are set up once in
 * init, and every instance shares the text encoding held in the companion object.
 */
package com.priverio.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.fenvonia.libraryextra.R

class RtfWebView
@SuppressLint("SetJavaScriptEnabled")
constructor(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var mContent: String

    companion object {
        var mDefaultEncoding = "UTF-8"
    }

    init {
        // 显示水平滚动条
        isHorizontalScrollBarEnabled = true
        // 启用JavaScript
        settings.javaScriptEnabled = true

        // 支持缩放
        settings.setSupportZoom(true)

        // 启用内置缩放装置
        settings.builtInZoomControls = true

        // Pinch zoom still works through builtInZoomControls, but the on-screen zoom buttons stay
        // hidden.
        settings.displayZoomControls = false

        // 适应屏幕大小
        settings.useWideViewPort = true

        // 获取xml自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.RtfWebView)
        // A missing webViewContent attribute gives an empty string, so mContent is never null.
        mContent = a.getString(R.styleable.RtfWebView_webViewContent) ?: ""
        a.recycle()
    }

    fun clean() {
        super.loadUrl("javascript:document.getElementsByTagName('body')[0].innerHTML='';")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadContent(content: String) {
        super.loadDataWithBaseURL(
            "",
            "<html><head><meta name='viewport' content='width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=2,user-scalable=yes' />" +
                    "<style type='text/css'>img{max-width:100%;height:auto;padding-top:8px;padding-bottom:8px}</style></head>" +
                    "<body style='margin:0;padding:0'>$content</body></html>", null, mDefaultEncoding, null
        )
    }

    fun setDefaultEncoding(encoding: String) {
        // Changes the encoding for every instance, because the value is kept in the companion
        // object.
        RtfWebView.mDefaultEncoding = encoding
    }

    fun setContent(content: String?) {
        content?.let {
            mContent = it
            loadContent(it)
        }
    }
}
