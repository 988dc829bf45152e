/*
 * Binds JudgesFragment's view fields to the views of a layout, wires its three click handlers, and
 * undoes all of it in unbind. The constructor looks up each field's view by id with
 * Utils.findRequiredViewAsType, which fails with the given field description if the view is
 * missing or of the wrong type. The true row, false row and analysis image also get listeners that
 * call tvRlTrueOnclick, tvRlFalseOnclick and onIvAnalysisClicked. Those three views are kept so
 * unbind can detach their listeners. unbind works once per instance.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class JudgesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where its null value serves as the already-unbound marker.
   */
  private JudgesFragment target;

  /**
   * Kept only so unbind can remove the listeners after the target's fields have been cleared.
   */
  private View rlTrueView;
  private View rlFalseView;
  private View ivAnalysisView;

  @UiThread
  public JudgesFragment_ViewBinding(final JudgesFragment target, View source) {
    this.target = target;

    View view;
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.ivTrue = Utils.findRequiredViewAsType(source, R.id.iv_true, "field 'ivTrue'", ImageView.class);
    // One lookup serves both the field and the listener; the description names both so a failure
    // message points at each.
    view = Utils.findRequiredView(source, R.id.rl_true, "field 'rlTrue' and method 'tvRlTrueOnclick'");
    target.rlTrue = Utils.castView(view, R.id.rl_true, "field 'rlTrue'", RelativeLayout.class);
    rlTrueView = view;
    // The debouncing listener ignores repeat clicks delivered in quick succession, so a double tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRlTrueOnclick();
      }
    });
    target.ivFalse = Utils.findRequiredViewAsType(source, R.id.iv_false, "field 'ivFalse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_false, "field 'rlFalse' and method 'tvRlFalseOnclick'");
    target.rlFalse = Utils.castView(view, R.id.rl_false, "field 'rlFalse'", RelativeLayout.class);
    rlFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRlFalseOnclick();
      }
    });
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.tvTrue = Utils.findRequiredViewAsType(source, R.id.tv_true, "field 'tvTrue'", TextView.class);
    target.tvFalse = Utils.findRequiredViewAsType(source, R.id.tv_false, "field 'tvFalse'", TextView.class);
    target.nsvJudges = Utils.findRequiredViewAsType(source, R.id.nsv_judges, "field 'nsvJudges'", NestedScrollView.class);
    target.vpJudgesImage = Utils.findRequiredViewAsType(source, R.id.vp_judges_image, "field 'vpJudgesImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgesFragment target = this.target;
    // A second call to unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.ivTrue = null;
    target.rlTrue = null;
    target.ivFalse = null;
    target.rlFalse = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.tvTrue = null;
    target.tvFalse = null;
    target.nsvJudges = null;
    target.vpJudgesImage = null;

    // The listeners are removed so the views no longer call back into the fragment after
    // unbinding.
    rlTrueView.setOnClickListener(null);
    rlTrueView = null;
    rlFalseView.setOnClickListener(null);
    rlFalseView = null;
    ivAnalysisView.setOnClickListener(null);
    ivAnalysisView = null;
  }
}
