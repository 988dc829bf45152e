/*
 * Assigns the image, name and student-count views of a class row to a ClassViewHolder and clears
 * them on unbind. classId is not touched here because it is plain data that the adapter sets.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class SelectClassAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private SelectClassAdapter.ClassViewHolder target;

  @UiThread
  public SelectClassAdapter$ClassViewHolder_ViewBinding(
      SelectClassAdapter.ClassViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so all three fields
    // are set once the constructor returns.
    target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassAdapter.ClassViewHolder target = this.target;
    // Calling unbind a second time throws, because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClassImg = null;
    target.tvClassName = null;
    target.tvStudentCount = null;
  }
}
