/*
 * Sets the update-time and plan-name TextViews of a ForeCourseListAdapter row from its item view
 * by id and clears them in unbind; ButterKnife.bind in the holder's constructor reaches this class
 * by its name.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding implements Unbinder {
  private ForeCourseListAdapter.ForeCourseListAdapterViewHolder target;

  public ForeCourseListAdapter$ForeCourseListAdapterViewHolder_ViewBinding(
      ForeCourseListAdapter.ForeCourseListAdapterViewHolder target, View source) {
    this.target = target;

    // Either lookup throws if its id is absent or the view found is not a TextView.
    target.tvForeUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_fore_update_time, "field 'tvForeUpdateTime'", TextView.class);
    target.tvForePlanName = Utils.findRequiredViewAsType(source, R.id.tv_fore_plan_name, "field 'tvForePlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    ForeCourseListAdapter.ForeCourseListAdapterViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForeUpdateTime = null;
    target.tvForePlanName = null;
  }
}
