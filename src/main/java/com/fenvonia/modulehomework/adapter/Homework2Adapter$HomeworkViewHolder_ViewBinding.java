/*
 * Connects the homework row holder to the six text views of its layout, looking each one up by id
 * in the row view and assigning it to the matching holder field. unbind nulls the same six fields
 * and the holder reference.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class Homework2Adapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private Homework2Adapter.HomeworkViewHolder target;

  public Homework2Adapter$HomeworkViewHolder_ViewBinding(Homework2Adapter.HomeworkViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order, and the first id missing from the row layout throws, leaving the later
    // fields unset.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFmsendtimeFmfinishtime = Utils.findRequiredViewAsType(source, R.id.tv_fmsendtime_fmfinishtime, "field 'tvFmsendtimeFmfinishtime'", TextView.class);
    target.tvRedCircle = Utils.findRequiredViewAsType(source, R.id.tv_red_circle, "field 'tvRedCircle'", TextView.class);
  }

  @Override
  public void unbind() {
    Homework2Adapter.HomeworkViewHolder target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectName = null;
    target.tvHomeworkName = null;
    target.tvClassName = null;
    target.tvStatus = null;
    target.tvFmsendtimeFmfinishtime = null;
    target.tvRedCircle = null;
  }
}
