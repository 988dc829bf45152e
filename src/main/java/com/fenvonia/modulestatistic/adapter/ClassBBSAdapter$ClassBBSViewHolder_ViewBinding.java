/*
 * Wires a ClassBBSViewHolder's five text views and four dividers to the views of its row, and
 * later clears them again. The constructor looks up each id under the given source view and stores
 * the result on the holder. unbind drops every reference and can succeed only once per binding.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassBBSAdapter$ClassBBSViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ClassBBSAdapter.ClassBBSViewHolder target;

  public ClassBBSAdapter$ClassBBSViewHolder_ViewBinding(ClassBBSAdapter.ClassBBSViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view found is not a
    // TextView. The quoted field name appears in that error message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.vDivider4 = Utils.findRequiredView(source, R.id.v_divider_4, "field 'vDivider4'");
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassBBSAdapter.ClassBBSViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.vDivider3 = null;
    target.tv4 = null;
    target.vDivider4 = null;
    target.tv5 = null;
  }
}
