/*
 * Shows a two-choice menu dialog with a shield-member view and a cancel view, whose click handling
 * the caller supplies. Each constructor runs init, which sets the layout, narrows the window and
 * then binds both views through ButterKnife, so the listener setters work right after
 * construction.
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

public class BBSMenuShieldDialog extends Dialog {

    @BindView(R2.id.tv_shield_member)
    TextView tvShieldMember;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    public BBSMenuShieldDialog(@NonNull Context context) {
        super(context, com.fenvonia.modulebbs.R.style.DialogStyle);
        init();
    }

    public BBSMenuShieldDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BBSMenuShieldDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_bbs_menu_shield);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * Tapping either view does not close the dialog by itself; a listener that should close it
     * must call dismiss. Setting a listener again replaces the previous one.
     */
    public void setShieldListener(View.OnClickListener listener) {
        tvShieldMember.setOnClickListener(listener);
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
