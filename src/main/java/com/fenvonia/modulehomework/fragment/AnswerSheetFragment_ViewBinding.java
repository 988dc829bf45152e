/*
 * Connects AnswerSheetFragment to its inflated layout: the RecyclerView and the submit TextView
 * are looked up by id, and clicks on the submit view go through a debouncing listener to
 * onTvSubmitClicked. unbind clears both fields and the listener.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class AnswerSheetFragment_ViewBinding implements Unbinder {
  private AnswerSheetFragment target;

  private View viewTvSubmit;

  public AnswerSheetFragment_ViewBinding(final AnswerSheetFragment target, View source) {
    this.target = target;

    View view;
    target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnswerSheetFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubjectType = null;
    target.tvSubmit = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
