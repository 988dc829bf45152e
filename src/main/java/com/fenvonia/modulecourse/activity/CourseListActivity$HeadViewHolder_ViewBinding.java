/*
 * Binds CourseListActivity.HeadViewHolder's inner recycler view and linear layout from the
 * holder's source view, and clears both on unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseListActivity$HeadViewHolder_ViewBinding implements Unbinder {
    private CourseListActivity.HeadViewHolder target;

    /**
     * There is no one-argument form, so the caller always passes the view to search.
     */
    public CourseListActivity$HeadViewHolder_ViewBinding(CourseListActivity.HeadViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type.
        target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
        target.llForeCourseList = Utils.findRequiredViewAsType(source, R.id.ll_fore_course_list, "field 'llForeCourseList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseListActivity.HeadViewHolder target = this.target;
        // unbind may run only once; calling it again throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseList = null;
        target.llForeCourseList = null;
    }
}
