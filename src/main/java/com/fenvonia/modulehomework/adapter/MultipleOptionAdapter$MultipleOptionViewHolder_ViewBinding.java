/*
 * Binds the four views of a multiple-option row into
 * MultipleOptionAdapter.MultipleOptionViewHolder and clears them again; ButterKnife.bind in the
 * holder's constructor is what reaches this constructor.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private MultipleOptionAdapter.MultipleOptionViewHolder target;

  public MultipleOptionAdapter$MultipleOptionViewHolder_ViewBinding(
      MultipleOptionAdapter.MultipleOptionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source lacks the id or holds a view of another
    // class.
    target.cvMultipleOption = Utils.findRequiredViewAsType(source, R.id.cv_multiple_option, "field 'cvMultipleOption'", CardView.class);
    target.tvMultipleOption = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option, "field 'tvMultipleOption'", TextView.class);
    target.tvMultipleOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_content, "field 'tvMultipleOptionContent'", TextView.class);
    target.ivMultipleOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_option_img, "field 'ivMultipleOptionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultipleOptionAdapter.MultipleOptionViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row views after unbinding.
    target.cvMultipleOption = null;
    target.tvMultipleOption = null;
    target.tvMultipleOptionContent = null;
    target.ivMultipleOptionImg = null;
  }
}
