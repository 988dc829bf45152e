/*
 * Binds CourseInClassActivity's toolbar, refresh layout, recycler view and no-data layout by id
 * from a root view, and nulls them in unbind.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseInClassActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which marks the binding as used.
     */
    private CourseInClassActivity target;

    public CourseInClassActivity_ViewBinding(CourseInClassActivity target) {
        // The one-argument form searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CourseInClassActivity_ViewBinding(CourseInClassActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted field name goes into that message.
        target.tbActivityCourseInClass = Utils.findRequiredViewAsType(source, R.id.tb_activity_course_in_class, "field 'tbActivityCourseInClass'", Toolbar.class);
        target.srlActivityCourseInClass = Utils.findRequiredViewAsType(source, R.id.srl_activity_course_in_class, "field 'srlActivityCourseInClass'", SwipeRefreshLayout.class);
        target.rvFragmentCourse = Utils.findRequiredViewAsType(source, R.id.rv_fragment_course, "field 'rvFragmentCourse'", RecyclerView.class);
        target.llActivityCourseInClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_course_in_class_no_data, "field 'llActivityCourseInClassNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseInClassActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references, so the activity stops holding
        // them after unbind.
        target.tbActivityCourseInClass = null;
        target.srlActivityCourseInClass = null;
        target.rvFragmentCourse = null;
        target.llActivityCourseInClassNoData = null;
    }
}
