/*
 * Binds each annotated view field of MultipleFragment by looking up its id in the inflated layout
 * and casting it to the field's type. unbind releases the fragment and sets every one of those
 * fields back to null.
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

public class MultipleFragment_ViewBinding implements Unbinder {
  private MultipleFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
   * field name goes into that error message.
   */
  public MultipleFragment_ViewBinding(MultipleFragment target, View source) {
    this.target = target;

    target.tvMultipleType = Utils.findRequiredViewAsType(source, R.id.tv_multiple_type, "field 'tvMultipleType'", TextView.class);
    target.tvMultipleCount = Utils.findRequiredViewAsType(source, R.id.tv_multiple_count, "field 'tvMultipleCount'", TextView.class);
    target.rlMultipleHead = Utils.findRequiredViewAsType(source, R.id.rl_multiple_head, "field 'rlMultipleHead'", RelativeLayout.class);
    target.tvMultipleName = Utils.findRequiredViewAsType(source, R.id.tv_multiple_name, "field 'tvMultipleName'", TextView.class);
    target.rvMultipleImg = Utils.findRequiredViewAsType(source, R.id.rv_multiple_img, "field 'rvMultipleImg'", RecyclerView.class);
    target.rvMultipleOption = Utils.findRequiredViewAsType(source, R.id.rv_multiple_option, "field 'rvMultipleOption'", RecyclerView.class);
    target.tvMultipleRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_multiple_right_answer, "field 'tvMultipleRightAnswer'", TextView.class);
    target.tvMultipleYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_multiple_your_answer, "field 'tvMultipleYourAnswer'", TextView.class);
    target.tvMultipleYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_your_answer_title, "field 'tvMultipleYourAnswerTitle'", TextView.class);
    target.tvMultipleAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_multiple_analysis, "field 'tvMultipleAnalysis'", TextView.class);
    target.llMultipleAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_multiple_analysis_area, "field 'llMultipleAnalysisArea'", LinearLayout.class);
    target.llMultipleRightAnswer = Utils.findRequiredViewAsType(source, R.id.ll_multiple_right_answer, "field 'llMultipleRightAnswer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultipleFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields assigned in the constructor are cleared, so code that runs after
    // onDestroyView would find these views null.
    target.tvMultipleType = null;
    target.tvMultipleCount = null;
    target.rlMultipleHead = null;
    target.tvMultipleName = null;
    target.rvMultipleImg = null;
    target.rvMultipleOption = null;
    target.tvMultipleRightAnswer = null;
    target.tvMultipleYourAnswer = null;
    target.tvMultipleYourAnswerTitle = null;
    target.tvMultipleAnalysis = null;
    target.llMultipleAnalysisArea = null;
    target.llMultipleRightAnswer = null;
  }
}
