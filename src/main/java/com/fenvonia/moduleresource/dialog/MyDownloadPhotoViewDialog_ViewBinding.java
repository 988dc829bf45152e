/*
 * Butter Knife binding for a dialog that shows downloaded photos in a ViewPager: one constructor
 * searches the dialog window's decor view, the other any given view, and unbind clears the pager
 * field once.
 */
package com.fenvonia.moduleresource.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadPhotoViewDialog_ViewBinding implements Unbinder {
    private MyDownloadPhotoViewDialog target;

    @UiThread
    public MyDownloadPhotoViewDialog_ViewBinding(MyDownloadPhotoViewDialog target) {
        // Needs the dialog's window to exist, since its decor view is the root searched for the
        // pager id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDownloadPhotoViewDialog_ViewBinding(MyDownloadPhotoViewDialog target, View source) {
        this.target = target;

        target.vpMyDownloadPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_my_download_photo_view, "field 'vpMyDownloadPhotoView'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyDownloadPhotoViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpMyDownloadPhotoView = null;
    }
}
