/*
 * Binds the fourteen views of an ItemInfoActivity layout to the activity's fields and clears them
 * again. The constructor looks up each id under a root view and stores the result straight into
 * the activity, so those fields hold views only between construction and unbind. unbind detaches
 * the activity first and then nulls every field, which is what lets a second call be detected.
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

public class ItemInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null in unbind, which is how a repeated
   * unbind is caught.
   */
  private ItemInfoActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window, and the content view must already be set or the lookups fail.
   */
  public ItemInfoActivity_ViewBinding(ItemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemInfoActivity_ViewBinding(ItemInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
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
    // The divider is kept as a plain View, so no type check is made for it.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.rvErrorAnswer = Utils.findRequiredViewAsType(source, R.id.rv_error_answer, "field 'rvErrorAnswer'", RecyclerView.class);
    target.clItemInfo = Utils.findRequiredViewAsType(source, R.id.cl_item_info, "field 'clItemInfo'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ItemInfoActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
