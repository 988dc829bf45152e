/*
 * Connects the view fields of SharedResourceAdapter.ResourceViewHolder to the views inside a row.
 * The constructor looks up six views by id in the row and stores each on the holder. unbind later
 * clears each field and the held target.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class SharedResourceAdapter$ResourceViewHolder_ViewBinding implements Unbinder {

  private SharedResourceAdapter.ResourceViewHolder target;

  public SharedResourceAdapter$ResourceViewHolder_ViewBinding(SharedResourceAdapter.ResourceViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or the view has a different
    // type, so a layout change fails when the holder is created.
    target.ivResourceImg = Utils.findRequiredViewAsType(source, R.id.iv_resource_img, "field 'ivResourceImg'", ImageView.class);
    target.tvResourceFileName = Utils.findRequiredViewAsType(source, R.id.tv_resource_file_name, "field 'tvResourceFileName'", TextView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.vMenu = Utils.findRequiredView(source, R.id.v_menu, "field 'vMenu'");
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    SharedResourceAdapter.ResourceViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResourceImg = null;
    target.tvResourceFileName = null;
    target.tvPeopleName = null;
    target.tvFileSize = null;
    target.vMenu = null;
    target.tvMenu = null;
  }
}
