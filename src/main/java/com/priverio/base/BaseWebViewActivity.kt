/*
 * Shows a web page, or a PDF when the URL ends in ".pdf", from a title, URL and close mode passed
 * as intent extras. The session cookie is injected into CookieManager before loading. Whenever a
 * page that finishes loading has "login" in its URL, the user is logged in again and the requested
 * URL is reloaded. File inputs on the page are served through mFilePathCallback. It is filled by
 * the chrome client, answered from the camera or gallery in onActivityResult, and cleared with
 * null on cancel or permission denial. PDFs are cached in the download directory and rendered with
 * PDFView instead of the WebView.
 */
package com.priverio.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.fenvonia.extra.LCApplication
import com.fenvonia.extra.util.CookieUtil
import com.fenvonia.extra.util.FileUtil
import com.fenvonia.extra.util.ReLoginUtils
import com.fenvonia.extra.util.ToastUtil
import com.fenvonia.extra.util.WebViewUtil
import com.fenvonia.libraryextra.R
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priverio.base.extutils.ImmersionBarExt
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import java.io.File
import okhttp3.Call
import okhttp3.Request
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.RationaleDialogFragment

class BaseWebViewActivity : com.fenvonia.extra.BaseActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var toolbar: Toolbar
    private lateinit var webView: WebView
    private lateinit var rlContainer: RelativeLayout

    private lateinit var pdfView: PDFView
    private lateinit var pdfFile: File

    private lateinit var progressBar: ProgressBar
    /**
     * When true (the default), back closes the activity at once; when false, back first walks the
     * WebView history.
     */
    private var webViewCloseMode: Boolean = true
    private var title: String = ""
    private var url: String = ""

    private val PICK_PHOTO = 50
    private val TAKE_PICTURE = 51
    companion object {
        const val KEY_WEB_VIEW_TITLE = "key_web_view_title"
        const val KEY_WEB_VIEW_URL = "key_web_view_url"
        const val KEY_WEB_VIEW_CLOSE_MODE = "key_web_view_close_mode"
        const val RC_CAMERA: Int = 101
    }
    /**
     * Pending answer for the page's file input. Each path must call onReceiveValue exactly once,
     * with null on cancel, or the WebView will not open another chooser.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Computed once when the activity is created, so every capture in this activity writes to and
     * returns the same file.
     */
    private var temp_path: String = Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis() + ".jpg"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_web_view)
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.webView)
        rlContainer = findViewById(R.id.rlContainer)
        pdfView = findViewById(R.id.pdfview)
        progressBar = findViewById(R.id.progressBar)

        // Extras are read before the deep-link check, so title and url are set even when the
        // activity then finishes.
        intent.extras?.run {
            title = getString(KEY_WEB_VIEW_TITLE, "")
            url = getString(KEY_WEB_VIEW_URL, "")
            webViewCloseMode = getBoolean(KEY_WEB_VIEW_CLOSE_MODE, true)
        }
        // A deep link that fails checkValidity ends the activity before any WebView setup.
        intent.data?.let {
            if (!checkValidity(it)) {
                finish()
                return
            }
        }
        PreferencesUtils.getUserInfo() ?: ReLoginUtils.reLogin()

        initWebView()

        toolbar.title = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ImmersionBarExt.init(this)
    }

    private fun initWebView() {
        WebViewUtil.initWebViewSettings(webView)
        val jSessionId = CookieUtil.getJsessionId()
        // The cookie is set only when a session id exists. Old session cookies are cleared first
        // so the WebView does not keep a stale session, and this must run before loadUrl below.
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()
        jSessionId?.apply {
            cookieManager.removeSessionCookie()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(url, jSessionId)
            CookieSyncManager.getInstance().sync()
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Every finished page goes through the login check, so a server redirect to a login
            // page triggers re-login.
            override fun onPageFinished(view: WebView, url: String?) {
                shouldOverrideUrlLoadingHandle(view, url)
                super.onPageFinished(view, url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                           fileChooserParams: FileChooserParams?): Boolean {
                mFilePathCallback = filePathCallback
                // Returning true claims the callback; returning false when accept types are null
                // lets the WebView cancel the request itself.
                if (fileChooserParams?.acceptTypes != null) {
                    val dialog = BottomSheetDialog(this@BaseWebViewActivity)
                    val view = View.inflate(this@BaseWebViewActivity, R.layout.dialog_pick_photo, null)
                    dialog.setContentView(view)
                    // Only a real cancel (back or outside tap) fires this. The buttons call
                    // dismiss(), which does not, so their paths must answer the callback
                    // themselves.
                    dialog.setOnCancelListener { mFilePathCallback?.onReceiveValue(null) }
                    val tvCamera = view.findViewById<TextView>(R.id.tv_camera)
                    val tvPickPhoto = view.findViewById<TextView>(R.id.tv_pick_photo)
                    tvCamera.setOnClickListener {
                        requestCameraPerm()
                        dialog.dismiss()
                    }
                    tvPickPhoto.setOnClickListener {
                        //调系统相册
                        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO)
                        dialog.dismiss()
                    }
                    dialog.show()
                    return true
                }
                return false
            }

        }
        // The PDF path looks for the file under the same directory and name that download writes
        // to, so a second visit reuses the cached file.
        if(url.endsWith(".pdf")){
            webView.visibility = View.GONE
            rlContainer.visibility = View.VISIBLE
            val fileDir = FileUtil.getDownloadDir()
            val fileName = FileUtil.getDestFileName(url)
            pdfFile = File(fileDir, fileName)

            if(pdfFile.exists()){
                progressBar.visibility = View.GONE
                pdfView.fromFile(pdfFile).load()
            }
            else{
                download(url)
            }
        }
        else{
            webView.loadUrl(url)
        }
    }

    fun requestCameraPerm() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        // With permission already granted the camera opens at once. Otherwise a rationale dialog
        // asks for it under RC_CAMERA, and the result comes back through
        // onRequestPermissionsResult to EasyPermissions.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            cameraTask()
        } else {
            val fragmentManager: android.app.FragmentManager = fragmentManager
            RationaleDialogFragment.newInstance(
                "确认", "取消",
                "请允许调用相机获取照片发布板报",
                -1, RC_CAMERA, perms
            ).showAllowingStateLoss(fragmentManager, RationaleDialogFragment::class.java.simpleName)
        }
    }

    private fun cameraTask() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(LCApplication.getInstance(),"com.yh.priverio.gscapsule.fileProvider", File(temp_path))
        } else {
            uri = Uri.fromFile(File(temp_path))
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, TAKE_PICTURE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The request code is not checked, so any granted request opens the camera.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        cameraTask()
    }

    /**
     * Denial answers the pending chooser with null so the page can ask again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        mFilePathCallback?.onReceiveValue(null)
        ToastUtil.showShortToast("请允许调用相机，写入SD卡权限")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 69 is the crop request code, which is not handled here
        if (resultCode == Activity.RESULT_OK && requestCode != 69) {
            if (requestCode == PICK_PHOTO) {
                try {
                    val selectedImage = data!!.data
                    var thePath = ""
                    val pro = arrayOf(MediaStore.Images.Media.DATA)
                    val cursor = contentResolver.query(selectedImage!!, pro, null, null, null)
                    if (cursor != null) {
                        cursor.moveToFirst()
                        val columnIndex = cursor.getColumnIndex(pro[0])
                        thePath = "file://" + cursor.getString(columnIndex)
                        cursor.close()
                    }
                    else{
                        if(selectedImage.toString().contains("file://")){
                            thePath = "file://" + selectedImage.toString().replace("file://", "")
                        }
                    }
                    val uri = Uri.parse(thePath)
                    if(uri!=null){
                        mFilePathCallback?.onReceiveValue(arrayOf(uri))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (requestCode == TAKE_PICTURE) {
                // The camera returns no data, so the result is the file URI of temp_path that
                // cameraTask handed to it.
                val uri = Uri.parse("file://$temp_path")
                if(uri!=null){
                    mFilePathCallback?.onReceiveValue(arrayOf(uri))
                }
            }
        } else if (requestCode == PICK_PHOTO || requestCode == TAKE_PICTURE) {
            mFilePathCallback?.onReceiveValue(null)
        }
    }

    /**
     * The reload inside the callback uses the activity's url field, not inputUrl. After re-login
     * the user returns to the originally requested page, while the new cookie is set for the login
     * page's URL.
     */
    private fun shouldOverrideUrlLoadingHandle(view: WebView?, inputUrl: String?): Boolean {
        if (inputUrl != null && inputUrl.contains("login")) {
            // goto re-login
            ReLoginUtils.reLogin(lifecycleScope) {
                val jSessionId = CookieUtil.getJsessionId()

                CookieSyncManager.createInstance(this@BaseWebViewActivity)
                val cookieManager = CookieManager.getInstance()
                jSessionId?.apply {
                    cookieManager.removeSessionCookie()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.setCookie(inputUrl, jSessionId)
                    CookieSyncManager.getInstance().sync()
                }
                view?.loadUrl(url)
            }
        }
        return true
    }

    private fun checkValidity(it: Uri): Boolean {
        // Both parts must match exactly; a link with the right scheme but any other host ends the
        // activity.
        return it.scheme == "learningclanapp" && it.host == "www.app-host.example"
    }

    override fun onBackPressed() {
        // Back goes to the previous page only when close mode is off and history exists; otherwise
        // the activity closes.
        if (!webViewCloseMode) {
            if (webView.canGoBack()) {
                webView.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Okhttp3 下载文件
     */
    private fun download(url : String){
        val call = OkHttpUtils.get().url(url).build()
        // The file is written under the same directory and name that initWebView used for pdfFile,
        // so onResponse can load pdfFile rather than the returned File.
        call.execute(object : FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(url)) {

            override fun onBefore(request: Request, id: Int) {
                super.onBefore(request, id)
            }

            // The progress bar is shown again on each progress update and hidden on error or
            // completion.
            override fun inProgress(progress: Float, total: Long, id: Int) {
                progressBar.visibility = View.VISIBLE
                LogUtils.e("progress:$progress,total:$total")
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                progressBar.visibility = View.GONE
                ToastUtil.showShortToast("下载文件出错！")
            }

            override fun onResponse(response: File, id: Int) {
                progressBar.visibility = View.GONE
                //加载文件
                pdfView.fromFile(pdfFile).load()
            }
        })
    }
}
