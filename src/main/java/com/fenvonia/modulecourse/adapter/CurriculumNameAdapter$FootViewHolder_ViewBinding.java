/*
 * Connects the footer holder of CurriculumNameAdapter to its progress bar and text view by id and
 * clears both references in unbind; a missing or wrongly typed view makes the constructor throw.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumNameAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private CurriculumNameAdapter.FootViewHolder target;

  public CurriculumNameAdapter$FootViewHolder_ViewBinding(CurriculumNameAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CurriculumNameAdapter.FootViewHolder target = this.target;
    // Only the first unbind succeeds, because target is set to null before the fields are cleared
    // and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoadMore = null;
    target.tvLoadMore = null;
  }
}
