/*
 * Gathers the sixteen views of a post row. These are a header with avatar, name, address, time and
 * menu, two content text views, a single image and a nested image list, a positive area with its
 * count, and a comment count with a nested comment list. All are found once from the root and
 * stored as final fields.
 */
package com.fenvonia.modulebbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulebbs.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of layout item_person_or_class_bbs: the views its screen uses.
 */
public class ItemPersonOrClassBbsBinding extends SimpleViewDataBinding {
    public final LinearLayout llItem;
    public final TextView tvTop;
    /**
     * CircleImageView is an ImageView subclass from a third-party library that draws its image
     * clipped to a circle.
     */
    public final CircleImageView civMemberHead;
    public final TextView tvMemberName;
    public final TextView tvAddress;
    public final TextView tvBbsCreatTime;
    public final TextView tvBbsMenu;
    public final TextView tvBbsContent;
    public final TextView tvBbsShowContent;
    public final ImageView ivBbsImage;
    public final RecyclerView rvBbsImage;
    public final LinearLayout llPositive;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View tvPositive;
    public final TextView tvPositiveCount;
    public final TextView tvCommentCount;
    /**
     * rvBbsImage and rvComment are nested RecyclerViews. Whoever uses this binding must give each
     * one its own adapter and layout manager before it shows anything.
     */
    public final RecyclerView rvComment;

    public ItemPersonOrClassBbsBinding(View root) {
        super(root);
        llItem = root.findViewById(R.id.ll_item);
        tvTop = root.findViewById(R.id.tv_top);
        civMemberHead = root.findViewById(R.id.civ_member_head);
        tvMemberName = root.findViewById(R.id.tv_member_name);
        tvAddress = root.findViewById(R.id.tv_address);
        tvBbsCreatTime = root.findViewById(R.id.tv_bbs_creat_time);
        tvBbsMenu = root.findViewById(R.id.tv_bbs_menu);
        tvBbsContent = root.findViewById(R.id.tv_bbs_content);
        tvBbsShowContent = root.findViewById(R.id.tv_bbs_show_content);
        ivBbsImage = root.findViewById(R.id.iv_bbs_image);
        rvBbsImage = root.findViewById(R.id.rv_bbs_image);
        llPositive = root.findViewById(R.id.ll_positive);
        tvPositive = root.findViewById(R.id.tv_positive);
        tvPositiveCount = root.findViewById(R.id.tv_positive_count);
        tvCommentCount = root.findViewById(R.id.tv_comment_count);
        rvComment = root.findViewById(R.id.rv_comment);
    }
}
