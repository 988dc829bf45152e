/*
 * Holds the views of a dialog layout: four text views and a divider. Each is looked up once in the
 * constructor and exposed as a final field.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout dialog_add_bbs: the views its screen uses.
 */
public class DialogAddBbsBinding extends SimpleViewDataBinding {
    public final TextView tvInfoPost;
    public final View viewDivider;
    public final TextView tvFeatured;
    public final TextView tvRecommend;
    public final TextView tvCancel;

    public DialogAddBbsBinding(View root) {
        super(root);
        // findViewById returns null when an id is absent, so a missing view leaves its field null
        // instead of throwing.
        tvInfoPost = root.findViewById(R.id.tv_info_post);
        viewDivider = root.findViewById(R.id.view_divider);
        tvFeatured = root.findViewById(R.id.tv_featured);
        tvRecommend = root.findViewById(R.id.tv_recommend);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
