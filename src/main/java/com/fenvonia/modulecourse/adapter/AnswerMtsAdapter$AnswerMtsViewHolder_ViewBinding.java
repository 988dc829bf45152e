/*
 * Fills the option-number and option-content text fields of an AnswerMtsViewHolder from the item
 * view it is given, and nulls them again on unbind(). It cannot bind without that item view, since
 * no one-argument constructor exists.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AnswerMtsAdapter$AnswerMtsViewHolder_ViewBinding implements Unbinder {
    private AnswerMtsAdapter.AnswerMtsViewHolder target;

    public AnswerMtsAdapter$AnswerMtsViewHolder_ViewBinding(AnswerMtsAdapter.AnswerMtsViewHolder target, View source) {
        this.target = target;

        // A lookup that finds no view with this id, or one that is not a TextView, throws
        // IllegalStateException that names the field.
        target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
        target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerMtsAdapter.AnswerMtsViewHolder target = this.target;
        // A repeated unbind() is rejected by this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOptionNo = null;
        target.tvOptionContent = null;
    }
}
