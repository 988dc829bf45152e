/*
 * Fills the twelve @BindView fields of ClassBBSActivity with views found by id and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root. Both store the target so that unbind can reach it. No
 * listeners are attached, so unbind only resets fields.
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

public class ClassBBSActivity_ViewBinding implements Unbinder {
    private ClassBBSActivity target;

    public ClassBBSActivity_ViewBinding(ClassBBSActivity target) {
        // The decor view is the window's root, so every view of the inflated layout can be reached
        // from it; this works only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ClassBBSActivity_ViewBinding(ClassBBSActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with a message naming the
        // field, rather than leaving the field null.
        target.tbClassBbs = Utils.findRequiredViewAsType(source, R.id.tb_class_bbs, "field 'tbClassBbs'", Toolbar.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        // The dividers are stored as plain View, so no type check or cast is needed.
        target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.vDivider4 = Utils.findRequiredView(source, R.id.v_divider_4, "field 'vDivider4'");
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
        target.rvClassBbs = Utils.findRequiredViewAsType(source, R.id.rv_class_bbs, "field 'rvClassBbs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassBBSActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassBbs = null;
        target.tv1 = null;
        target.vDivider1 = null;
        target.tv2 = null;
        target.vDivider2 = null;
        target.tv3 = null;
        target.vDivider3 = null;
        target.tv4 = null;
        target.vDivider4 = null;
        target.tv5 = null;
        target.head = null;
        target.rvClassBbs = null;
    }
}
