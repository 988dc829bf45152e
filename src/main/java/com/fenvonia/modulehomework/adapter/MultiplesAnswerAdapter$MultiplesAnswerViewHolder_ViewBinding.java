/*
 * Connects a MultiplesAnswerViewHolder to the views of one answer-option row, and later
 * disconnects it. The constructor copies seven views from the row into the holder's fields. unbind
 * nulls those same fields so the holder stops referencing the row, and it also forgets its target,
 * so unbind works only once.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding implements Unbinder {
  private MultiplesAnswerAdapter.MultiplesAnswerViewHolder target;

  @UiThread
  public MultiplesAnswerAdapter$MultiplesAnswerViewHolder_ViewBinding(
      MultiplesAnswerAdapter.MultiplesAnswerViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the child by id under source and casts it to the given class.
    // Utils.findRequiredViewAsType throws an exception naming the field if the id is absent, so
    // the layout must contain all seven ids.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiplesAnswerAdapter.MultiplesAnswerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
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
