/*
 * Assigns the four annotated view fields of CheckBBSActivity from views found by id, with no click
 * handlers. unbind nulls the same fields and throws if called a second time.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class CheckBBSActivity_ViewBinding implements Unbinder {
  private CheckBBSActivity target;

  public CheckBBSActivity_ViewBinding(CheckBBSActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CheckBBSActivity_ViewBinding(CheckBBSActivity target, View source) {
    this.target = target;

    target.tbCheckBbs = Utils.findRequiredViewAsType(source, R.id.tb_check_bbs, "field 'tbCheckBbs'", Toolbar.class);
    target.rvCheckBbs = Utils.findRequiredViewAsType(source, R.id.rv_check_bbs, "field 'rvCheckBbs'", RecyclerView.class);
    target.srlCheckBbs = Utils.findRequiredViewAsType(source, R.id.srl_check_bbs, "field 'srlCheckBbs'", SwipeRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckBBSActivity target = this.target;
    // target is nulled on the first call, so the check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCheckBbs = null;
    target.rvCheckBbs = null;
    target.srlCheckBbs = null;
    target.llNoData = null;
  }
}
