/*
 * Binds the single image view of a PiListViewHolder from the given item view, and nulls it on
 * unbind(). One lookup and one clear make up the whole lifecycle.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PiListAdapter$PiListViewHolder_ViewBinding implements Unbinder {
    private PiListAdapter.PiListViewHolder target;

    public PiListAdapter$PiListViewHolder_ViewBinding(PiListAdapter.PiListViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming ivPilist if the id is absent or the view is not an
        // ImageView.
        target.ivPilist = Utils.findRequiredViewAsType(source, R.id.iv_pilist, "field 'ivPilist'", ImageView.class);
    }

    @Override
    public void unbind() {
        PiListAdapter.PiListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPilist = null;
    }
}
