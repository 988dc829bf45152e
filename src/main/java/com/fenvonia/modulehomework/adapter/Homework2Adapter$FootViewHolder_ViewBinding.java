/*
 * Attaches the load-more footer's progress bar and text to its holder and detaches them again.
 * unbind clears the holder reference first, so calling it twice throws.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class Homework2Adapter$FootViewHolder_ViewBinding implements Unbinder {
  private Homework2Adapter.FootViewHolder target;

  public Homework2Adapter$FootViewHolder_ViewBinding(Homework2Adapter.FootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the footer layout lacks that id, so both views must exist in the
    // layout.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    Homework2Adapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
