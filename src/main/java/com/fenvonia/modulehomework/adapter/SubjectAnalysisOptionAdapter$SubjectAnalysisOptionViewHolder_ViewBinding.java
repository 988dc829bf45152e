/*
 * Connects the option-number TextView of an analysis option view holder to its item layout. The
 * constructor looks the view up by id and stores it in the holder, failing if the layout lacks
 * that id. unbind drops the reference again.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectAnalysisOptionAdapter$SubjectAnalysisOptionViewHolder_ViewBinding implements Unbinder {
  private SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target;

  @UiThread
  public SubjectAnalysisOptionAdapter$SubjectAnalysisOptionViewHolder_ViewBinding(SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target, View source) {
    this.target = target;

    target.tvOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_option_number, "field 'tvOptionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAnalysisOptionAdapter.SubjectAnalysisOptionViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNumber = null;
  }
}
