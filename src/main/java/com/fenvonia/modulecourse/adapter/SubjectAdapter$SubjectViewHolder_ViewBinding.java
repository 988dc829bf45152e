/*
 * Links SubjectViewHolder's tvSubject field to the tv_subject view, and clears that link again;
 * each binding is unbound once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class SubjectAdapter$SubjectViewHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectViewHolder target;

  @UiThread
  public SubjectAdapter$SubjectViewHolder_ViewBinding(SubjectAdapter.SubjectViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.SubjectViewHolder target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
  }
}
