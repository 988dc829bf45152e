/*
 * Caches the three text views of a menu dialog layout (set top, delete and cancel) as final
 * fields, each filled once from the root view.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout dialog_set_essence_menu: the views its screen uses.
 */
public class DialogSetEssenceMenuBinding extends SimpleViewDataBinding {
    public final TextView tvSetTop;
    public final TextView tvDelete;
    public final TextView tvCancel;

    public DialogSetEssenceMenuBinding(View root) {
        super(root);
        // Unlike the ButterKnife bindings, a missing id here gives null rather than an exception.
        tvSetTop = root.findViewById(R.id.tv_set_top);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
