/*
 * Binds the single label text view of a LabelNameViewHolder from the given item view, and clears
 * it on unbind(). After unbind() the holder's field is null, and this binding object refuses
 * further use.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class LabelNameAdapter$LabelNameViewHolder_ViewBinding implements Unbinder {
    private LabelNameAdapter.LabelNameViewHolder target;

    public LabelNameAdapter$LabelNameViewHolder_ViewBinding(LabelNameAdapter.LabelNameViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming tvLabelName if the item view has no view with this
        // id or if that view is not a TextView.
        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    }

    @Override
    public void unbind() {
        LabelNameAdapter.LabelNameViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLabelName = null;
    }
}
