/*
 * Wires the member row holder of the login-record list to its layout: four text views and three
 * dividers are looked up by id in the row and written straight into the holder's fields, so those
 * fields cannot be private. A missing id throws during construction with the field name in the
 * message, and unbind clears all seven fields and throws if called a second time.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassMemberLoginRecordAdapter$ClassMemberLoginRecordViewHolder_ViewBinding implements Unbinder {
  private ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder target;

  @UiThread
  public ClassMemberLoginRecordAdapter$ClassMemberLoginRecordViewHolder_ViewBinding(ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the null check above.
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.vDivider3 = null;
    target.tv4 = null;
  }
}
