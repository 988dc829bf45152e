/*
 * Connects the judge fragment's view fields and click handlers to an inflated layout, and later
 * releases them. The constructor looks up each view by id and fails with an error naming the field
 * if the view is missing or of the wrong type. It routes clicks on the true and false views to the
 * fragment's handlers through debouncing listeners. unbind reverses all of this and may run only
 * once per instance.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private JudgeFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment's fields are cleared.
   */
  private View judgeTrueView;
  private View judgeFalseView;

  @UiThread
  public JudgeFragment_ViewBinding(final JudgeFragment target, View source) {
    this.target = target;

    View view;
    target.tvJudgeType = Utils.findRequiredViewAsType(source, R.id.tv_judge_type, "field 'tvJudgeType'", TextView.class);
    target.tvJudgeCount = Utils.findRequiredViewAsType(source, R.id.tv_judge_count, "field 'tvJudgeCount'", TextView.class);
    target.rlJudgeHead = Utils.findRequiredViewAsType(source, R.id.rl_judge_head, "field 'rlJudgeHead'", RelativeLayout.class);
    target.tvJudgeName = Utils.findRequiredViewAsType(source, R.id.tv_judge_name, "field 'tvJudgeName'", TextView.class);
    target.rvJudgeImg = Utils.findRequiredViewAsType(source, R.id.rv_judge_img, "field 'rvJudgeImg'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_judge_true, "field 'tvJudgeTrue' and method 'tvJudgeTrueOnclick'");
    target.tvJudgeTrue = Utils.castView(view, R.id.tv_judge_true, "field 'tvJudgeTrue'", TextView.class);
    judgeTrueView = view;
    // DebouncingOnClickListener drops further clicks until a posted re-enable runs on the main
    // thread, and only then calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvJudgeTrueOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_judge_false, "field 'tvJudgeFalse' and method 'tvJudgeFalseOnclick'");
    target.tvJudgeFalse = Utils.castView(view, R.id.tv_judge_false, "field 'tvJudgeFalse'", TextView.class);
    judgeFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvJudgeFalseOnclick();
      }
    });
    target.tvJudgeRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_judge_right_answer, "field 'tvJudgeRightAnswer'", TextView.class);
    target.tvJudgeYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_judge_your_answer, "field 'tvJudgeYourAnswer'", TextView.class);
    target.tvJudgeYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_judge_your_answer_title, "field 'tvJudgeYourAnswerTitle'", TextView.class);
    target.tvJudgeAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_judge_analysis, "field 'tvJudgeAnalysis'", TextView.class);
    target.llJudgeAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_judge_analysis_area, "field 'llJudgeAnalysisArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeFragment target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudgeType = null;
    target.tvJudgeCount = null;
    target.rlJudgeHead = null;
    target.tvJudgeName = null;
    target.rvJudgeImg = null;
    target.tvJudgeTrue = null;
    target.tvJudgeFalse = null;
    target.tvJudgeRightAnswer = null;
    target.tvJudgeYourAnswer = null;
    target.tvJudgeYourAnswerTitle = null;
    target.tvJudgeAnalysis = null;
    target.llJudgeAnalysisArea = null;

    // Listeners are removed through the views held here rather than through the fragment's fields,
    // which were just set to null.
    judgeTrueView.setOnClickListener(null);
    judgeTrueView = null;
    judgeFalseView.setOnClickListener(null);
    judgeFalseView = null;
  }
}
