/*
 * Looks up the course-name text and the nested course list inside one row, assigns them to a
 * MemberUnfinishedTeachingViewHolder, and clears both on unbind.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class MemberUnfinishedTeachingAdapter$MemberUnfinishedTeachingViewHolder_ViewBinding implements Unbinder {
  private MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target;

  @UiThread
  public MemberUnfinishedTeachingAdapter$MemberUnfinishedTeachingViewHolder_ViewBinding(
      MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    // Both lookups are required. A missing view, or one of a different class, throws at once with
    // the field named, so the holder's nested list is never null after binding.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberUnfinishedTeachingAdapter.MemberUnfinishedTeachingViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.rvCourse = null;
  }
}
