/*
 * Connects MemberDownloadInfoActivity's toolbar and three text views to the views with matching
 * ids under a root view, and clears those fields again on unbind. The one-argument constructor
 * uses the activity window's decor view as the root, so setContentView must have run first.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class MemberDownloadInfoActivity_ViewBinding implements Unbinder {
    private MemberDownloadInfoActivity target;

    public MemberDownloadInfoActivity_ViewBinding(MemberDownloadInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberDownloadInfoActivity_ViewBinding(MemberDownloadInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent under source or the
        // view has another type.
        target.tbMemberDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tb_member_download_info, "field 'tbMemberDownloadInfo'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberDownloadInfoActivity target = this.target;
        // unbind may run only once; the first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMemberDownloadInfo = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
    }
}
