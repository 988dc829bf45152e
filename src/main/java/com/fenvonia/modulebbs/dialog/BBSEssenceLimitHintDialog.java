/*
 * Shows a one-button notice dialog whose body text the caller supplies. Each constructor runs
 * init, which sets the layout, narrows the window and then binds the annotated fields through
 * ButterKnife, so every field is usable once construction ends. Tapping the OK view does nothing
 * but dismiss the dialog.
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
import butterknife.OnClick;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;

public class BBSEssenceLimitHintDialog extends Dialog {

    @BindView(R2.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R2.id.tv_hint_content)
    TextView tvHintContent;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.tv_info_OK)
    TextView tvInfoOK;

    public BBSEssenceLimitHintDialog(@NonNull Context context) {
        super(context, com.fenvonia.modulebbs.R.style.DialogStyle);
        init();
    }

    public BBSEssenceLimitHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BBSEssenceLimitHintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding searches the window's view
     * tree and raises an error for any id it cannot find.
     */
    public void init() {
        setContentView(R.layout.dialog_bbs_essence_limit_hint);
        setProperty(40);
        ButterKnife.bind(this);
    }

    /**
     * Safe to call any time after construction, since init has already bound the view; the call
     * replaces the whole text.
     */
    public void setHintContent(String hintContent){
        tvHintContent.setText(hintContent);
    }

    /**
     * Window width becomes the default display width minus SizeUtil.dp2px(margin); for example, a
     * 1080-pixel display where dp2px(40) returns 120 gives 960. Clearing the window background
     * drawable leaves only the layout's own background.
     */
    protected void setProperty(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }

    @OnClick(R2.id.tv_info_OK)
    public void onTvInfoOKClicked() {
        dismiss();
    }
}
