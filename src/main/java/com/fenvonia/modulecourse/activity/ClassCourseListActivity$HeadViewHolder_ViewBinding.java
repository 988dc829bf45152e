/*
 * Connects a HeadViewHolder to the two views inside its header layout. The constructor looks both
 * up by id under the given root and stores them in the holder, and unbind later drops those
 * references.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ClassCourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ClassCourseListActivity.HeadViewHolder target;

  public ClassCourseListActivity$HeadViewHolder_ViewBinding(ClassCourseListActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.llForeCourseList = Utils.findRequiredViewAsType(source, R.id.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassCourseListActivity.HeadViewHolder target = this.target;
    // A second unbind call throws, because the target reference is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseList = null;
    target.llForeCourseList = null;
  }
}
