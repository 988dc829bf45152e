/*
 * Binds the one image view of a multiple-choice image row into MultipleImgViewHolder, and releases
 * it on unbind. unbind may run only once.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.MultipleImgAdapter.MultipleImgViewHolder;

public class MultipleImgAdapter$MultipleImgViewHolder_ViewBinding implements Unbinder {
  private MultipleImgViewHolder target;

  @UiThread
  public MultipleImgAdapter$MultipleImgViewHolder_ViewBinding(MultipleImgViewHolder target,
      View source) {
    this.target = target;

    // Throws here, with the field name in the message, if the iv_multiple_img id is missing or the
    // view is not an ImageView.
    target.ivMultipleImg = Utils.findRequiredViewAsType(source, R.id.iv_multiple_img, "field 'ivMultipleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMultipleImg = null;
  }
}
