/*
 * Finds the six views that ClassHomeworkItemActivity declares with @BindView, stores them in its
 * fields and nulls them on unbind. The one-argument constructor uses the window's decor view as
 * the search root, so it must run after setContentView.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkItemActivity_ViewBinding implements Unbinder {
    private ClassHomeworkItemActivity target;

    public ClassHomeworkItemActivity_ViewBinding(ClassHomeworkItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassHomeworkItemActivity_ViewBinding(ClassHomeworkItemActivity target, View source) {
        this.target = target;

        // The toolbar and list use the same id names as the exam list screen, but they are looked
        // up in this activity's own layout.
        target.tbClassHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_homework, "field 'tbClassHomework'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
        target.rvClassHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_homework, "field 'rvClassHomework'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassHomeworkItemActivity target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassHomework = null;
        target.tv1 = null;
        target.vDivider1 = null;
        target.tv2 = null;
        target.head = null;
        target.rvClassHomework = null;
    }
}
