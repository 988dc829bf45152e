/*
 * Finds the class-hour TextView in a row view and stores it in a ClassHourViewHolder, then clears
 * it again on unbind. The constructor does the lookup, and unbind can run only once per binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassHourAdapter$ClassHourViewHolder_ViewBinding implements Unbinder {
  private ClassHourAdapter.ClassHourViewHolder target;

  @UiThread
  public ClassHourAdapter$ClassHourViewHolder_ViewBinding(ClassHourAdapter.ClassHourViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView; the quoted field name
    // appears in that error.
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_class_hour, "field 'tvClassHour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHourAdapter.ClassHourViewHolder target = this.target;
    // Because target is nulled below, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassHour = null;
  }
}
