/*
 * Butter Knife binding for a single-photo dialog: it finds the required PhotoView, in the window's
 * decor view by default or in a given view, and unbind nulls it once, throwing on a repeat call.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog_ViewBinding implements Unbinder {
    private PhotoViewDialog target;

    @UiThread
    public PhotoViewDialog_ViewBinding(PhotoViewDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
        this.target = target;

        // The view must be a PhotoView; any other type under this id makes binding fail.
        target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PhotoView.class);
    }

    @Override
    public void unbind() {
        PhotoViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pv = null;
    }
}
