/*
 * Assigns CourseCategoryActivity's four bound view fields by looking up their ids in a root view,
 * and clears those fields again in unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseCategoryActivity_ViewBinding implements Unbinder {
  private CourseCategoryActivity target;

  @UiThread
  public CourseCategoryActivity_ViewBinding(CourseCategoryActivity target) {
    // With no root view given, lookups run against the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCategoryActivity_ViewBinding(CourseCategoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has the wrong
    // view type.
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    target.rvSubject = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'rvSubject'", RecyclerView.class);
    target.rvCurriculumName = Utils.findRequiredViewAsType(source, R.id.rv_curriculum_name, "field 'rvCurriculumName'", RecyclerView.class);
    target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCategoryActivity target = this.target;
    // Guards against a second unbind: the target reference is cleared on first use, so calling
    // unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.rvSubject = null;
    target.rvCurriculumName = null;
    target.llFragmentCourseNoData = null;
  }
}
