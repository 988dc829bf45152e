/*
 * Binds each view field of a MyUploadViewHolder to the view with the matching id inside the row's
 * item view. unbind clears those fields again, so the holder no longer points at the views.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyUploadAdapter$MyUploadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private MyUploadAdapter.MyUploadViewHolder target;

  public MyUploadAdapter$MyUploadViewHolder_ViewBinding(MyUploadAdapter.MyUploadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the layout has no view with that id or the view is not
    // of the requested class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvChecking = Utils.findRequiredViewAsType(source, R.id.tv_checking, "field 'tvChecking'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyUploadAdapter.MyUploadViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.tvChecking = null;
    target.tvDelete = null;
  }
}
