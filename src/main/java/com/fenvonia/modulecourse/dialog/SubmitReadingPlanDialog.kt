/*
 * Confirmation dialog whose two buttons both dismiss it; confirm first invokes the caller's
 * callback.
 */
package com.fenvonia.modulecourse.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.blankj.utilcode.util.ClickUtils
import com.fenvonia.modulecourse.R

class SubmitReadingPlanDialog(
    context: Context,
    themeResId: Int = R.style.DialogStyleV2,
    confirmCallback: () -> Unit
) : Dialog(context, themeResId) {
    private val btnCancel: Button
    private val btnConfirm: Button

    init {
        // Views are looked up only after the layout is set, so the button fields are initialized
        // here.
        setContentView(R.layout.dialog_submit_reading_plan)
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        //取消
        ClickUtils.applyGlobalDebouncing(btnCancel) {
            dismiss()
        }
        //确定
        ClickUtils.applyGlobalDebouncing(btnConfirm) {
            // Callback runs before dismiss, while the dialog is still showing.
            confirmCallback.invoke()
            dismiss()
        }

    }
}
