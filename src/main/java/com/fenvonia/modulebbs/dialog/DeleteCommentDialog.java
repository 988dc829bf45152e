/*
 * Shows a two-choice dialog with a delete-comment view and a cancel view, whose click handling the
 * caller supplies. Each constructor runs init, which sets the layout, narrows the window and then
 * binds both views through ButterKnife, so the listener setters work right after construction.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;

public class DeleteCommentDialog extends Dialog {

    @BindView(R2.id.tv_delete_comment)
    TextView tvDeleteComment;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    public DeleteCommentDialog(@NonNull Context context) {
        super(context, com.fenvonia.modulebbs.R.style.DialogStyle);
        init();
    }

    public DeleteCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DeleteCommentDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_delete_comment);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * Tapping either view does not close the dialog by itself; a listener that should close it
     * must call dismiss. Setting a listener again replaces the previous one.
     */
    public void setDeleteCommentListener(View.OnClickListener listener) {
        tvDeleteComment.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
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
