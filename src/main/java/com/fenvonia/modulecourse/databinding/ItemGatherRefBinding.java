/*
 * Caches the views of one gather-ref list row by id from its root: image, name, description, two
 * tag labels and finish time.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.SimpleViewDataBinding;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout item_gather_ref.
 */
public class ItemGatherRefBinding extends SimpleViewDataBinding {
    public final ImageView ivImg;
    public final TextView tvName;
    public final TextView tvDesc;
    public final TextView tvTagRequired;
    public final TextView tvTagElective;
    public final TextView tvFinishTime;

    public ItemGatherRefBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.ivImg);
        tvName = root.findViewById(R.id.tvName);
        tvDesc = root.findViewById(R.id.tvDesc);
        // Required and elective tags are separate views, so a row can show either, both or neither
        // by setting each one's visibility.
        tvTagRequired = root.findViewById(R.id.tvTagRequired);
        tvTagElective = root.findViewById(R.id.tvTagElective);
        tvFinishTime = root.findViewById(R.id.tvFinishTime);
    }
}
