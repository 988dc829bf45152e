/*
 * A confirm dialog sized from the display width, whose title, message, button texts, colours and
 * click handlers are all set by the caller after construction. setType chooses between two button
 * layouts: the cancel/quit row or a single continue button. Every constructor runs init, which
 * sets the layout, sizes the window and binds the views, so the setters work as soon as the dialog
 * exists.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;

public class QuitTipDialog extends Dialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_quit)
    TextView tvQuit;
    @BindView(R2.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R2.id.tv_continue_answer)
    TextView tvContinueAnswer;

    private String type = "0";

    public QuitTipDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public QuitTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected QuitTipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up views by id in
     * the window and throws if one is missing.
     */
    public void init() {
        setContentView(R.layout.dialog_quit_tip);
        // Makes the window the display width less SizeUtil.dp2px(70).
        setProperty(70);
        ButterKnife.bind(this);
    }

    /**
     * 设置类型
     */
    public void setType(String type) {
        // Any value other than "0" or "1", null included, leaves the current visibility unchanged;
        // equals is called on the literal, so null does not throw.
        if("0".equals(type)) {
            llNormal.setVisibility(View.VISIBLE);
            tvContinueAnswer.setVisibility(View.GONE);
        }else if("1".equals(type)) {
            llNormal.setVisibility(View.GONE);
            tvContinueAnswer.setVisibility(View.VISIBLE);
        }

    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    public void setCancelText(String cancel) {
        tvCancel.setText(cancel);
    }

    public void setQuitText(String quit) {
        tvQuit.setText(quit);
    }

    public void setContinueAnswerText(String text) {
        tvContinueAnswer.setText(text);
    }

    public void setCancelColor(int color) {
        tvCancel.setTextColor(color);
    }

    public void setQuitColor(int color) {
        tvQuit.setTextColor(color);
    }

    public void setContinueAnswerColor(int color) {
        tvContinueAnswer.setTextColor(color);
    }

    /**
     * These listeners replace any earlier one on their view and do not dismiss the dialog; a
     * handler that should close it must call dismiss itself.
     */
    public void setCancelListener(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setQuitListener(View.OnClickListener listener) {
        tvQuit.setOnClickListener(listener);
    }

    public void setContinueAnswerListener(View.OnClickListener listener) {
        tvContinueAnswer.setOnClickListener(listener);
    }

    protected void setProperty(int reduce) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕的宽度
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(reduce);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
