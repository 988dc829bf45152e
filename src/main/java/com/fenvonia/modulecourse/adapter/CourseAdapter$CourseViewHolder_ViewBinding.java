/*
 * Looks up the seven views of a course row by id, assigns them to a CourseViewHolder, and clears
 * them all on unbind. Each lookup throws if its view is missing or of another type. unbind throws
 * if it runs a second time on the same binding.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.CourseViewHolder target;

  @UiThread
  public CourseAdapter$CourseViewHolder_ViewBinding(CourseAdapter.CourseViewHolder target,
      View source) {
    this.target = target;

    // Each call checks both that the id exists in the row and that the view has the given class;
    // the quoted field name identifies the failing field in the error.
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.ivIsnew = Utils.findRequiredViewAsType(source, R.id.iv_isnew, "field 'ivIsnew'", ImageView.class);
    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tvIsOpen'", TextView.class);
    // The card view is bound as well, since CourseAdapter replaces its layout params on tablets.
    target.cvCourse = Utils.findRequiredViewAsType(source, R.id.cv_course, "field 'cvCourse'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.CourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the null check above.
    this.target = null;

    // Every view field is nulled so the holder no longer references the row's views.
    target.ivTeachingGatherImg = null;
    target.ivIsnew = null;
    target.tvTeachingGatherName = null;
    target.tvClassName = null;
    target.tvUpdateTime = null;
    target.tvIsOpen = null;
    target.cvCourse = null;
  }
}
