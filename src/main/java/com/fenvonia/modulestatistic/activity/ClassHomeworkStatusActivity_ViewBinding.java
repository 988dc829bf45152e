/*
 * Connects ClassHomeworkStatusActivity's @BindView fields and its onTv2Clicked handler to views
 * found under a root view, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, and the other searches the root it is given.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassHomeworkStatusActivity_ViewBinding implements Unbinder {
  private ClassHomeworkStatusActivity target;

  /**
   * Holds the tv_2 view so that unbind can remove the click listener attached to it.
   */
  private View view7e0;

  public ClassHomeworkStatusActivity_ViewBinding(ClassHomeworkStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassHomeworkStatusActivity_ViewBinding(final ClassHomeworkStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbClassHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_homework, "field 'tbClassHomework'", Toolbar.class);
    target.rvClassHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_homework, "field 'rvClassHomework'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    // tv_2 is looked up once and used for both the field and the click handler. If the id is
    // missing, the lookup throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onTv2Clicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    view7e0 = view;
    // ButterKnife's DebouncingOnClickListener filters out clicks that repeat too quickly, so a
    // quick burst of taps does not call onTv2Clicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv2Clicked();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ClassHomeworkStatusActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassHomework = null;
    target.rvClassHomework = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.head = null;

    // Removing the listener drops the reference to the activity that the view held through it.
    view7e0.setOnClickListener(null);
    view7e0 = null;
  }
}
