/*
 * Full-width dialog that starts its loading indicator as soon as it is built; it has no setters,
 * so callers only show and dismiss it.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    public LoadingDialog(Context context) {
        // Defaults to the DialogStyle theme; the other constructors use the theme they are given.
        super(context, R.style.DialogStyle);
        init();

    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_loading);
        setProperty(0);
        // Binding must follow setContentView, and avi.show() must follow binding, since avi is
        // null until then.
        ButterKnife.bind(this);
        avi.show();
    }

    /**
     * 设置dialog左右边距
     *
     * @param wd
     */
    protected void setProperty(int wd) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth()) - SizeUtil.dp2px(wd)/*控制对话框大小*/;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
