/*
 * Shows the logged-in user's factories, read from the stored user info, and lets the user switch
 * to one. The adapter's click callback records the chosen id. The debounced confirm button sends
 * that id to the server and, on success, saves it locally and runs the refresh callback. The
 * dialog closes as soon as the request starts, so the result always arrives after it is gone.
 */
package com.fenvonia.modulecourse.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.fenvonia.extra.http.HttpMethod
import com.fenvonia.extra.http.bean.LoginForMobileBean
import com.fenvonia.extra.util.suspendRequestHttp
import com.fenvonia.librarycommon.util.PreferencesUtils
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.adapter.FactoryAdapter
import com.fenvonia.modulecourse.bean.GsFactoryRequest
import com.fenvonia.modulecourse.service.CourseApiService
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 *切换公司
 */
class SwitchFactoryDialog(
    context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    refreshCallback: () -> Unit,
    themeResId: Int = R.style.DialogStyleV2
) : Dialog(context, themeResId) {

    private val rvFactory: RecyclerView
    private val btnConfirm: Button
    private val loginInfo: LoginForMobileBean.LoginInfoBean
    /**
     * Stays null until an item is picked. Confirming with nothing picked sends a null id, and on
     * success saves an empty string.
     */
    private var factoryId: String? = null
    private val courseApiService by lazy {
        HttpMethod.getInstance().create(CourseApiService::class.java)
    }
    init {
        setContentView(R.layout.dialog_switch_factory)
        rvFactory = findViewById(R.id.rvFactory)
        btnConfirm = findViewById(R.id.btnConfirm)
        // Parsed once when the dialog is built, so later changes to the stored info are not seen.
        loginInfo = Gson().fromJson(PreferencesUtils.getUserInfo(), LoginForMobileBean.LoginInfoBean::class.java)
        val factoryAdapter = FactoryAdapter {
            factoryId = it
        }
        factoryAdapter.setData(loginInfo.gsFactoryList)
        rvFactory.adapter = factoryAdapter
        ClickUtils.applyGlobalDebouncing(btnConfirm){
            // The request runs in the owner's scope, not the dialog's, so it keeps running after
            // dismiss(). It is cancelled when the owner's lifecycle ends.
            viewLifecycleOwner.lifecycleScope.launch {
                suspendRequestHttp(
                    {
                        courseApiService.updateGsFactory(GsFactoryRequest(factoryId))
                    },
                    onSuccess = {
                        PreferencesUtils.putGsFactoryId(factoryId?:"")
                        refreshCallback.invoke()
                    }
                )
            }
            // This runs right after the launch, without waiting for the response.
            dismiss()
        }
    }
}
