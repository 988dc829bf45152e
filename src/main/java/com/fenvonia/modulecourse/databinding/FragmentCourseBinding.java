/*
 * Caches the views of the course fragment layout by id from the given root: a refresh layout, two
 * cards each paired with a list and a title text, a switch label and an empty-state container.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout fragment_course.
 */
public class FragmentCourseBinding extends SimpleViewDataBinding {
    public final TextView ivSwitch;
    public final SwipeRefreshLayout srlCourse;
    public final RecyclerView rvGatherRef;
    public final RecyclerView rvReadingPlan;
    public final TextView tvGatherRefList;
    public final TextView tvReadingPlanList;
    public final LinearLayout llNoData;
    public final CardView cvGatherRef;
    public final CardView cvReadingPlan;

    public FragmentCourseBinding(View root) {
        super(root);
        // ivSwitch is declared as a TextView, so the view with this id must be a TextView or a
        // subclass, or this assignment throws ClassCastException.
        ivSwitch = root.findViewById(R.id.ivSwitch);
        srlCourse = root.findViewById(R.id.srlCourse);
        rvGatherRef = root.findViewById(R.id.rvGatherRef);
        rvReadingPlan = root.findViewById(R.id.rvReadingPlan);
        tvGatherRefList = root.findViewById(R.id.tvGatherRefList);
        tvReadingPlanList = root.findViewById(R.id.tvReadingPlanList);
        llNoData = root.findViewById(R.id.llNoData);
        cvGatherRef = root.findViewById(R.id.cvGatherRef);
        cvReadingPlan = root.findViewById(R.id.cvReadingPlan);
    }
}
