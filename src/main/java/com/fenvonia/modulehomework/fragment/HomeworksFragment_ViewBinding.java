/*
 * Binds HomeworksFragment's views. The constructor finds each id in the inflated view, casts it,
 * assigns it to the fragment's field, and attaches click listeners that call onLlAnswerClicked and
 * onLlCompleteClicked. unbind reverses this once: it sets the fields to null and detaches the
 * listeners, and a second call throws IllegalStateException.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworksFragment_ViewBinding implements Unbinder {
  private HomeworksFragment target;

  /**
   * These keep the clickable views so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View llAnswerView;
  private View llCompleteView;

  public HomeworksFragment_ViewBinding(final HomeworksFragment target, View source) {
    this.target = target;

    View view;
    target.tvAllNumber = Utils.findRequiredViewAsType(source, R.id.tv_all_number, "field 'tvAllNumber'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_answer, "field 'llAnswer' and method 'onLlAnswerClicked'");
    target.llAnswer = Utils.castView(view, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    llAnswerView = view;
    // ButterKnife's DebouncingOnClickListener filters repeated clicks before the fragment's own
    // NoDoubleClickUtils check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAnswerClicked();
      }
    });
    target.tvCompleteNumber = Utils.findRequiredViewAsType(source, R.id.tv_complete_number, "field 'tvCompleteNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onLlCompleteClicked'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    llCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlCompleteClicked();
      }
    });
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
    target.nsvHomework = Utils.findRequiredViewAsType(source, R.id.nsv_homework, "field 'nsvHomework'", NestedScrollView.class);
    target.srlFragmentHomework = Utils.findRequiredViewAsType(source, R.id.srl_fragment_homework, "field 'srlFragmentHomework'", SwipeRefreshLayout.class);
    target.llHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_homework_no_data, "field 'llHomeworkNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworksFragment target = this.target;
    // A null target marks bindings that are already cleared, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllNumber = null;
    target.llAll = null;
    target.tvAnswerNumber = null;
    target.llAnswer = null;
    target.tvCompleteNumber = null;
    target.llComplete = null;
    target.rvHomework = null;
    target.nsvHomework = null;
    target.srlFragmentHomework = null;
    target.llHomeworkNoData = null;

    llAnswerView.setOnClickListener(null);
    llAnswerView = null;
    llCompleteView.setOnClickListener(null);
    llCompleteView = null;
  }
}
