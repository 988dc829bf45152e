/*
 * Holds the views of a screen layout in final fields: back and add images, a title, a list, a
 * pull-to-refresh layout, and a comment area with an input field and a send label. All are looked
 * up from the root view once.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvonia.modulebbs.R;

/**
 * Binding of layout fragment_building: the views its screen uses.
 */
public class FragmentBuildingBinding extends SimpleViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivAddBbs;
    public final RecyclerView rvBbs;
    public final SwipeRefreshLayout srlBbs;
    public final RelativeLayout rlComment;
    public final EditText etComment;
    public final TextView tvSend;

    public FragmentBuildingBinding(View root) {
        super(root);
        // Each lookup returns null if its id is not in the inflated layout. Nothing checks for
        // this, so a null field only shows up when it is used.
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivAddBbs = root.findViewById(R.id.iv_add_bbs);
        rvBbs = root.findViewById(R.id.rv_bbs);
        srlBbs = root.findViewById(R.id.srl_bbs);
        rlComment = root.findViewById(R.id.rl_comment);
        etComment = root.findViewById(R.id.et_comment);
        tvSend = root.findViewById(R.id.tv_send);
    }
}
