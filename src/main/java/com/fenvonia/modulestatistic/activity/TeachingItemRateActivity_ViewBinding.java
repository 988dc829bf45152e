/*
 * Binds TeachingItemRateActivity's toolbar and recycler view to its fields and clears both fields
 * again on unbind, which throws if it is called twice.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class TeachingItemRateActivity_ViewBinding implements Unbinder {
  private TeachingItemRateActivity target;

  public TeachingItemRateActivity_ViewBinding(TeachingItemRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachingItemRateActivity_ViewBinding(TeachingItemRateActivity target, View source) {
    this.target = target;

    // Both lookups are required, and they fail if an id is missing from the layout or has the
    // wrong view type.
    target.tbTeachingItemRate = Utils.findRequiredViewAsType(source, R.id.tb_teaching_item_rate, "field 'tbTeachingItemRate'", Toolbar.class);
    target.rvTeachingItemRate = Utils.findRequiredViewAsType(source, R.id.rv_teaching_item_rate, "field 'rvTeachingItemRate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachingItemRateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTeachingItemRate = null;
    target.rvTeachingItemRate = null;
  }
}
