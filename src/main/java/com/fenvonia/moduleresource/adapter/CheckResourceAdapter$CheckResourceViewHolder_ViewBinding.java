/*
 * Fills the five view fields of a CheckResourceViewHolder from its item view and nulls them again
 * in unbind, which throws if called a second time.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class CheckResourceAdapter$CheckResourceViewHolder_ViewBinding implements Unbinder {
  private CheckResourceAdapter.CheckResourceViewHolder target;

  @UiThread
  public CheckResourceAdapter$CheckResourceViewHolder_ViewBinding(CheckResourceAdapter.CheckResourceViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only the item view passed in, and a missing or mistyped view throws with the
    // quoted field name.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    // tvMenu is fetched as an ImageView, the type the holder declares for it.
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckResourceAdapter.CheckResourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ivIcon = null;
    target.tvFileName = null;
    target.tvMemberName = null;
    target.tvFileSize = null;
    target.tvMenu = null;
  }
}
