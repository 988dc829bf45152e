/*
 * Caches the views of the reading plan layout, found by id under the given root in the
 * constructor, so callers can use the toolbar, plan list, text input with its length label, submit
 * button and the two constraint containers through final fields.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout activity_reading_plan.
 */
public class ActivityReadingPlanBinding extends SimpleViewDataBinding {
    public final Toolbar tbReadingPlan;
    public final RecyclerView rvReadingPlan;
    public final EditText etContent;
    public final TextView tvLength;
    public final TextView tvContent;
    public final TextView tvSubmit;
    public final ConstraintLayout clContent;
    public final TextView tvTitle;
    public final ConstraintLayout clReadingPlanContent;

    /**
     * Each field is assigned through findViewById's generic return, so a view whose class does not
     * match the field type throws ClassCastException here rather than later.
     */
    public ActivityReadingPlanBinding(View root) {
        super(root);
        tbReadingPlan = root.findViewById(R.id.tbReadingPlan);
        rvReadingPlan = root.findViewById(R.id.rvReadingPlan);
        etContent = root.findViewById(R.id.etContent);
        tvLength = root.findViewById(R.id.tvLength);
        tvContent = root.findViewById(R.id.tvContent);
        tvSubmit = root.findViewById(R.id.tvSubmit);
        clContent = root.findViewById(R.id.clContent);
        tvTitle = root.findViewById(R.id.tvTitle);
        clReadingPlanContent = root.findViewById(R.id.clReadingPlanContent);
    }
}
