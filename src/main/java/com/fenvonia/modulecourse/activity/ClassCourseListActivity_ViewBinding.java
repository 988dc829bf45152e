/*
 * Connects ClassCourseListActivity to the fourteen views of its layout. The constructors look each
 * view up by id under a root view and assign it to the matching activity field, and unbind sets
 * every one of those fields back to null.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.google.android.material.tabs.TabLayout;

public class ClassCourseListActivity_ViewBinding implements Unbinder {
  private ClassCourseListActivity target;

  public ClassCourseListActivity_ViewBinding(ClassCourseListActivity target) {
    // Without an explicit root the window's decor view is used, so every id is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The view lookups run in the constructor, so binding is complete as soon as the object exists.
   */
  public ClassCourseListActivity_ViewBinding(ClassCourseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when an id is
    // missing or its view has another type, so the layout must contain all fourteen ids with these
    // types.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
    target.tlActivityCourseList = Utils.findRequiredViewAsType(source, R.id.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvTextbookName = Utils.findRequiredViewAsType(source, R.id.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    target.rlLabelName = Utils.findRequiredViewAsType(source, R.id.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
    target.llCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
    target.srlCourseList = Utils.findRequiredViewAsType(source, R.id.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, R.id.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassCourseListActivity target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, and code that runs after
    // unbind sees null in each of them.
    target.ivCover = null;
    target.tvCourseListName = null;
    target.tlActivityCourseList = null;
    target.tvCourseName = null;
    target.tvSubjectName = null;
    target.tvTextbookName = null;
    target.tvLabelName = null;
    target.rlLabelName = null;
    target.tvIntroduce = null;
    target.nsvCourseIntroduce = null;
    target.llCourseNoData = null;
    target.srlCourseList = null;
    target.rlCourse = null;
    target.rvReleaseForeCourseList = null;
  }
}
