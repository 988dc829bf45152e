/*
 * Shows a small input dialog for naming a new folder. The constructor inflates the layout, sets
 * the window width and binds the views. The caller then attaches the cancel and confirm click
 * listeners and reads the trimmed name when confirm is clicked. Nothing in this class dismisses
 * the dialog or checks the name, so the listeners must do both.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

public class NewFolderDialog extends Dialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_folder_name)
    EditText etFolderName;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Uses the platform's default dialog theme, unlike the preview dialogs, which pass
     * R.style.DialogStyle.
     */
    public NewFolderDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public NewFolderDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected NewFolderDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * The text is trimmed, so "  Docs " yields "Docs" and a name of only spaces yields an empty
     * string that callers must reject.
     */
    public String getNewFolderName() {
        return etFolderName.getText().toString().trim();
    }

    /**
     * A view holds one click listener, so each call replaces the previous one.
     */
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    //初始化
    public void init() {
        // The content must be set before ButterKnife.bind, so that bind finds tv_confirm and the
        // other views. A margin of 40 leaves a gap at the sides of the window.
        setContentView(R.layout.dialog_new_folder);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * The width is the display width minus dp2px(margin). With margin 40 and dp2px(40) = 120 on a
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
