/*
 * Butter Knife binding for a class row holder: the constructor fills the holder's image and name
 * views from the row view, and unbind nulls both so the holder no longer refers to the row's
 * views.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceClassAdapter$ResourceClassViewHolder_ViewBinding implements Unbinder {
    private ResourceClassAdapter.ResourceClassViewHolder target;

    @UiThread
    public ResourceClassAdapter$ResourceClassViewHolder_ViewBinding(ResourceClassAdapter.ResourceClassViewHolder target, View source) {
        this.target = target;

        // Both lookups are required; a missing id or a wrong view type stops binding with an
        // exception.
        target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    }

    @Override
    public void unbind() {
        ResourceClassAdapter.ResourceClassViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClassImg = null;
        target.tvClassName = null;
    }
}
