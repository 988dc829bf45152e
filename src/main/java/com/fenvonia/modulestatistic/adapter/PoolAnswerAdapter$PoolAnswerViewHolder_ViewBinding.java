/*
 * Binds the single option text of an answer row into a PoolAnswerViewHolder and clears it again on
 * unbind.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class PoolAnswerAdapter$PoolAnswerViewHolder_ViewBinding implements Unbinder {
  private PoolAnswerAdapter.PoolAnswerViewHolder target;

  @UiThread
  public PoolAnswerAdapter$PoolAnswerViewHolder_ViewBinding(
      PoolAnswerAdapter.PoolAnswerViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the view is absent or is not a TextView.
    target.tvPoolAnswer = Utils.findRequiredViewAsType(source, R.id.tv_pool_answer, "field 'tvPoolAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoolAnswerAdapter.PoolAnswerViewHolder target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoolAnswer = null;
  }
}
