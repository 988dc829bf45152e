/*
 * Connects SelectClassActivity's toolbar and RecyclerView to the views with matching ids under a
 * root view, defaulting to the window's decor view, and nulls both fields on unbind.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class SelectClassActivity_ViewBinding implements Unbinder {
    private SelectClassActivity target;

    public SelectClassActivity_ViewBinding(SelectClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectClassActivity_ViewBinding(SelectClassActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is absent under source or the view has another type.
        target.tbSelectClass = Utils.findRequiredViewAsType(source, R.id.tb_select_class, "field 'tbSelectClass'", Toolbar.class);
        target.rvSelectClass = Utils.findRequiredViewAsType(source, R.id.rv_select_class, "field 'rvSelectClass'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectClassActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectClass = null;
        target.rvSelectClass = null;
    }
}
