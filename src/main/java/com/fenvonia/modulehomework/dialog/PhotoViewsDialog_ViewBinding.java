/*
 * Fills the two view fields of a PhotoViewsDialog, pv and tvSave, by looking up their ids in a
 * root view. It clears them again on unbind. The one-argument constructor uses the dialog window's
 * decor view as that root, so the dialog's content view must already be set.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewsDialog_ViewBinding implements Unbinder {
    private PhotoViewsDialog target;

    @UiThread
    public PhotoViewsDialog_ViewBinding(PhotoViewsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewsDialog_ViewBinding(PhotoViewsDialog target, View source) {
        this.target = target;

        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewsDialog target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv = null;
        target.tvSave = null;
    }
}
