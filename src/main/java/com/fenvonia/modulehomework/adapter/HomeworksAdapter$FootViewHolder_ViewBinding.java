/*
 * Fills the footer holder's progress bar and label fields from an inflated footer row, and clears
 * them again. ButterKnife.bind in FootViewHolder's constructor runs the constructor here. unbind
 * may run only once, because a second call throws.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter.FootViewHolder;

public class HomeworksAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private FootViewHolder target;

  @UiThread
  public HomeworksAdapter$FootViewHolder_ViewBinding(FootViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks the id or the
    // view has another type.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
