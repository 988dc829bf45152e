/*
 * Generated ButterKnife binding that links the fragment to its inflated layout. The constructor
 * looks up each required view by id, stores it in the fragment's field, and routes clicks on
 * iv_analysis to onIvAnalysisClicked through a debouncing listener. unbind nulls those fields,
 * removes the click listener and refuses a second call.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultiplesFragment_ViewBinding implements Unbinder {
  private MultiplesFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View ivAnalysisView;

  @UiThread
  public MultiplesFragment_ViewBinding(final MultiplesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvMultiplesOption = Utils.findRequiredViewAsType(source, R.id.rv_multiples_option, "field 'rvMultiplesOption'", RecyclerView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    ivAnalysisView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so
    // rapid taps open only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvMultiples = Utils.findRequiredViewAsType(source, R.id.nsv_multiples, "field 'nsvMultiples'", NestedScrollView.class);
    target.vpMultiplesImage = Utils.findRequiredViewAsType(source, R.id.vp_multiples_image, "field 'vpMultiplesImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiplesFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvMultiplesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvMultiples = null;
    target.vpMultiplesImage = null;

    // Removes the listener so the view no longer calls back into the fragment after unbinding.
    ivAnalysisView.setOnClickListener(null);
    ivAnalysisView = null;
  }
}
