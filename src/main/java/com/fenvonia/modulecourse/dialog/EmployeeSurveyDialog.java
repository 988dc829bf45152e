/*
 * Builds a survey prompt with a title, a message and two buttons, whose texts and actions the
 * caller sets after construction.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvonia.modulecourse.R;

/**
 * 员工问卷提示：标题、说明，取消与去填写两个按钮。
 */
public class EmployeeSurveyDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvConfirm;

    public EmployeeSurveyDialog(Context context) {
        super(context, R.style.DialogStyleV2);
        setContentView(R.layout.course_dialog_employee_survey);
        tvTitle = findViewById(R.id.tv_survey_title);
        tvContent = findViewById(R.id.tv_survey_content);
        tvCancel = findViewById(R.id.tv_survey_cancel);
        tvConfirm = findViewById(R.id.tv_survey_confirm);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument resolves to this method and fills
     * the layout's title text rather than the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Neither button dismisses the dialog on its own, so both listeners must dismiss it when that
     * is wanted.
     */
    public void setCancel(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
    }

    public void setConfirm(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }
}
