/*
 * Looks up the option-number and option-content text views for a MultipleElectionViewHolder in the
 * item view passed in, and drops them again on unbind(). The constructor has to run before
 * unbind(), and unbind() works once; after that the holder's two fields are null.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class MultipleElectionAdapter$MultipleElectionViewHolder_ViewBinding implements Unbinder {
    private MultipleElectionAdapter.MultipleElectionViewHolder target;

    public MultipleElectionAdapter$MultipleElectionViewHolder_ViewBinding(MultipleElectionAdapter.MultipleElectionViewHolder target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView makes this throw IllegalStateException
        // naming the field, so the layout and holder must agree.
        target.tvOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_option_no, "field 'tvOptionNo'", TextView.class);
        target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MultipleElectionAdapter.MultipleElectionViewHolder target = this.target;
        // Only the first unbind() passes this check; any later one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOptionNo = null;
        target.tvOptionContent = null;
    }
}
