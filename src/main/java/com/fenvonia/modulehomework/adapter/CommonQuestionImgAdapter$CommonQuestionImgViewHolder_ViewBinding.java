/*
 * Binds and releases the image view of the common-question image row holder. The constructor looks
 * the view up in the row and stores it on the holder, and unbind clears it, after which a second
 * unbind throws.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding implements Unbinder {
  private CommonQuestionImgAdapter.CommonQuestionImgViewHolder target;

  public CommonQuestionImgAdapter$CommonQuestionImgViewHolder_ViewBinding(CommonQuestionImgAdapter.CommonQuestionImgViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id, naming the field in the message, so a layout change
    // fails at bind time.
    target.ivCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.iv_common_question_img, "field 'ivCommonQuestionImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonQuestionImgAdapter.CommonQuestionImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonQuestionImg = null;
  }
}
