/*
 * Butter Knife binding for a resource row holder: the constructor finds an image view and five
 * text views (file name, size, send time, person name, download) in the row view and writes them
 * into the holder's fields, and unbind nulls all six again.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {
    private ResourceAdapter.ResourceViewHolder target;

    @UiThread
    public ResourceAdapter$ResourceViewHolder_ViewBinding(ResourceAdapter.ResourceViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the row layout lacks the id or the view has
        // another type, so the layout and the holder fields must change together.
        target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.iv_resource_img, "field 'ivResourceImg'", ImageView.class);
        target.tvResourceFileName = Utils.findRequiredViewAsType(source, R.id.tv_resource_file_name, "field 'tvResourceFileName'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tvSendTime'", TextView.class);
        target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
        target.tvResourceDownload = Utils.findRequiredViewAsType(source, R.id.tv_resource_download, "field 'tvResourceDownload'", TextView.class);
    }

    @Override
    public void unbind() {
        ResourceAdapter.ResourceViewHolder target = this.target;
        // Unbind works once; the nulled target makes any repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivResourceImg = null;
        target.tvResourceFileName = null;
        target.tvFileSize = null;
        target.tvSendTime = null;
        target.tvPeopleName = null;
        target.tvResourceDownload = null;
    }
}
