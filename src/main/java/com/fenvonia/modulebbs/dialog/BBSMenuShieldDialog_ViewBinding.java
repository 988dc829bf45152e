/*
 * Assigns BBSMenuShieldDialog's two annotated view fields from its window when
 * ButterKnife.bind(dialog) creates it. No click handlers are wired here, so taps reach only the
 * listeners the dialog's setters install.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class BBSMenuShieldDialog_ViewBinding implements Unbinder {
  private BBSMenuShieldDialog target;

  @UiThread
  public BBSMenuShieldDialog_ViewBinding(BBSMenuShieldDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSMenuShieldDialog_ViewBinding(BBSMenuShieldDialog target, View source) {
    this.target = target;

    target.tvShieldMember = Utils.findRequiredViewAsType(source, R.id.tv_shield_member, "field 'tvShieldMember'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BBSMenuShieldDialog target = this.target;
    // A second unbind throws because target was nulled on the first call; after unbind the
    // dialog's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShieldMember = null;
    target.tvCancel = null;
  }
}
