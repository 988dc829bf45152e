/*
 * Binds ResourceActivity's toolbar and content FrameLayout fields to views looked up by id, and
 * nulls them on unbind. Unbinding works only once; a second call throws IllegalStateException.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceActivity_ViewBinding implements Unbinder {
    private ResourceActivity target;

    @UiThread
    public ResourceActivity_ViewBinding(ResourceActivity target) {
        // With only the activity given, lookups start at its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResourceActivity_ViewBinding(ResourceActivity target, View source) {
        this.target = target;

        target.tbResource = Utils.findRequiredViewAsType(source, R.id.tb_resource, "field 'tbResource'", Toolbar.class);
        // idContent must exist as a FrameLayout, or binding fails with an error naming the field.
        target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ResourceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target before nulling fields marks this binding as spent.
        this.target = null;

        target.tbResource = null;
        target.idContent = null;
    }
}
