/*
 * Base class and shared coroutine helper for data-binding screens. BaseActivity inflates the
 * layout into dataBinding in onCreate, calls initView and then initNetRequest, and finishes when
 * the toolbar's home button is pressed. requestHttp runs a suspend Retrofit call in the activity's
 * lifecycleScope through launchRequest, which BaseFragment also uses, and routes the outcome to a
 * success or error callback.
 */
package com.priverio.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.fenvonia.extra.util.ReLoginUtils
import com.fenvonia.librarycommon.bean.BaseResponseBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * 数据绑定页面的基类：onCreate 绑定布局，然后 initView、initNetRequest。
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set once in onCreate; reading it earlier throws UninitializedPropertyAccessException, and
     * the private setter stops subclasses from replacing it.
     */
    lateinit var dataBinding: VB
        private set

    /**
     * The property getter already takes the JVM name getDataBinding, so this function is renamed
     * requireDataBinding on the JVM to avoid a signature clash; Kotlin callers still write
     * getDataBinding().
     */
    @JvmName("requireDataBinding")
    fun getDataBinding(): VB = dataBinding

    abstract fun getResourceLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initNetRequest() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView so subclasses can reach their views through
        // dataBinding there.
        dataBinding = DataBindingUtil.setContentView(this, getResourceLayoutId())
        initView(savedInstanceState)
        initNetRequest()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Because lifecycleScope is used, the request is cancelled when the activity is destroyed, and
     * its callbacks then do not run.
     */
    fun <T : BaseResponseBody> requestHttp(
        request: suspend () -> Response<T>,
        onSuccess: (T?) -> Unit,
        error: () -> Unit = {}
    ) {
        launchRequest(lifecycleScope, request, onSuccess, error)
    }
}

/**
 * resultCd "00" 交给 onSuccess；"91" 重新登录；其它结果与网络异常都交给 onError。
 */
internal fun <T : BaseResponseBody> launchRequest(
    scope: CoroutineScope,
    request: suspend () -> Response<T>,
    onSuccess: (T?) -> Unit,
    onError: () -> Unit
) {
    // With a lifecycleScope, which uses the main dispatcher, both callbacks run on the main
    // thread.
    scope.launch {
        try {
            val response = request()
            val body = response.body()
            // onSuccess is only reached with a non-null body, even though its parameter type
            // allows null.
            if (response.isSuccessful && body?.resultCd == "00") {
                onSuccess(body)
            } else {
                // Retrofit leaves body() null for non-2xx responses, so re-login happens only when
                // the HTTP call succeeded but carried "91"; onError still runs afterwards.
                if (body?.resultCd == "91") {
                    ReLoginUtils.reLogin(scope)
                }
                onError()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
        }
    }
}
