/*
 * Binds the toolbar, the list and the no-data layout of ClassHomeworkActivity by id and nulls them
 * on unbind. It searches the window's decor view unless a root is given, and a missing id or wrong
 * view type fails during construction.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkActivity_ViewBinding implements Unbinder {
    private ClassHomeworkActivity target;

    public ClassHomeworkActivity_ViewBinding(ClassHomeworkActivity target) {
        // Delegates with the decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ClassHomeworkActivity_ViewBinding(ClassHomeworkActivity target, View source) {
        this.target = target;

        target.tbClassHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_homework, "field 'tbClassHomework'", Toolbar.class);
        target.rvClassHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_homework, "field 'rvClassHomework'", RecyclerView.class);
        target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClassHomeworkActivity target = this.target;
        // The first unbind clears target, so calling it twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassHomework = null;
        target.rvClassHomework = null;
        target.llFragmentCourseNoData = null;
    }
}
