/*
 * Caches the name text and selection icon of one factory list row, looked up by id from the row's
 * root view when the binding is created.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.SimpleViewDataBinding;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout item_factory.
 */
public class ItemFactoryBinding extends SimpleViewDataBinding {
    public final TextView tvName;
    public final ImageView ivSelect;

    public ItemFactoryBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tvName);
        ivSelect = root.findViewById(R.id.ivSelect);
    }
}
