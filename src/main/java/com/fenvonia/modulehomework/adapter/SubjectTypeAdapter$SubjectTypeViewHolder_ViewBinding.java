/*
 * Connects a count-label TextView to a type-count view holder by id, failing if the layout lacks
 * it. unbind clears the reference and the holder.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding implements Unbinder {
  private SubjectTypeAdapter.SubjectTypeViewHolder target;

  @UiThread
  public SubjectTypeAdapter$SubjectTypeViewHolder_ViewBinding(SubjectTypeAdapter.SubjectTypeViewHolder target, View source) {
    this.target = target;

    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTypeAdapter.SubjectTypeViewHolder target = this.target;
    // Once target is null, a repeat unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectType = null;
  }
}
