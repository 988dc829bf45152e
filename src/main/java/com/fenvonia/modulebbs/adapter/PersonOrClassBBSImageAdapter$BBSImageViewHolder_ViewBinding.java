/*
 * Finds the single image view of a post's picture cell and stores it on the holder. unbind clears
 * the field and can run only once.
 */
package com.fenvonia.modulebbs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class PersonOrClassBBSImageAdapter$BBSImageViewHolder_ViewBinding implements Unbinder {
  private PersonOrClassBBSImageAdapter.BBSImageViewHolder target;

  public PersonOrClassBBSImageAdapter$BBSImageViewHolder_ViewBinding(PersonOrClassBBSImageAdapter.BBSImageViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the item view has no iv_bbs_image of type ImageView.
    target.ivBbsImage = Utils.findRequiredViewAsType(source, R.id.iv_bbs_image, "field 'ivBbsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonOrClassBBSImageAdapter.BBSImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBbsImage = null;
  }
}
