/*
 * Wraps a comment row layout and exposes its single content text view, found once from the root.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout item_comment: the views its screen uses.
 */
public class ItemCommentBinding extends SimpleViewDataBinding {
    public final TextView tvCommentContent;

    public ItemCommentBinding(View root) {
        super(root);
        tvCommentContent = root.findViewById(R.id.tv_comment_content);
    }
}
