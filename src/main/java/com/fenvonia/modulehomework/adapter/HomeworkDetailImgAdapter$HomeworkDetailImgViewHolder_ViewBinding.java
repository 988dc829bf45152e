/*
 * Finds the homework-detail image view in a row and assigns it to its holder. unbind clears that
 * field and the holder reference, and throws if called again.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target;

  public HomeworkDetailImgAdapter$HomeworkDetailImgViewHolder_ViewBinding(HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout has no view with this id.
    target.ivHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_homework_detail_img, "field 'ivHomeworkDetailImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeworkDetailImg = null;
  }
}
