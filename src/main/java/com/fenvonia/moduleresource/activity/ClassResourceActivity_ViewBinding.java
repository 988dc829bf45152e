/*
 * Binds ClassResourceActivity's views by id into its package-visible fields, and routes clicks on
 * the back text view to tvFragmentGoBackOnclick. unbind reverses all of this. Each lookup uses
 * findRequiredView, which throws if the id is missing from the layout, naming the field in the
 * message. The clicked view is also kept in its own field so unbind can detach its listener.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ClassResourceActivity_ViewBinding implements Unbinder {
  private ClassResourceActivity target;

  private View tvFragmentGoBackView;

  @UiThread
  public ClassResourceActivity_ViewBinding(ClassResourceActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassResourceActivity_ViewBinding(final ClassResourceActivity target, View source) {
    this.target = target;

    View view;
    target.tbClassResource = Utils.findRequiredViewAsType(source, R.id.tb_class_resource, "field 'tbClassResource'", Toolbar.class);
    target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
    target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
    tvFragmentGoBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps pops at most
    // one folder level.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFragmentGoBackOnclick();
      }
    });
    target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
    target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
    target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassResourceActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassResource = null;
    target.pbFragmentResource = null;
    target.tvFragmentGoBack = null;
    target.rvFragmentResourceResource = null;
    target.llFragmentResourceNoData = null;
    target.srlFragmentResource = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // handler.
    tvFragmentGoBackView.setOnClickListener(null);
    tvFragmentGoBackView = null;
  }
}
