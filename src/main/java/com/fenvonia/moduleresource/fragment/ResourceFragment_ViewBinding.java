/*
 * Connects a ResourceFragment's view fields to views found under a given root and later releases
 * them. The constructor looks up each view by id, casts it and stores it in the fragment. It also
 * routes clicks on the back text view to the fragment's tvFragmentGoBackOnclick. unbind nulls
 * those fields and removes the listener, so construction must come first and unbind may run only
 * once.
 */
package com.fenvonia.moduleresource.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  /**
   * Kept in this object so unbind can still reach the view to remove its click listener after the
   * fragment's own field has been nulled.
   */
  private View tvFragmentGoBackView;

  public ResourceFragment_ViewBinding(final ResourceFragment target, View source) {
    this.target = target;

    target.rvFragmentResourceClass = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_class, "field 'rvFragmentResourceClass'", RecyclerView.class);
    target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
    View view;
    // Looked up as a plain View first because the same view backs both a field and a click method,
    // so a lookup failure message names both.
    view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
    target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
    tvFragmentGoBackView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap calls the back handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvFragmentGoBackOnclick();
      }
    });
    target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
    target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
    target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    // The first unbind clears target, so a second call takes this branch and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFragmentResourceClass = null;
    target.pbFragmentResource = null;
    target.tvFragmentGoBack = null;
    target.rvFragmentResourceResource = null;
    target.llFragmentResourceNoData = null;
    target.srlFragmentResource = null;

    tvFragmentGoBackView.setOnClickListener(null);
    tvFragmentGoBackView = null;
  }
}
