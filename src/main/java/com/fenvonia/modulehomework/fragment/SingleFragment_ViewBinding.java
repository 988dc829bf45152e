/*
 * ButterKnife binding for SingleFragment. The constructor finds each of the twelve views by id in
 * the inflated layout and stores it in the matching fragment field. unbind clears them again, and
 * SingleFragment calls it from onDestroyView.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleFragment_ViewBinding implements Unbinder {
  private SingleFragment target;

  /**
   * Each lookup fails with a message naming the field if the view is missing or of another type,
   * so the layout must contain all twelve ids.
   */
  public SingleFragment_ViewBinding(SingleFragment target, View source) {
    this.target = target;

    target.tvSingleType = Utils.findRequiredViewAsType(source, R.id.tv_single_type, "field 'tvSingleType'", TextView.class);
    target.tvSingleCount = Utils.findRequiredViewAsType(source, R.id.tv_single_count, "field 'tvSingleCount'", TextView.class);
    target.rlSingleHead = Utils.findRequiredViewAsType(source, R.id.rl_single_head, "field 'rlSingleHead'", RelativeLayout.class);
    target.tvSingleName = Utils.findRequiredViewAsType(source, R.id.tv_single_name, "field 'tvSingleName'", TextView.class);
    target.rvSingleImg = Utils.findRequiredViewAsType(source, R.id.rv_single_img, "field 'rvSingleImg'", RecyclerView.class);
    target.rvSingleOption = Utils.findRequiredViewAsType(source, R.id.rv_single_option, "field 'rvSingleOption'", RecyclerView.class);
    target.tvSingleRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_single_right_answer, "field 'tvSingleRightAnswer'", TextView.class);
    target.tvSingleYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_single_your_answer, "field 'tvSingleYourAnswer'", TextView.class);
    target.tvSingleYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_your_answer_title, "field 'tvSingleYourAnswerTitle'", TextView.class);
    target.tvSingleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_single_analysis, "field 'tvSingleAnalysis'", TextView.class);
    target.llSingleAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_single_analysis_area, "field 'llSingleAnalysisArea'", LinearLayout.class);
    target.llSingleRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_single_right_answer, "field 'llSingleRightAnswer'", LinearLayout.class);
  }

  /**
   * A second call throws instead of silently succeeding, so each bind must be matched by exactly
   * one unbind.
   */
  @Override
  public void unbind() {
    SingleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared so any later unbind call hits the check
    // above.
    this.target = null;

    // Nulling the fields releases the view tree held by the fragment after its view is destroyed.
    target.tvSingleType = null;
    target.tvSingleCount = null;
    target.rlSingleHead = null;
    target.tvSingleName = null;
    target.rvSingleImg = null;
    target.rvSingleOption = null;
    target.tvSingleRightAnswer = null;
    target.tvSingleYourAnswer = null;
    target.tvSingleYourAnswerTitle = null;
    target.tvSingleAnalysis = null;
    target.llSingleAnalysisArea = null;
    target.llSingleRightAnswer = null;
  }
}
