/*
 * Looks up by resource id the fourteen views that HomeworkItemInfoActivity uses, and assigns each
 * one to the matching field. unbind sets all those fields back to null and drops the reference to
 * the activity. The one-argument constructor searches the activity's decor view, so the content
 * view must be set before binding. Each lookup is required, so a layout without one of these ids
 * fails while binding rather than later, when the field is used.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class HomeworkItemInfoActivity_ViewBinding implements Unbinder {
  private HomeworkItemInfoActivity target;

  public HomeworkItemInfoActivity_ViewBinding(HomeworkItemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id below; the activity is only where the found
   * views are stored.
   */
  public HomeworkItemInfoActivity_ViewBinding(HomeworkItemInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Toolbar; the message names the field.
    target.tbItemInfo = Utils.findRequiredViewAsType(source, R.id.tb_item_info, "field 'tbItemInfo'", Toolbar.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.rvPoolAnswerList = Utils.findRequiredViewAsType(source, R.id.rv_pool_answer_list, "field 'rvPoolAnswerList'", RecyclerView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvNoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_no_answer, "field 'tvNoAnswer'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Uses the untyped lookup because the field is a plain View, so any view type is accepted for
    // this id.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rvErrorAnswer = Utils.findRequiredViewAsType(source, R.id.rv_error_answer, "field 'rvErrorAnswer'", RecyclerView.class);
    // The wrong-answer block is bound like the others; whether it shows is decided by the activity
    // after data arrives.
    target.clItemInfo = Utils.findRequiredViewAsType(source, R.id.cl_item_info, "field 'clItemInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkItemInfoActivity target = this.target;
    // Throws on a second call, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the activity reference first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields drops the view references; using any of them after this throws a
    // NullPointerException.
    target.tbItemInfo = null;
    target.tvPlanName = null;
    target.tvItemContent = null;
    target.rvPoolAnswerList = null;
    target.tvAnswer = null;
    target.tvAnalysis = null;
    target.tvRight = null;
    target.tvError = null;
    target.tvNoAnswer = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.rvErrorAnswer = null;
    target.clItemInfo = null;
  }
}
