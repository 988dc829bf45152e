/*
 * Binds AddBBSActivity's five view fields to their layout views and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup throws if a view
 * is missing or has a different type.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;
import com.google.android.material.appbar.AppBarLayout;

public class AddBBSActivity_ViewBinding implements Unbinder {
  private AddBBSActivity target;

  public AddBBSActivity_ViewBinding(AddBBSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBBSActivity_ViewBinding(AddBBSActivity target, View source) {
    this.target = target;

    target.etAddBbsContent = Utils.findRequiredViewAsType(source, R.id.et_add_bbs_content, "field 'etAddBbsContent'", EditText.class);
    target.rvAddBbsPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_bbs_photo, "field 'rvAddBbsPhoto'", RecyclerView.class);
    target.tvCancelAddBbs = Utils.findRequiredViewAsType(source, R.id.tv_cancel_add_bbs, "field 'tvCancelAddBbs'", TextView.class);
    target.tvAddBbsPublish = Utils.findRequiredViewAsType(source, R.id.tv_add_bbs_publish, "field 'tvAddBbsPublish'", TextView.class);
    target.ablBbsPublish = Utils.findRequiredViewAsType(source, R.id.abl_bbs_publish, "field 'ablBbsPublish'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    AddBBSActivity target = this.target;
    // Because target is nulled first, a second unbind call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddBbsContent = null;
    target.rvAddBbsPhoto = null;
    target.tvCancelAddBbs = null;
    target.tvAddBbsPublish = null;
    target.ablBbsPublish = null;
  }
}
