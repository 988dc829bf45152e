/*
 * Assigns BBSMenuDeleteDialog's two annotated view fields from its window when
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

public class BBSMenuDeleteDialog_ViewBinding implements Unbinder {
  private BBSMenuDeleteDialog target;

  @UiThread
  public BBSMenuDeleteDialog_ViewBinding(BBSMenuDeleteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSMenuDeleteDialog_ViewBinding(BBSMenuDeleteDialog target, View source) {
    this.target = target;

    target.tvDeleteBbs = Utils.findRequiredViewAsType(source, R.id.tv_delete_bbs, "field 'tvDeleteBbs'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BBSMenuDeleteDialog target = this.target;
    // A second unbind throws because target was nulled on the first call; after unbind the
    // dialog's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteBbs = null;
    target.tvCancel = null;
  }
}
