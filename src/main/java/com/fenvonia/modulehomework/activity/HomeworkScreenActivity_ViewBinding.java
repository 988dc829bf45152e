/*
 * Finds the title bar and the homework list in a root view, by default the window's decor view,
 * and stores them in the activity's fields; a lookup fails at once if its view is missing or of
 * the wrong type. unbind clears both fields and throws if it is called a second time.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.hjq.bar.TitleBar;

public class HomeworkScreenActivity_ViewBinding implements Unbinder {
  private HomeworkScreenActivity target;

  public HomeworkScreenActivity_ViewBinding(HomeworkScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeworkScreenActivity_ViewBinding(HomeworkScreenActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeworkScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.rvHomework = null;
  }
}
