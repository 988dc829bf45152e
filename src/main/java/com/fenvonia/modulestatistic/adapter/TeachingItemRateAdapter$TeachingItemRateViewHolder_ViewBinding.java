/*
 * Assigns the three column texts, two dividers and the row container of a teaching-item-rate row
 * to its holder, and sets them all to null on unbind. The holder's four plain String fields are
 * left alone, since they hold data, not views.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class TeachingItemRateAdapter$TeachingItemRateViewHolder_ViewBinding implements Unbinder {
  private TeachingItemRateAdapter.TeachingItemRateViewHolder target;

  @UiThread
  public TeachingItemRateAdapter$TeachingItemRateViewHolder_ViewBinding(
      TeachingItemRateAdapter.TeachingItemRateViewHolder target, View source) {
    this.target = target;

    // Every lookup is required and throws with the field name if the view is absent or of another
    // class, so no bound field stays null.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // Dividers need no cast, so they are fetched as plain Views.
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.clTeachingItemRate = Utils.findRequiredViewAsType(source, R.id.cl_teaching_item_rate, "field 'clTeachingItemRate'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingItemRateAdapter.TeachingItemRateViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.clTeachingItemRate = null;
  }
}
