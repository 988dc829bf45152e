/*
 * Assigns PhotoViewDialog's pv field from the view with id pv under the given root, throwing if it
 * is absent or of another type. unbind clears the field, and a second unbind throws.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;

/**
 * @Description 预览图片弹窗
 */
public class PhotoViewDialog_ViewBinding implements Unbinder {
    private PhotoViewDialog target;

    public PhotoViewDialog_ViewBinding(PhotoViewDialog target) {
        // Defaults to the dialog window's decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
        this.target = target;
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
