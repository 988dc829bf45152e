/*
 * Shows a dialog where the user types a rejection reason and then confirms or cancels; the caller
 * supplies both click handlers and reads the text back. Each constructor runs init, which sets the
 * layout, narrows the window and binds the views, so the setters and getRejectReason work right
 * after construction.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;

public class RejectReasonDialog extends Dialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_reject_reason)
    EditText etRejectReason;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.v_divider2)
    View vDivider2;

    public RejectReasonDialog(@NonNull Context context) {
        super(context, com.fenvonia.modulebbs.R.style.DialogStyle);
        init();
    }

    public RejectReasonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected RejectReasonDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Whitespace is trimmed at both ends, so input of only spaces returns an empty string.
     */
    public String getRejectReason() {
        return etRejectReason.getText().toString().trim();
    }

    /**
     * Neither view closes the dialog by itself; a listener that should close it must call dismiss.
     * Setting a listener again replaces the previous one.
     */
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }

    public void init() {
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the window's view tree.
        setContentView(R.layout.dialog_reject_reason);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * Window width is the default display width minus SizeUtil.dp2px(margin); init passes 40. The
     * window background drawable is cleared.
     */
    protected void setProperty(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
