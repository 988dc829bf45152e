/*
 * Fills the three view fields of a ClassResourceViewHolder from its item view and nulls them again
 * in unbind; neither step touches classId.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ClassAdapter$ClassResourceViewHolder_ViewBinding implements Unbinder {
  private ClassAdapter.ClassResourceViewHolder target;

  @UiThread
  public ClassAdapter$ClassResourceViewHolder_ViewBinding(ClassAdapter.ClassResourceViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view has a
    // different type.
    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.tvClassNo = Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'tvClassNo'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassAdapter.ClassResourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above.
    this.target = null;

    target.ivClassImg = null;
    target.tvClassNo = null;
    target.tvFileSize = null;
  }
}
