/*
 * Shows passed-in content in a web view, plus either a saved signature image or a pad for drawing
 * a new one. initView reads the intent extras, sets up the toolbar and picks which of the two to
 * show. On submit, the pad bitmap is saved to a cache file and uploaded. The returned URL is then
 * passed to updateSignature, which stores it for the teaching gather and class and swaps the pad
 * for the image.
 */
package com.fenvonia.modulecourse.activity

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.UpdateSignatureRequest
import com.fenvonia.modulecourse.databinding.ActivitySignatureBinding
import com.fenvonia.modulecourse.service.CourseApiService
import com.priverio.base.BaseActivity
import com.priverio.base.extutils.ImageUtils
import com.priverio.base.extutils.ImmersionBarExt
import com.priverio.base.extutils.MultipartBodyUtils

class SignatureActivity : BaseActivity<ActivitySignatureBinding>() {
    /**
     * Keys for the optional intent extras holding the content and an existing signature URL.
     */
    companion object {
        const val CONTENT = "content"
        const val SIGNATURE = "signature"
    }

    private lateinit var teachingGatherId: String
    private lateinit var classId: String
    private var content: String? = null
    private var signature: String? = null

    private val courseApiService by lazy {
        HttpMethod.getInstance().create(CourseApiService::class.java)
    }

    override fun getResourceLayoutId(): Int = R.layout.activity_signature

    override fun initView(savedInstanceState: Bundle?) {

        // Both IDs are required extras, and the !! throws if either is missing.
        teachingGatherId = intent.getStringExtra("teachingGatherId")!!
        classId = intent.getStringExtra("classId")!!
        content = intent.getStringExtra(CONTENT)
        signature = intent.getStringExtra(SIGNATURE)

        dataBinding.tbSignature.apply {
            title = getString(R.string.course_signature)
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        ImmersionBarExt.init(this)

        dataBinding.refWebView.setContent(content)

        // A null, empty or whitespace-only signature means none is saved yet, so the drawing group
        // is shown instead of the image.
        if (signature.isNullOrBlank()) {
            dataBinding.groupSign.visibility = View.VISIBLE
            dataBinding.ivSignature.visibility = View.GONE
        } else {
            dataBinding.groupSign.visibility = View.GONE
            dataBinding.ivSignature.visibility = View.VISIBLE
            signature?.let {
                Glide.with(dataBinding.ivSignature)
                    .load(it)
                    .apply(
                        RequestOptions.placeholderOf(com.fenvonia.libraryextra.R.mipmap.no_img).centerInside()
                    )
                    .into(dataBinding.ivSignature)
            }
        }

        // Debouncing drops rapid repeat taps, so one tap on submit starts one upload chain.
        ClickUtils.applyGlobalDebouncing(dataBinding.tvClear) {
            dataBinding.signaturePad.clear()
        }

        ClickUtils.applyGlobalDebouncing(dataBinding.tvSubmit) {
            upload()
        }
    }

    /**
     * 上传照片
     */
    private fun upload() {
        requestHttp({
            val file = ImageUtils.makeCacheImageFile(this@SignatureActivity, getString(R.string.signature))
            ImageUtils.saveBitmap(dataBinding.signaturePad.signatureBitmap, file)
            val body = MultipartBodyUtils.addFileAndBuild(file, "90")
            courseApiService.uploadFile(body)
        }, {
            // A null response or missing URL ends the chain silently, and the signature is only
            // updated after an upload succeeds.
            it?.url?.let { it1 -> updateSignature(it1) }
        })
    }

    /**
     * 更新电子签名
     */
    private fun updateSignature(url: String) {
        requestHttp({
            val updateSignatureRequest = UpdateSignatureRequest(teachingGatherId, classId, url)
            courseApiService.updateSignature(updateSignatureRequest)
        }, {
            // Shows the pad bitmap rather than reloading the uploaded URL, so the image matches
            // what was drawn.
            dataBinding.ivSignature.setImageBitmap(dataBinding.signaturePad.signatureBitmap)
            dataBinding.groupSign.visibility = View.GONE
            dataBinding.ivSignature.visibility = View.VISIBLE
        })
    }
}
