/*
 * Caches the views of one reading plan row by id from its root: name, content, the required and
 * elective tag labels and the finish time.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.SimpleViewDataBinding;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout item_reading_plan.
 */
public class ItemReadingPlanBinding extends SimpleViewDataBinding {
    public final TextView tvName;
    public final TextView tvContent;
    public final TextView tvTagRequired;
    public final TextView tvTagElective;
    public final TextView tvFinishTime;

    public ItemReadingPlanBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tvName);
        // Unlike ItemGatherRefBinding this row has no image view, and tvContent is its only text
        // field besides the name.
        tvContent = root.findViewById(R.id.tvContent);
        tvTagRequired = root.findViewById(R.id.tvTagRequired);
        tvTagElective = root.findViewById(R.id.tvTagElective);
        tvFinishTime = root.findViewById(R.id.tvFinishTime);
    }
}
