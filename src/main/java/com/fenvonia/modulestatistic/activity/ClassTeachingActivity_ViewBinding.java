/*
 * Looks up the three views ClassTeachingActivity uses by resource id and stores them in its
 * fields, and unbind clears those fields again. The one-argument constructor searches the
 * activity's whole decor view.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassTeachingActivity_ViewBinding implements Unbinder {
  private ClassTeachingActivity target;

  public ClassTeachingActivity_ViewBinding(ClassTeachingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassTeachingActivity_ViewBinding(ClassTeachingActivity target, View source) {
    this.target = target;

    // Throws if no view has this id, or if it has another type; the message names the field.
    target.tbClassTeaching = Utils.findRequiredViewAsType(source, R.id.tb_class_teaching, "field 'tbClassTeaching'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvClassTeaching = Utils.findRequiredViewAsType(source, R.id.rv_class_teaching, "field 'rvClassTeaching'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassTeachingActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassTeaching = null;
    target.tvTitle = null;
    target.rvClassTeaching = null;
  }
}
