/*
 * Shows the privacy policy or the user agreement on a page with a back-enabled toolbar; with no
 * title extra, the privacy policy title is used.
 */
package com.priverio.base

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fenvonia.libraryextra.R
import com.priverio.base.extutils.ImmersionBarExt

/**
 * 隐私政策 / 用户使用协议，由 extra "title" 决定显示哪一篇。
 */
class PrivacyPolicyActivity : com.fenvonia.extra.BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        val title = intent.getStringExtra("title") ?: getString(R.string.privacy_policy_title)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.tv_content).setText(
            if (title == getString(R.string.user_agreement_title)) R.string.user_agreement else R.string.privacy_policy
        )
        // Called last, once the content view and toolbar are in place.
        ImmersionBarExt.init(this)
    }
}
