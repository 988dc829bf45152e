/*
 * Finds the activity's toolbar, homework list, no-data layout and swipe layout in a root view and
 * stores them in the activity's fields; unbind clears those fields again. Each lookup goes through
 * Utils.findRequiredViewAsType, so a view that is missing or of another type makes binding fail
 * rather than leaving a field null.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkInClassActivity_ViewBinding implements Unbinder {
  private HomeworkInClassActivity target;

  /**
   * With no root given, the window's decor view is searched, which holds the content set by
   * setContentView.
   */
  public HomeworkInClassActivity_ViewBinding(HomeworkInClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeworkInClassActivity_ViewBinding(HomeworkInClassActivity target, View source) {
    this.target = target;

    target.tbClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.tb_class_detail_homework, "field 'tbClassDetailHomework'", Toolbar.class);
    target.rvClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.rv_class_detail_homework, "field 'rvClassDetailHomework'", RecyclerView.class);
    target.llClassDetailHomeworkNoData = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_homework_no_data, "field 'llClassDetailHomeworkNoData'", LinearLayout.class);
    target.srlClassDetailHomework = Utils.findRequiredViewAsType(source, R.id.srl_class_detail_homework, "field 'srlClassDetailHomework'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkInClassActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassDetailHomework = null;
    target.rvClassDetailHomework = null;
    target.llClassDetailHomeworkNoData = null;
    target.srlClassDetailHomework = null;
  }
}
