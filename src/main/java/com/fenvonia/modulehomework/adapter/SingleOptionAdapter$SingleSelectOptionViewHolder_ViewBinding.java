/*
 * Looks up the four views of a single-option row by id in the given root view and stores them in
 * the holder's fields, checking the type of each one, and unbind clears those fields again. Each
 * binder instance can be unbound only once: a second unbind call throws, because the first call
 * has already nulled its target reference.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding implements Unbinder {
  private SingleOptionAdapter.SingleSelectOptionViewHolder target;

  /**
   * Every lookup here is required, so an item layout that lacks one of these ids, or uses another
   * view class for one of them, fails here when the binder is built rather than later when a row
   * is drawn.
   */
  public SingleOptionAdapter$SingleSelectOptionViewHolder_ViewBinding(SingleOptionAdapter.SingleSelectOptionViewHolder target,
      View source) {
    this.target = target;

    target.cvSingleOption = Utils.findRequiredViewAsType(source, R.id.cv_single_option, "field 'cvSingleOption'", CardView.class);
    target.tvSingleOption = Utils.findRequiredViewAsType(source, R.id.tv_single_option, "field 'tvSingleOption'", TextView.class);
    target.tvSingleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_single_option_content, "field 'tvSingleOptionContent'", TextView.class);
    target.ivSingleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_single_option_img, "field 'ivSingleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleOptionAdapter.SingleSelectOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSingleOption = null;
    target.tvSingleOption = null;
    target.tvSingleOptionContent = null;
    target.ivSingleOptionImg = null;
  }
}
