/*
 * Connects a section view holder's title TextView and its nested option RecyclerView to views
 * found by id in the item layout. Either lookup fails if its id is missing. unbind clears both
 * fields and the stored holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding implements Unbinder {
  private SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target;

  @UiThread
  public SubjectAnalysisTypesAdapter$SubjectAnalysisTypesViewHolder_ViewBinding(SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target, View source) {
    this.target = target;

    target.tvSubjectTypes = Utils.findRequiredViewAsType(source, R.id.tv_subject_types, "field 'tvSubjectTypes'", TextView.class);
    target.rvSubjectOption = Utils.findRequiredViewAsType(source, R.id.rv_subject_option, "field 'rvSubjectOption'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAnalysisTypesAdapter.SubjectAnalysisTypesViewHolder target = this.target;
    // Nulling target before clearing the fields makes any later unbind call fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectTypes = null;
    target.rvSubjectOption = null;
  }
}
