/*
 * Connects MemberUnfinishedTeachingActivity's toolbar and RecyclerView to the views with matching
 * ids under a root view, and clears both fields on unbind. The one-argument constructor takes the
 * activity window's decor view as that root, so the content view must already be set.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class MemberUnfinishedTeachingActivity_ViewBinding implements Unbinder {
    private MemberUnfinishedTeachingActivity target;

    public MemberUnfinishedTeachingActivity_ViewBinding(MemberUnfinishedTeachingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberUnfinishedTeachingActivity_ViewBinding(MemberUnfinishedTeachingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view is
        // of another type.
        target.tbUnfinishedTeaching = Utils.findRequiredViewAsType(source, R.id.tb_unfinished_teaching, "field 'tbUnfinishedTeaching'", Toolbar.class);
        target.rvUnfinishedTeaching = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_teaching, "field 'rvUnfinishedTeaching'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberUnfinishedTeachingActivity target = this.target;
        // The first unbind nulls target, so any later call throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbUnfinishedTeaching = null;
        target.rvUnfinishedTeaching = null;
    }
}
