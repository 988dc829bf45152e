/*
 * Fills the two TextView fields of a CourseListAdapter row holder from its item view and clears
 * them again in unbind; ButterKnife.bind in the holder's constructor reaches this class by its
 * name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseListAdapter$CourseListViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.CourseListViewHolder target;

  public CourseListAdapter$CourseListViewHolder_ViewBinding(
      CourseListAdapter.CourseListViewHolder target, View source) {
    this.target = target;

    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tvUnfinish = Utils.findRequiredViewAsType(source, R.id.tv_unfinish, "field 'tvUnfinish'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseListAdapter.CourseListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseListName = null;
    target.tvUnfinish = null;
  }
}
