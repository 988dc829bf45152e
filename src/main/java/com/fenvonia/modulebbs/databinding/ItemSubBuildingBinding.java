/*
 * Caches one image view and two text views of a sub-item layout, looked up once from the inflated
 * root.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout item_sub_building: the views its screen uses.
 */
public class ItemSubBuildingBinding extends SimpleViewDataBinding {
    public final ImageView ivSubBuilding;
    public final TextView tvFeatured;
    public final TextView tvRecommend;

    public ItemSubBuildingBinding(View root) {
        super(root);
        ivSubBuilding = root.findViewById(R.id.iv_sub_building);
        // Uses the same tv_featured and tv_recommend ids as the culture item layout. Each binding
        // looks them up only inside its own root.
        tvFeatured = root.findViewById(R.id.tv_featured);
        tvRecommend = root.findViewById(R.id.tv_recommend);
    }
}
