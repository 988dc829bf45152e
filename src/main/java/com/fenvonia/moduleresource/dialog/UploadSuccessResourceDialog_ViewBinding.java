/*
 * Connects UploadSuccessResourceDialog's view fields to the views in its layout and clears them
 * again. ButterKnife.bind(dialog) builds it with the dialog window's decor view as the root for
 * every lookup. A missing id or an unexpected view type throws an exception naming the field.
 * unbind succeeds only once.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class UploadSuccessResourceDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a later unbind can tell the bindings are gone.
     */
    private UploadSuccessResourceDialog target;

    @UiThread
    public UploadSuccessResourceDialog_ViewBinding(UploadSuccessResourceDialog target) {
        // Looks up views from the decor view, so setContentView must have been called first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadSuccessResourceDialog_ViewBinding(UploadSuccessResourceDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The dividers are plain View fields, so they are found without a type check.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadSuccessResourceDialog target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the dialog's view fields are null.
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvUpload = null;
        target.tvConfirm = null;
    }
}
