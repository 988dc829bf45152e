/*
 * Binds the load-more progress bar and label of a footer holder from its item view, and clears
 * both on unbind.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class ClassOrPersonShieldAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ClassOrPersonShieldAdapter.FootViewHolder target;

  public ClassOrPersonShieldAdapter$FootViewHolder_ViewBinding(ClassOrPersonShieldAdapter.FootViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error.
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassOrPersonShieldAdapter.FootViewHolder target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
