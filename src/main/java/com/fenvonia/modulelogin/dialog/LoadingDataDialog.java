/*
 * Provides a dialog that shows a loading layout and is sized to the screen width minus a fixed
 * margin. Every constructor runs init. init sets the layout, resizes the window, and binds views
 * with ButterKnife.
 */
package com.fenvonia.modulelogin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulelogin.R;

public class LoadingDataDialog extends Dialog {
    public LoadingDataDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        init();
    }

    public LoadingDataDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * This constructor does not pass R.style.DialogStyle, so the dialog uses the default theme,
     * unlike the other two constructors.
     */
    protected LoadingDataDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up views in the
     * inflated layout.
     */
    public void init() {
        setContentView(R.layout.dialog_loading_data);
        setProperty(40);
        ButterKnife.bind(this);
    }

    protected void setProperty(int padding) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window width is the display width minus SizeUtil.dp2px(padding), so init's value of
        // 40 makes the dialog 40 dp narrower than the screen.
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding);
        dialogWindow.setAttributes(lp);
        // Setting a null background removes the window's own background, so only what the layout
        // draws is visible.
        dialogWindow.setBackgroundDrawable(null);
    }
}
