/*
 * Binds the answer-sheet row, time text, time layout, toolbar, pager and answer-sheet label of
 * SubjectDetailActivity to views found under a root view. It also routes clicks on the
 * answer-sheet row to onLlAnswerSheetClicked. unbind nulls every bound field and detaches that
 * click listener, and it can run only once.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  private SubjectDetailActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's field has been
   * set to null.
   */
  private View llAnswerSheetView;

  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectDetailActivity_ViewBinding(final SubjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // method that depend on the view.
    view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "field 'llAnswerSheet' and method 'onLlAnswerSheetClicked'");
    target.llAnswerSheet = Utils.castView(view, R.id.ll_answer_sheet, "field 'llAnswerSheet'", LinearLayout.class);
    llAnswerSheetView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onLlAnswerSheetClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLlAnswerSheetClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tbQuestion = Utils.findRequiredViewAsType(source, R.id.tb_question, "field 'tbQuestion'", Toolbar.class);
    target.vpQuestionDetail = Utils.findRequiredViewAsType(source, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
    target.tvAnswerSheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnswerSheet = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tbQuestion = null;
    target.vpQuestionDetail = null;
    target.tvAnswerSheet = null;

    // Removing the listener drops its reference to the activity.
    llAnswerSheetView.setOnClickListener(null);
    llAnswerSheetView = null;
  }
}
