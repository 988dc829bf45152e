/*
 * Binds MyDownloadActivity's toolbar and download list fields to views looked up by id in a view
 * tree, and clears them again on unbind. Unbinding works only once; a second call throws
 * IllegalStateException.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadActivity_ViewBinding implements Unbinder {
    private MyDownloadActivity target;

    @UiThread
    public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
        // Without an explicit source, the views are searched from the window's decor view, which
        // covers the whole content set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDownloadActivity_ViewBinding(MyDownloadActivity target, View source) {
        this.target = target;

        // The quoted field name only appears in the error raised when the id is missing or the
        // view has another type.
        target.tbMyDownload = Utils.findRequiredViewAsType(source, R.id.tb_my_download, "field 'tbMyDownload'", Toolbar.class);
        target.rvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.rv_my_download_content, "field 'rvMyDownloadContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyDownloadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;

        target.tbMyDownload = null;
        target.rvMyDownloadContent = null;
    }
}
