/*
 * Binds the email text view of one row into a SendEmailViewHolder and clears it on unbind.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class SendEmailAdapter$SendEmailViewHolder_ViewBinding implements Unbinder {
  private SendEmailAdapter.SendEmailViewHolder target;

  @UiThread
  public SendEmailAdapter$SendEmailViewHolder_ViewBinding(
      SendEmailAdapter.SendEmailViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TextView.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendEmailAdapter.SendEmailViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
  }
}
