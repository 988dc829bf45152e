package com.fenvonia.modulebbs.databinding;

import android.view.View;

import androidx.databinding.SimpleViewDataBinding;

/**
 * Binding of layout fragment_bbs_v2: the views its screen uses.
 */
public class FragmentBbsV2Binding extends SimpleViewDataBinding {
    public FragmentBbsV2Binding(View root) {
        super(root);
    }
}
