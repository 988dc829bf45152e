/*
 * Shows the full text of one answer option in a dialog with a number title and a close button that
 * dismisses it.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fenvonia.modulecourse.R;

/**
 * 选项的完整内容。
 */
public class OptionContentDialog extends Dialog {
    private final TextView tvOptionNo;
    private final TextView tvOptionContent;

    public OptionContentDialog(Context context) {
        super(context, R.style.DialogStyleV2);
        setContentView(R.layout.course_dialog_option_content);
        tvOptionNo = findViewById(R.id.tv_option_no_title);
        tvOptionContent = findViewById(R.id.tv_option_full_content);
        // Close is wired here in the constructor, so callers only need to set the two texts before
        // showing.
        findViewById(R.id.tv_option_close).setOnClickListener(v -> dismiss());
    }

    public void setOptionNoTitle(String optionNo) {
        tvOptionNo.setText(optionNo);
    }

    public void setOptionContent(String optionContent) {
        tvOptionContent.setText(optionContent);
    }
}
