/*
 * Connects the option-number TextView of an option view holder to its item layout by id, failing
 * if the id is absent. unbind drops that reference.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding implements Unbinder {
  private SubjectOptionAdapter.SubjectOptionViewHolder target;

  @UiThread
  public SubjectOptionAdapter$SubjectOptionViewHolder_ViewBinding(SubjectOptionAdapter.SubjectOptionViewHolder target, View source) {
    this.target = target;

    target.tvOptionNumber = Utils.findRequiredViewAsType(source, R.id.tv_option_number, "field 'tvOptionNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectOptionAdapter.SubjectOptionViewHolder target = this.target;
    // Reading and clearing target first turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionNumber = null;
  }
}
