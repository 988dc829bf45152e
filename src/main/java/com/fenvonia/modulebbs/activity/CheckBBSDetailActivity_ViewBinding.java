/*
 * Connects CheckBBSDetailActivity to its layout. The constructor finds each bound field by id
 * under a root view and assigns it, and it routes taps on the pass and reject views to
 * onTvPassClicked and onTvRejectClicked. unbind undoes both, nulling every field and detaching the
 * two listeners, and it can succeed only once per instance.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheckBBSDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private CheckBBSDetailActivity target;

  /**
   * Held apart from the target's fields so that unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View tvPassView;
  private View tvRejectView;

  public CheckBBSDetailActivity_ViewBinding(CheckBBSDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckBBSDetailActivity_ViewBinding(final CheckBBSDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a layout change fails here at bind time.
    target.tbCheckBbsDetail = Utils.findRequiredViewAsType(source, R.id.tb_check_bbs_detail, "field 'tbCheckBbsDetail'", Toolbar.class);
    target.vTextviewParent = Utils.findRequiredView(source, R.id.v_textview_parent, "field 'vTextviewParent'");
    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyElite = Utils.findRequiredViewAsType(source, R.id.tv_apply_elite, "field 'tvApplyElite'", TextView.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.tvApplyTop = Utils.findRequiredViewAsType(source, R.id.tv_apply_top, "field 'tvApplyTop'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.civMemberHead = Utils.findRequiredViewAsType(source, R.id.civ_member_head, "field 'civMemberHead'", CircleImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvBbsCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_bbs_creat_time, "field 'tvBbsCreatTime'", TextView.class);
    target.tvBbsContent = Utils.findRequiredViewAsType(source, R.id.tv_bbs_content, "field 'tvBbsContent'", TextView.class);
    target.ivBbsImage = Utils.findRequiredViewAsType(source, R.id.iv_bbs_image, "field 'ivBbsImage'", ImageView.class);
    target.rvBbsImage = Utils.findRequiredViewAsType(source, R.id.rv_bbs_image, "field 'rvBbsImage'", RecyclerView.class);
    target.nsvBbsContent = Utils.findRequiredViewAsType(source, R.id.nsv_bbs_content, "field 'nsvBbsContent'", NestedScrollView.class);
    // The description names both the field and its click method, so a missing view's error also
    // points at the handler.
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onTvPassClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tvPassView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onTvRejectClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRejectClicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
  }

  @Override
  public void unbind() {
    CheckBBSDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCheckBbsDetail = null;
    target.vTextviewParent = null;
    target.tvApplyTitle = null;
    target.tvApplyElite = null;
    target.barrier = null;
    target.tvApplyTop = null;
    target.vDivider = null;
    target.civMemberHead = null;
    target.tvMemberName = null;
    target.tvBbsCreatTime = null;
    target.tvBbsContent = null;
    target.ivBbsImage = null;
    target.rvBbsImage = null;
    target.nsvBbsContent = null;
    target.tvPass = null;
    target.tvReject = null;
    target.vDivider2 = null;
    target.vDivider3 = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // listener classes.
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
  }
}
