/*
 * Connects a SingleImgViewHolder to its single image view. The constructor looks up the view with
 * id iv_single_img and throws an exception if it is absent, and unbind clears it.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SingleImgAdapter$SingleImgViewHolder_ViewBinding implements Unbinder {
  private SingleImgAdapter.SingleImgViewHolder target;

  @UiThread
  public SingleImgAdapter$SingleImgViewHolder_ViewBinding(
      SingleImgAdapter.SingleImgViewHolder target, View source) {
    this.target = target;

    target.ivSingleImg = Utils.findRequiredViewAsType(source, R.id.iv_single_img, "field 'ivSingleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleImgAdapter.SingleImgViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingleImg = null;
  }
}
