/*
 * Wires the four views of a login-record row into a LoginRecordViewHolder and later clears them.
 * The constructor must run before the holder's fields are read, and unbind can run only once per
 * instance.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class LoginRecordAdapter$LoginRecordViewHolder_ViewBinding implements Unbinder {
  private LoginRecordAdapter.LoginRecordViewHolder target;

  @UiThread
  public LoginRecordAdapter$LoginRecordViewHolder_ViewBinding(
      LoginRecordAdapter.LoginRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of the wrong class, makes the helper throw
    // with the field named in the message, so the holder never keeps a null or mistyped field
    // after construction.
    target.clLoginRecord = Utils.findRequiredViewAsType(source, R.id.cl_login_record, "field 'clLoginRecord'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The divider is kept as a plain View, so no cast is needed.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRecordAdapter.LoginRecordViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLoginRecord = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
  }
}
