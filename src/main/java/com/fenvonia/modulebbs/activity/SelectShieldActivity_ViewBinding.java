/*
 * Binds a toolbar and a FrameLayout from an activity's view tree into its fields by id, and clears
 * both on unbind.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class SelectShieldActivity_ViewBinding implements Unbinder {
  private SelectShieldActivity target;

  public SelectShieldActivity_ViewBinding(SelectShieldActivity target) {
    // With the decor view as root, the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectShieldActivity_ViewBinding(SelectShieldActivity target, View source) {
    this.target = target;

    target.tbSelectShield = Utils.findRequiredViewAsType(source, R.id.tb_select_shield, "field 'tbSelectShield'", Toolbar.class);
    target.idSelectShield = Utils.findRequiredViewAsType(source, R.id.id_select_shield, "field 'idSelectShield'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectShieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw instead of clearing the fields again.
    this.target = null;

    target.tbSelectShield = null;
    target.idSelectShield = null;
  }
}
