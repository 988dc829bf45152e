/*
 * Wires a ClassHomeworkViewHolder's name and time text views to its row's views. unbind clears
 * them again and throws if it is called a second time.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkAdapter$ClassHomeworkViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, and that null is the guard against clearing twice.
   */
  private ClassHomeworkAdapter.ClassHomeworkViewHolder target;

  public ClassHomeworkAdapter$ClassHomeworkViewHolder_ViewBinding(ClassHomeworkAdapter.ClassHomeworkViewHolder target,
      View source) {
    this.target = target;

    target.tvHomeworkName = Utils.findRequiredViewAsType(source, R.id.tv_homework_name, "field 'tvHomeworkName'", TextView.class);
    target.tvHomeworkTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_time, "field 'tvHomeworkTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassHomeworkAdapter.ClassHomeworkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkName = null;
    target.tvHomeworkTime = null;
  }
}
