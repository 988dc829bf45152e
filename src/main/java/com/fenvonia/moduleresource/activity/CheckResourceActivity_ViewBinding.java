/*
 * Butter Knife binding for CheckResourceActivity: it finds the toolbar and recycler view in a view
 * tree and stores them in the activity's fields, and unbind clears both fields.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class CheckResourceActivity_ViewBinding implements Unbinder {
    private CheckResourceActivity target;

    @UiThread
    public CheckResourceActivity_ViewBinding(CheckResourceActivity target) {
        // Uses the window's decor view as the root to search, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckResourceActivity_ViewBinding(CheckResourceActivity target, View source) {
        this.target = target;

        // Fails with an exception if the id is not found or the view is not of the expected type.
        target.tbCheckResource = Utils.findRequiredViewAsType(source, R.id.tb_check_resource, "field 'tbCheckResource'", Toolbar.class);
        target.rvCheckResource = Utils.findRequiredViewAsType(source, R.id.rv_check_resource, "field 'rvCheckResource'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckResourceActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbCheckResource = null;
        target.rvCheckResource = null;
    }
}
