/*
 * Binds a dialog's ViewPager from the dialog's window and clears it on unbind, which may run only
 * once.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class PhotoViewDialog_ViewBinding implements Unbinder {
  private PhotoViewDialog target;

  public PhotoViewDialog_ViewBinding(PhotoViewDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set when this is
    // called, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewDialog_ViewBinding(PhotoViewDialog target, View source) {
    this.target = target;

    target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotoView = null;
  }
}
