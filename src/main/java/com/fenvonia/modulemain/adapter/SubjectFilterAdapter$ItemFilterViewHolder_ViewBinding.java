/*
 * Binds the filter row holder's single text view and clears it again on unbind, so the holder's
 * tvFilter is only valid between construction and unbind().
 */
package com.fenvonia.modulemain.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemain.R;

public class SubjectFilterAdapter$ItemFilterViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private SubjectFilterAdapter.ItemFilterViewHolder target;

  public SubjectFilterAdapter$ItemFilterViewHolder_ViewBinding(SubjectFilterAdapter.ItemFilterViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row layout has no tv_filter view or it is not a TextView.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectFilterAdapter.ItemFilterViewHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
  }
}
