/*
 * Shows a privacy-consent dialog. Its message text carries two tappable links, one to the privacy
 * policy and one to the user agreement. Each link opens PrivacyPolicyActivity with a different
 * "title" extra. init inflates the layout, finds the three text views, and sizes the window.
 * setPrivacyPolicyListener must be called afterwards to fill in the linked message. The caller
 * supplies the agree and disagree handlers.
 */
package com.fenvonia.modulelogin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulelogin.R;
import com.priverio.base.PrivacyPolicyActivity;

public class PrivacyPolicyDialog extends Dialog {
    TextView tvContent;
    TextView tvDisagree;
    TextView tvAgree;
    /**
     * The span offsets in setPrivacyPolicyListener are hard-coded character positions in these two
     * strings, so editing either text means recomputing them.
     */
    private  String  content1 ="尊敬的用户，欢迎使用“样例大学”。\n在您使用前请仔细阅读《隐私政策》";
    private String content2="和《用户使用协议》,示例平台将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。";
    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        init();
    }

    public PrivacyPolicyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected PrivacyPolicyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {

        setContentView(R.layout.dialog_privacy_policy);
        tvContent= (TextView)findViewById(R.id.tv_content);
        tvDisagree= (TextView) findViewById(R.id.tv_disagree);
        tvAgree= (TextView) findViewById(R.id.tv_agree);
        setProperty(50);
    }

    /**
     * Builds the message from two separately spanned builders and puts them into tvContent. Until
     * this method is called, tvContent shows only whatever text the layout provides.
     */
    public  void setPrivacyPolicyListener(){

        SpannableStringBuilder builderPrivacy =
                new SpannableStringBuilder(content1);
        ClickableSpan colorPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The activity is started only when isIntervalClick returns false. This is the
                // same guard that the second link uses.
                if (!NoDoubleClickUtils.isIntervalClick()) {
                    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                    // Both links start the same activity; only this title extra differs between
                    // them.
                    intent.putExtra("title", "隐私政策");
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in green and without the default underline.
                ds.setColor(Color.parseColor("#1EAB3B"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 28 to 34 (end exclusive) cover 《隐私政策》, the last six characters of content1,
        // whose length is 34.
        builderPrivacy.setSpan(colorPrivacy, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builderRule =
                new SpannableStringBuilder(content2);
        ClickableSpan colorRule = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!NoDoubleClickUtils.isIntervalClick()) {
                    Intent intent = new Intent(getContext(), PrivacyPolicyActivity.class);
                    intent.putExtra("title", "用户使用协议");
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1EAB3B"));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 1 to 9 cover 《用户使用协议》 in content2, which starts right after the leading 和.
        builderRule.setSpan(colorRule, 1, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builderPrivacy);
        // append keeps the second builder's spans, so both links stay clickable in the combined
        // text.
        tvContent.append(builderRule);
        // A fully transparent highlight stops a colored box from flashing over a link when it is
        // tapped.
        tvContent.setHighlightColor(Color.parseColor("#00000000"));
    }
    /**
     * The dialog does not dismiss itself on either button; the listener passed in must do that.
     */
    public void setDisagreeListener(View.OnClickListener onClickListener) {
        tvDisagree.setOnClickListener(onClickListener);
    }
    public void setAgreeListener(View.OnClickListener onClickListener) {
        tvAgree.setOnClickListener(onClickListener);
    }
    /**
     * Uses the same width rule as LoadingDataDialog; init passes 50 dp here.
     */
    protected void setProperty(int padding) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(padding);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
