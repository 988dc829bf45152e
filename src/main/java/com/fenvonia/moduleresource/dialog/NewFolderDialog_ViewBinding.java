/*
 * Connects NewFolderDialog's view fields to the views in its layout and clears them again.
 * ButterKnife.bind(dialog) creates this object with the dialog window's decor view as the root.
 * Each required lookup throws an exception naming the field if its id is missing or the view has
 * another type, so a mismatched layout fails at bind time instead of leaving a null field. unbind
 * can succeed once.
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

public class NewFolderDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private NewFolderDialog target;

    @UiThread
    public NewFolderDialog_ViewBinding(NewFolderDialog target) {
        // Searches from the decor view, which contains the whole window content, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewFolderDialog_ViewBinding(NewFolderDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etFolderName = Utils.findRequiredViewAsType(source, R.id.et_folder_name, "field 'etFolderName'", EditText.class);
        // The dividers are declared as plain View, so no type check is needed and the untyped
        // lookup is used.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewFolderDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views; after this the dialog's
        // view fields are null.
        target.tvTitle = null;
        target.etFolderName = null;
        target.vDivider = null;
        target.vDivider2 = null;
        target.tvCancel = null;
        target.tvConfirm = null;
    }
}
