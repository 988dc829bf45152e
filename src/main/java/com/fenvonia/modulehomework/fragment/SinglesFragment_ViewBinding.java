/*
 * Fills SinglesFragment's annotated view fields from the inflated layout and routes clicks on
 * iv_analysis to onIvAnalysisClicked. The constructor does all lookups at bind time, and unbind
 * clears the fields and the click listener, after which the binding cannot be used again.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SinglesFragment_ViewBinding implements Unbinder {
  private SinglesFragment target;

  /**
   * Holds the iv_analysis view so that unbind can remove the click listener set here.
   */
  private View view702;

  public SinglesFragment_ViewBinding(final SinglesFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing or
    // the view has a different type.
    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.rvSinglesOption = Utils.findRequiredViewAsType(source, R.id.rv_singles_option, "field 'rvSinglesOption'", RecyclerView.class);
    target.tvTrueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_true_answer, "field 'tvTrueAnswer'", TextView.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_analysis, "field 'ivAnalysis' and method 'onIvAnalysisClicked'");
    target.ivAnalysis = Utils.castView(view, R.id.iv_analysis, "field 'ivAnalysis'", ImageView.class);
    view702 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so quick
    // repeat taps open only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAnalysisClicked();
      }
    });
    target.cvAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_analysis, "field 'cvAnalysis'", CardView.class);
    target.nsvSingles = Utils.findRequiredViewAsType(source, R.id.nsv_singles, "field 'nsvSingles'", NestedScrollView.class);
    target.vpSinglesImage = Utils.findRequiredViewAsType(source, R.id.vp_singles_image, "field 'vpSinglesImage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SinglesFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionNumber = null;
    target.tvQuestionContent = null;
    target.rvSinglesOption = null;
    target.tvTrueAnswer = null;
    target.tvYourAnswer = null;
    target.tvAnalysisContent = null;
    target.ivAnalysis = null;
    target.cvAnalysis = null;
    target.nsvSingles = null;
    target.vpSinglesImage = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    view702.setOnClickListener(null);
    view702 = null;
  }
}
