/*
 * Binds the teaching-collection row holder's one title text view by id and clears it on unbind; a
 * missing id throws during construction, and a second unbind throws because the target is already
 * null.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassTeachingAdapter$ClassTeachingViewHolder_ViewBinding implements Unbinder {
  private ClassTeachingAdapter.ClassTeachingViewHolder target;

  @UiThread
  public ClassTeachingAdapter$ClassTeachingViewHolder_ViewBinding(ClassTeachingAdapter.ClassTeachingViewHolder target,
      View source) {
    this.target = target;

    target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassTeachingAdapter.ClassTeachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeat call fail at the guard above.
    this.target = null;

    target.tvTeachingGatherName = null;
  }
}
