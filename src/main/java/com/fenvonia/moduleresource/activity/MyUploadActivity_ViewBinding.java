/*
 * ButterKnife binding for MyUploadActivity. The constructor fills the toolbar and recycler view
 * fields from the view tree and throws IllegalStateException if either id is missing. unbind nulls
 * both fields again. No click listeners are set, so no views are kept here besides the target.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyUploadActivity_ViewBinding implements Unbinder {
  private MyUploadActivity target;

  @UiThread
  public MyUploadActivity_ViewBinding(MyUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUploadActivity_ViewBinding(MyUploadActivity target, View source) {
    this.target = target;

    target.tbMyUpload = Utils.findRequiredViewAsType(source, R.id.tb_my_upload, "field 'tbMyUpload'", Toolbar.class);
    target.rvMyUpload = Utils.findRequiredViewAsType(source, R.id.rv_my_upload, "field 'rvMyUpload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUploadActivity target = this.target;
    // Throws on a second unbind, since the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyUpload = null;
    target.rvMyUpload = null;
  }
}
