/*
 * ButterKnife binding for MyDownloadCategoryActivity. The constructor looks up the toolbar and the
 * four category rows in the given view tree, stores them on the activity and wires each row's
 * click to its handler. unbind reverses all of this.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

/**
 * Keeps the row views in its own fields so unbind can still detach their listeners after the
 * activity's fields are cleared.
 */
public class MyDownloadCategoryActivity_ViewBinding implements Unbinder {
  private MyDownloadCategoryActivity target;

  private View rlPicView;
  private View rlVedioView;
  private View rlAudioView;
  private View rlDocView;

  @UiThread
  public MyDownloadCategoryActivity_ViewBinding(MyDownloadCategoryActivity target) {
    // Binds against the window's decor view, so every id must be present in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadCategoryActivity_ViewBinding(final MyDownloadCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the description string when an id is
    // absent. A layout edit that drops one of these views therefore fails here, at bind time.
    target.tbMyDownloadCategory = Utils.findRequiredViewAsType(source, R.id.tb_my_download_category, "field 'tbMyDownloadCategory'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_pic, "field 'rlPic' and method 'onRlPicClicked'");
    target.rlPic = Utils.castView(view, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    rlPicView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a quick double tap launches only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vedio, "field 'rlVedio' and method 'onRlVedioClicked'");
    target.rlVedio = Utils.castView(view, R.id.rl_vedio, "field 'rlVedio'", RelativeLayout.class);
    rlVedioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlVedioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio, "field 'rlAudio' and method 'onRlAudioClicked'");
    target.rlAudio = Utils.castView(view, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    rlAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlAudioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doc, "field 'rlDoc' and method 'onRlDocClicked'");
    target.rlDoc = Utils.castView(view, R.id.rl_doc, "field 'rlDoc'", RelativeLayout.class);
    rlDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlDocClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownloadCategoryActivity target = this.target;
    // A second unbind throws instead of running twice. The target is cleared right after this
    // check, which is what makes the check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyDownloadCategory = null;
    target.rlPic = null;
    target.rlVedio = null;
    target.rlAudio = null;
    target.rlDoc = null;

    // Removing the listeners releases the anonymous click handlers, which hold a reference to the
    // activity.
    rlPicView.setOnClickListener(null);
    rlPicView = null;
    rlVedioView.setOnClickListener(null);
    rlVedioView = null;
    rlAudioView.setOnClickListener(null);
    rlAudioView = null;
    rlDocView.setOnClickListener(null);
    rlDocView = null;
  }
}
