/*
 * Connects a TeachingPlanViewHolder to its item view: the constructor finds the plan-name TextView
 * in the source view and stores it in the holder, and unbind releases that reference once.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class TeachingPlanAdapter$TeachingPlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private TeachingPlanAdapter.TeachingPlanViewHolder target;

  @UiThread
  public TeachingPlanAdapter$TeachingPlanViewHolder_ViewBinding(
      TeachingPlanAdapter.TeachingPlanViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if tv_plan_name is missing from the inflated layout or is not a
    // TextView.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingPlanAdapter.TeachingPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
  }
}
