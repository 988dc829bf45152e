/*
 * Binds eight views of a TeachFileScanViewHolder from the item view it receives, and releases them
 * on unbind(). They comprise three images (file, content type and question), a serial-number text
 * view, a plain mask view, and three RelativeLayouts: the whole item, the content-type area and
 * the file area. The order of lookups does not matter. Each one is independent, but the first one
 * that fails stops the constructor.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding implements Unbinder {
    private TeachFileScanAdapter.TeachFileScanViewHolder target;

    public TeachFileScanAdapter$TeachFileScanViewHolder_ViewBinding(TeachFileScanAdapter.TeachFileScanViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both presence and class: ImageView, TextView, View or RelativeLayout
        // as declared. A mismatch throws IllegalStateException naming the field.
        target.ivFileUrl = Utils.findRequiredViewAsType(source, R.id.iv_file_url, "field 'ivFileUrl'", ImageView.class);
        target.ivContentType = Utils.findRequiredViewAsType(source, R.id.iv_content_type, "field 'ivContentType'", ImageView.class);
        target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
        // The mask is bound as a plain View, so any widget type with this id satisfies the lookup.
        target.vMask = Utils.findRequiredViewAsType(source, R.id.v_mask, "field 'vMask'", View.class);
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        target.rlItemTeachFileScan = Utils.findRequiredViewAsType(source, R.id.rl_item_teach_file_scan, "field 'rlItemTeachFileScan'", RelativeLayout.class);
        target.rlContentType = Utils.findRequiredViewAsType(source, R.id.rl_content_type, "field 'rlContentType'", RelativeLayout.class);
        target.rlFileUrl = Utils.findRequiredViewAsType(source, R.id.rl_file_url, "field 'rlFileUrl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TeachFileScanAdapter.TeachFileScanViewHolder target = this.target;
        // unbind() works once; the target is nulled before the fields are cleared, so a repeat
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFileUrl = null;
        target.ivContentType = null;
        target.tvSerialNo = null;
        target.vMask = null;
        target.ivQuestion = null;
        target.rlItemTeachFileScan = null;
        target.rlContentType = null;
        target.rlFileUrl = null;
    }
}
