/*
 * Binds the seven views of a BBS request row to the fields of
 * BBSRequestAdapter.BBSRequestViewHolder, and later clears them. The constructor looks up each id
 * under the given root view and casts it to the field's type, failing when a view is missing.
 * unbind may run once per binding, because it drops the holder before nulling its fields.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BBSRequestAdapter$BBSRequestViewHolder_ViewBinding implements Unbinder {
  private BBSRequestAdapter.BBSRequestViewHolder target;

  public BBSRequestAdapter$BBSRequestViewHolder_ViewBinding(BBSRequestAdapter.BBSRequestViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has a different type.
    target.civMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_member_head, "field 'civMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvBbsCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_bbs_creat_time, "field 'tvBbsCreatTime'", TextView.class);
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyElite = Utils.findRequiredViewAsType(source, R.id.tv_apply_elite, "field 'tvApplyElite'", TextView.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.tvApplyTop = Utils.findRequiredViewAsType(source, R.id.tv_apply_top, "field 'tvApplyTop'", TextView.class);
  }

  @Override
  public void unbind() {
    BBSRequestAdapter.BBSRequestViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civMemberHead = null;
    target.tvMemberName = null;
    target.tvBbsCreatTime = null;
    target.tvApplyTitle = null;
    target.tvApplyElite = null;
    target.barrier = null;
    target.tvApplyTop = null;
  }
}
