/*
 * Looks up the six views of a blacklist row and stores them on the holder: class image, name, id,
 * cancel area, swipe layout and cancel label. unbind sets each field back to null, so the holder
 * no longer refers to the row's views.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

import com.fenvonia.librarycommon.view.SwipeLayout;

public class ClassOrPersonShieldAdapter$ShieldViewHolder_ViewBinding implements Unbinder {
  private ClassOrPersonShieldAdapter.ShieldViewHolder target;

  public ClassOrPersonShieldAdapter$ShieldViewHolder_ViewBinding(ClassOrPersonShieldAdapter.ShieldViewHolder target, View source) {
    this.target = target;

    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassId = Utils.findRequiredViewAsType(source, R.id.tv_class_id, "field 'tvClassId'", TextView.class);
    target.rlCancelShield = Utils.findRequiredViewAsType(source, R.id.rl_cancel_shield, "field 'rlCancelShield'", RelativeLayout.class);
    // SwipeLayout comes from the shared common library, not from the Android widget set. It is
    // still checked by type like the other views.
    target.slShield = Utils.findRequiredViewAsType(source, R.id.sl_shield, "field 'slShield'", SwipeLayout.class);
    target.tvCancelShield = Utils.findRequiredViewAsType(source, R.id.tv_cancel_shield, "field 'tvCancelShield'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassOrPersonShieldAdapter.ShieldViewHolder target = this.target;
    // Guards against a double unbind. The first call clears target, and any later call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so this binding keeps no reference to the
    // holder afterwards.
    this.target = null;

    target.ivClass = null;
    target.tvClassName = null;
    target.tvClassId = null;
    target.rlCancelShield = null;
    target.slShield = null;
    target.tvCancelShield = null;
  }
}
