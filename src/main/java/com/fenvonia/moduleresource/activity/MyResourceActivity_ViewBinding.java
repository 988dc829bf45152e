/*
 * ButterKnife binding for MyResourceActivity. It fills the toolbar, both text labels and both
 * cards from the view tree, and it routes card clicks to onCvDownloadClicked and
 * onCvUploadClicked. unbind clears the fields and the listeners.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class MyResourceActivity_ViewBinding implements Unbinder {
  private MyResourceActivity target;

  /**
   * The card views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after nulling those fields.
   */
  private View cvDownloadView;
  private View cvUploadView;

  @UiThread
  public MyResourceActivity_ViewBinding(MyResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResourceActivity_ViewBinding(final MyResourceActivity target, View source) {
    this.target = target;

    View view;
    target.tbMyResource = Utils.findRequiredViewAsType(source, R.id.tb_my_resource, "field 'tbMyResource'", Toolbar.class);
    // Text views are only looked up and get no listener. A missing id throws IllegalStateException
    // at bind time.
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_download, "field 'cvDownload' and method 'onCvDownloadClicked'");
    target.cvDownload = Utils.castView(view, R.id.cv_download, "field 'cvDownload'", CardView.class);
    cvDownloadView = view;
    // Debounced: a click that arrives before the previous one has been handled is ignored, so one
    // tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvDownloadClicked();
      }
    });
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_upload, "field 'cvUpload' and method 'onCvUploadClicked'");
    target.cvUpload = Utils.castView(view, R.id.cv_upload, "field 'cvUpload'", CardView.class);
    cvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvUploadClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResourceActivity target = this.target;
    // Guards against unbinding twice. The target is nulled right after this check, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyResource = null;
    target.tvDownload = null;
    target.cvDownload = null;
    target.tvUpload = null;
    target.cvUpload = null;

    cvDownloadView.setOnClickListener(null);
    cvDownloadView = null;
    cvUploadView.setOnClickListener(null);
    cvUploadView = null;
  }
}
