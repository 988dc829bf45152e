/*
 * Connects CourseListActivity's annotated view fields to views found by id, and releases them
 * again. The single-argument constructor searches the window's decor view, and the two-argument
 * one searches any given root. unbind nulls every field and works only once per binding.
 */
package com.fenvonia.modulecourse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Kept so that unbind clears the same activity that was bound; set to null once unbind runs.
 */
public class CourseListActivity_ViewBinding implements Unbinder {
    private CourseListActivity target;

    /**
     * Uses the whole window decor view as the search root, so the content view must already be set
     * when this runs.
     */
    public CourseListActivity_ViewBinding(CourseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from the source or the view
        // has another type, so the layout must contain all twenty views. The header views in
        // HeadViewHolder are not bound here.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
        target.tlActivityCourseList = Utils.findRequiredViewAsType(source, R.id.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvStateName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'tvStateName'", TextView.class);
        target.tvTextbookName = Utils.findRequiredViewAsType(source, R.id.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.tvTermName = Utils.findRequiredViewAsType(source, R.id.tv_term_name, "field 'tvTermName'", TextView.class);
        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
        target.rlLabelName = Utils.findRequiredViewAsType(source, R.id.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
        target.llCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
        target.srlCourseList = Utils.findRequiredViewAsType(source, R.id.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
        target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, R.id.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
        target.clSign = Utils.findRequiredViewAsType(source, R.id.clSign, "field 'clSign'", ConstraintLayout.class);
        target.tvClickToSign = Utils.findRequiredViewAsType(source, R.id.tvClickToSign, "field 'tvClickToSign'", TextView.class);
        target.tvViewSign = Utils.findRequiredViewAsType(source, R.id.tvViewSign, "field 'tvViewSign'", TextView.class);
    }

    /**
     * target is cleared before the fields, so a second call throws IllegalStateException.
     * Afterwards the activity's view fields are null, and callbacks still running must not touch
     * them.
     */
    @Override
    public void unbind() {
        CourseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field bound in the constructor, in the same order, dropping the activity's
        // references to its views.
        target.ivCover = null;
        target.tvCourseListName = null;
        target.tlActivityCourseList = null;
        target.tvCourseName = null;
        target.tvTeacherName = null;
        target.tvSubjectName = null;
        target.tvStateName = null;
        target.tvTextbookName = null;
        target.tvGradeName = null;
        target.tvTermName = null;
        target.tvLabelName = null;
        target.rlLabelName = null;
        target.tvIntroduce = null;
        target.nsvCourseIntroduce = null;
        target.llCourseNoData = null;
        target.srlCourseList = null;
        target.rvReleaseForeCourseList = null;
        target.clSign = null;
        target.tvClickToSign = null;
        target.tvViewSign = null;
    }
}
