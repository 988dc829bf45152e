/*
 * Binds CocaResourceActivity's toolbar and three cards by id into its fields, and routes clicks on
 * each card to its matching handler. unbind clears all of them again. findRequiredView throws,
 * naming the field and method, when an id is missing from the layout. Each clickable card is also
 * kept in its own field so unbind can remove its listener.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class CocaResourceActivity_ViewBinding implements Unbinder {
  private CocaResourceActivity target;

  private View cvClassResourceView;

  private View cvShareResourceView;

  private View cvMyResourceView;

  @UiThread
  public CocaResourceActivity_ViewBinding(CocaResourceActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CocaResourceActivity_ViewBinding(final CocaResourceActivity target, View source) {
    this.target = target;

    View view;
    target.tbResource = Utils.findRequiredViewAsType(source, R.id.tb_resource, "field 'tbResource'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cv_class_resource, "field 'cvClassResource' and method 'onCvClassResourceClicked'");
    target.cvClassResource = Utils.castView(view, R.id.cv_class_resource, "field 'cvClassResource'", CardView.class);
    cvClassResourceView = view;
    // The debouncing listener collapses quick repeat taps, so a double tap on a card starts its
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvClassResourceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_share_resource, "field 'cvShareResource' and method 'onCvShareResourceClicked'");
    target.cvShareResource = Utils.castView(view, R.id.cv_share_resource, "field 'cvShareResource'", CardView.class);
    cvShareResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvShareResourceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_my_resource, "field 'cvMyResource' and method 'onCvMyResourceClicked'");
    target.cvMyResource = Utils.castView(view, R.id.cv_my_resource, "field 'cvMyResource'", CardView.class);
    cvMyResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvMyResourceClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CocaResourceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbResource = null;
    target.cvClassResource = null;
    target.cvShareResource = null;
    target.cvMyResource = null;

    // Detaching each card's listener removes the views' references to the activity through the
    // anonymous handlers.
    cvClassResourceView.setOnClickListener(null);
    cvClassResourceView = null;
    cvShareResourceView.setOnClickListener(null);
    cvShareResourceView = null;
    cvMyResourceView.setOnClickListener(null);
    cvMyResourceView = null;
  }
}
