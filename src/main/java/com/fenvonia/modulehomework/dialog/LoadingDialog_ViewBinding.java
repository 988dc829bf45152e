/*
 * Assigns LoadingDialog's indicator from the view with id avi, throwing if it is missing or of
 * another type. unbind nulls the field, and unbinding twice throws.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog_ViewBinding implements Unbinder {
    private LoadingDialog target;

    public LoadingDialog_ViewBinding(LoadingDialog target) {
        // Looks in the decor view, which holds the content set by init.
        this(target, target.getWindow().getDecorView());
    }

    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avi = null;
    }
}
