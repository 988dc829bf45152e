/*
 * Runs the request in the caller's coroutine and dispatches on the reply; scope is used only for
 * re-login.
 */
package com.fenvonia.extra.util

import com.fenvonia.librarycommon.bean.BaseResponseBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import retrofit2.Response

/**
 * 协程请求：resultCd 为 "00" 时 onSuccess；"91"（会话过期）重新登录；其它结果交给 onFail；
 * 网络异常提示后结束。挂起直到请求结束。
 */
suspend fun <T : BaseResponseBody> suspendRequestHttp(
    request: suspend () -> Response<T>,
    onSuccess: (T?) -> Unit,
    onFail: (Response<T>) -> Unit = {},
    scope: CoroutineScope = GlobalScope
) {
    val response = try {
        request()
    } catch (e: CancellationException) {
        // Rethrown so cancelling the caller's coroutine still cancels it instead of being shown as
        // a network error.
        throw e
    } catch (e: Exception) {
        ThrowableUtil.showToast(e)
        return
    }
    val body = response.body()
    when {
        response.isSuccessful && body?.resultCd == "00" -> onSuccess(body)
        // A null body, as Retrofit gives for error statuses, skips this branch and reaches onFail.
        body?.resultCd == "91" -> ReLoginUtils.reLogin(scope)
        else -> onFail(response)
    }
}
