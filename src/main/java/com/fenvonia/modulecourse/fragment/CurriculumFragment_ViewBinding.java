/*
 * Finds CurriculumFragment's course text view and cover-flow list inside a given root view and
 * stores them on the fragment; unbind clears both fields and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.fenvonia.modulecourse.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

import recycler.coverflow.RecyclerCoverFlow;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  @UiThread
  public CurriculumFragment_ViewBinding(CurriculumFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is of another type.
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerCoverFlow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourse = null;
    target.rvClass = null;
  }
}
