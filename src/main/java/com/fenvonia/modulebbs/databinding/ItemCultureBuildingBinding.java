/*
 * Caches the views of a list item layout: five image views and three text views, each found by id
 * once in the constructor.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout item_culture_building: the views its screen uses.
 */
public class ItemCultureBuildingBinding extends SimpleViewDataBinding {
    public final ImageView ivCultureBuilding;
    public final ImageView ivQuality;
    public final ImageView ivDedicate;
    public final ImageView ivCustomer;
    public final ImageView ivImprove;
    public final TextView tvInfoPost;
    public final TextView tvFeatured;
    public final TextView tvRecommend;

    public ItemCultureBuildingBinding(View root) {
        super(root);
        // Nothing is inflated here. The caller passes a root that is already inflated, and any id
        // missing from it leaves its field null.
        ivCultureBuilding = root.findViewById(R.id.iv_culture_building);
        ivQuality = root.findViewById(R.id.iv_quality);
        ivDedicate = root.findViewById(R.id.iv_dedicate);
        ivCustomer = root.findViewById(R.id.iv_customer);
        ivImprove = root.findViewById(R.id.iv_improve);
        tvInfoPost = root.findViewById(R.id.tv_info_post);
        tvFeatured = root.findViewById(R.id.tv_featured);
        tvRecommend = root.findViewById(R.id.tv_recommend);
    }
}
