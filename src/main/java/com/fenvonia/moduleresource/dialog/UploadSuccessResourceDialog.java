/*
 * Shows a dialog after a successful upload with two actions, one on tv_upload and one on
 * tv_confirm. The constructor inflates the layout, sets the window width and binds the views. The
 * caller supplies both click listeners. The title and subtitle texts come only from the layout,
 * since no setter changes them, and the class never dismisses the dialog, so the listeners must.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

public class UploadSuccessResourceDialog extends Dialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Uses the platform's default dialog theme, as the other input dialogs do.
     */
    public UploadSuccessResourceDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public UploadSuccessResourceDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected UploadSuccessResourceDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Replaces any earlier listener on tv_upload. What the action does is decided entirely by the
     * caller.
     */
    public void setUploadListener(View.OnClickListener listener) {
        tvUpload.setOnClickListener(listener);
    }

    /**
     * Each call replaces the previous confirm listener, because a view keeps one click listener.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    //初始化
    public void init() {
        // The content must come before ButterKnife.bind, or the lookups for tv_upload and
        // tv_confirm fail.
        setContentView(R.layout.dialog_upload_success_resource);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * The width is the display width minus dp2px(margin). For margin 40 with dp2px(40) = 120 on a
     * 1080-pixel display, the window is 960 pixels wide.
     */
    protected void setProperty(int margin) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }
}
