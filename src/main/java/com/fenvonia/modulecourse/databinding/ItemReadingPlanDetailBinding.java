/*
 * Caches the name text and the action button text of one reading plan detail row, looked up by id
 * from the row's root view.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.SimpleViewDataBinding;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout item_reading_plan_detail.
 */
public class ItemReadingPlanDetailBinding extends SimpleViewDataBinding {
    public final TextView tvName;
    public final TextView tvBtn;

    public ItemReadingPlanDetailBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tvName);
        tvBtn = root.findViewById(R.id.tvBtn);
    }
}
