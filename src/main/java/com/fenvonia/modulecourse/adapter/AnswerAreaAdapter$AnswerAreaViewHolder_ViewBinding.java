/*
 * Connects an AnswerAreaViewHolder to the option-number and option-content text views in its item
 * layout, and disconnects them on unbind(). Only the two-argument constructor exists, so the
 * caller must supply the item view to search.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AnswerAreaAdapter$AnswerAreaViewHolder_ViewBinding implements Unbinder {
    private AnswerAreaAdapter.AnswerAreaViewHolder target;

    public AnswerAreaAdapter$AnswerAreaViewHolder_ViewBinding(AnswerAreaAdapter.AnswerAreaViewHolder target, View source) {
        this.target = target;

        // If either id is missing from the item view, or the view is not a TextView, the lookup
        // throws IllegalStateException naming the field.
        target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
        target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerAreaAdapter.AnswerAreaViewHolder target = this.target;
        // Calling unbind() a second time throws here rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOptionNo = null;
        target.tvOptionContent = null;
    }
}
