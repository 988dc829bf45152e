/*
 * Butter Knife binding for the download-content row holder: the constructor finds one required
 * TextView in the row view and stores it on the holder, and unbind clears it again.
 */
package com.fenvonia.moduleresource.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding implements Unbinder {
    private MyDownloadContentAdapter.MyDownloadContentViewHolder target;

    @UiThread
    public MyDownloadContentAdapter$MyDownloadContentViewHolder_ViewBinding(MyDownloadContentAdapter.MyDownloadContentViewHolder target, View source) {
        this.target = target;

        target.tvMyDownloadContent = Utils.findRequiredViewAsType(source, R.id.tv_my_download_content, "field 'tvMyDownloadContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyDownloadContentAdapter.MyDownloadContentViewHolder target = this.target;
        // Clearing target before nulling the field makes unbind one-shot, so a second call finds
        // null and throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyDownloadContent = null;
    }
}
