/*
 * Wires AnswerSheetDialog's five view fields to the views with matching ids and clears them again.
 * Each lookup is required: a missing id, or a view of another type, throws with the field named in
 * the message.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * @Description 答题卡弹窗视图绑定
 */
public class AnswerSheetDialog_ViewBinding implements Unbinder {
    private AnswerSheetDialog target;

    public AnswerSheetDialog_ViewBinding(AnswerSheetDialog target) {
        // Searches under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerSheetDialog_ViewBinding(AnswerSheetDialog target, View source) {
        this.target = target;
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerSheetDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llClose = null;
        target.tvTime = null;
        target.rlTime = null;
        target.rvSubjectType = null;
        target.tvSubmit = null;
    }
}
