/*
 * Restores a session by replaying saved credentials against the login endpoint, and falls back to
 * the login route when there is no saved user or the attempt fails. reLogin reads preferences and
 * hands the credentials and both callbacks to login. login builds the API service and launches the
 * request in the given scope, GlobalScope by default. The success callback runs only for a 2xx
 * status, and the body is never checked. A thrown exception or any other status runs the fallback
 * navigation instead.
 */
package com.fenvonia.extra.util

import com.alibaba.android.arouter.launcher.ARouter
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.http.constant.ReLoginApiService
import com.fenvonia.librarycommon.constant.RouterPath
import com.fenvonia.librarycommon.util.PreferencesUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ReLoginUtils {
    @JvmStatic
    @JvmOverloads
    fun reLogin(
        scope: CoroutineScope = GlobalScope,
        reLoginSuccessCallback: suspend () -> Unit = {}
    ) {
        // Fallback when the session cannot be restored: go back to the login page
        val reLoginFailCallback = {
            ARouter.getInstance().build(RouterPath.PATH_LOGIN).navigation()
        }
        // A network attempt happens only when a saved user profile exists; without one the app
        // goes straight to the login route.
        if (PreferencesUtils.getUserInfo() != null) {
            val loginId = PreferencesUtils.getLoginId()
            val password = PreferencesUtils.getPassword()
            // 重新登陆
            login(
                userName = loginId,
                password = password,
                reLoginSuccessCallback = { reLoginSuccessCallback() },
                function = { reLoginFailCallback() },
                scope = scope
            )
        } else {
            reLoginFailCallback()
        }
    }

    /**
     * 登录
     */
    private fun login(
        userName: String,
        password: String,
        terminalType: String = "35",
        reLoginSuccessCallback: suspend () -> Unit = {},
        function: () -> Unit = {},
        scope: CoroutineScope = GlobalScope
    ) {
        val apiService =
            HttpMethod.getInstance().create(ReLoginApiService::class.java)

        // If the request throws, the fail callback runs instead.
        scope.launch {
            val response = try {
                apiService.loginForMobileApp(userName, password, terminalType)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                function()
                return@launch
            }
            if (response.isSuccessful) {
                reLoginSuccessCallback()
            } else {
                function()
            }
        }
    }
}
