package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout item_footer: the views its screen uses.
 */
public class ItemFooterBinding extends SimpleViewDataBinding {
    public final TextView tvFooter;

    public ItemFooterBinding(View root) {
        super(root);
        tvFooter = root.findViewById(R.id.tv_footer);
    }
}
