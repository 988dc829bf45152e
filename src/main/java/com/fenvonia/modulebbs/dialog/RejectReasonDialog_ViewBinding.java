/*
 * Binds six views of the reject-reason dialog from its window: title, reason input, cancel and
 * confirm labels, and two dividers. unbind sets each of them back to null.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class RejectReasonDialog_ViewBinding implements Unbinder {
  private RejectReasonDialog target;

  public RejectReasonDialog_ViewBinding(RejectReasonDialog target) {
    // Uses the decor view as the search root, which covers everything the dialog has set as its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RejectReasonDialog_ViewBinding(RejectReasonDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'etRejectReason'", EditText.class);
    // The dividers use findRequiredView with no type check, because their fields are plain Views.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider2, "field 'vDivider2'");
  }

  @Override
  public void unbind() {
    RejectReasonDialog target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRejectReason = null;
    target.vDivider = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.vDivider2 = null;
  }
}
