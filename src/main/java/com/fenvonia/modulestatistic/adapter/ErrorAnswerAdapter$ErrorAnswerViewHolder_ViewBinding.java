/*
 * Binds the error-answer row holder: two text views and the divider between them are looked up by
 * id in the row, each lookup throwing with the field name if its id is missing. unbind nulls the
 * target first, so a second call throws instead of clearing twice.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ErrorAnswerAdapter$ErrorAnswerViewHolder_ViewBinding implements Unbinder {
  private ErrorAnswerAdapter.ErrorAnswerViewHolder target;

  @UiThread
  public ErrorAnswerAdapter$ErrorAnswerViewHolder_ViewBinding(ErrorAnswerAdapter.ErrorAnswerViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorAnswerAdapter.ErrorAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
  }
}
