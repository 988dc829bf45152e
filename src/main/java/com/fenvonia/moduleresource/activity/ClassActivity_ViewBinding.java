/*
 * Butter Knife binding for ClassActivity: it looks up the toolbar and recycler view by id in a
 * view tree and assigns them to the activity's fields. unbind nulls both fields and can run only
 * once.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ClassActivity_ViewBinding implements Unbinder {
    private ClassActivity target;

    @UiThread
    public ClassActivity_ViewBinding(ClassActivity target) {
        // The decor view is the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassActivity_ViewBinding(ClassActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the tree or the view has the wrong type.
        target.tbClassResource = Utils.findRequiredViewAsType(source, R.id.tb_class_resource, "field 'tbClassResource'", Toolbar.class);
        target.rvClassResource = Utils.findRequiredViewAsType(source, R.id.rv_class_resource, "field 'rvClassResource'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassResource = null;
        target.rvClassResource = null;
    }
}
