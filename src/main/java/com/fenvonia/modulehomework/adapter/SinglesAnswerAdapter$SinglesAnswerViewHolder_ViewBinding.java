/*
 * Finds the seven views of an answer row by id in the given root view, checks the type of each one
 * and stores it in the holder, and unbind nulls the same fields. A binder can be unbound once: the
 * stored target is cleared on the first call, so a second call throws.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SinglesAnswerAdapter$SinglesAnswerViewHolder_ViewBinding implements Unbinder {
  private SinglesAnswerAdapter.SinglesAnswerViewHolder target;

  /**
   * All lookups are required. If the row layout lacks one of these ids or uses another view class
   * for it, construction fails immediately instead of leaving that field null.
   */
  public SinglesAnswerAdapter$SinglesAnswerViewHolder_ViewBinding(SinglesAnswerAdapter.SinglesAnswerViewHolder target,
      View source) {
    this.target = target;

    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  /**
   * The holder's optionNo is not touched here, only the view fields.
   */
  @Override
  public void unbind() {
    SinglesAnswerAdapter.SinglesAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
