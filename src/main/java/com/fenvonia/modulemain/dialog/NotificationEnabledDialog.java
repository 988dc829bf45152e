/*
 * Dialog with the DialogStyle theme whose layout is set in the constructor, so the two setters can
 * find their views right away.
 */
package com.fenvonia.modulemain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvonia.modulemain.R;

/**
 * 提醒打开通知权限：“去设置”与“取消”。
 */
public class NotificationEnabledDialog extends Dialog {
    public NotificationEnabledDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setContentView(R.layout.dialog_notification_enabled);
    }

    /**
     * Each setter replaces the listener on its view. Nothing here dismisses the dialog, so a
     * listener must do that itself.
     */
    public void setNavigatorListener(View.OnClickListener onClickListener) {
        findViewById(R.id.tv_navigator).setOnClickListener(onClickListener);
    }

    public void setCancelListener(View.OnClickListener onClickListener) {
        findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
    }
}
