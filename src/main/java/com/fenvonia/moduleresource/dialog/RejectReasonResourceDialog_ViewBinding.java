/*
 * Connects RejectReasonResourceDialog's view fields to its layout views and clears them.
 * ButterKnife.bind(dialog) creates it with the dialog window's decor view as the search root. A
 * missing id or a wrong view type throws an exception naming the field, so layout mistakes appear
 * at bind time. unbind nulls every bound field and may run only once.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class RejectReasonResourceDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; this is what lets a second unbind be detected.
     */
    private RejectReasonResourceDialog target;

    @UiThread
    public RejectReasonResourceDialog_ViewBinding(RejectReasonResourceDialog target) {
        // The decor view holds the whole window content, so setContentView must have been called
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RejectReasonResourceDialog_ViewBinding(RejectReasonResourceDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etRejectReason = Utils.findRequiredViewAsType(source, R.id.et_reject_reason, "field 'etRejectReason'", EditText.class);
        // The divider fields are typed as plain View, so they use the lookup that needs no class
        // check.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RejectReasonResourceDialog target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's field references to its views are null, so the dialog must not
        // touch them.
        target.tvTitle = null;
        target.etRejectReason = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
