/*
 * Wires the header row holder of the login-record list to its layout: the constructor looks up
 * four text views and three divider views by id in the row view and stores them in the holder's
 * fields, and unbind releases them. Each lookup throws an exception naming the field if its id is
 * missing from the row, so the header layout must contain all seven ids. unbind may run only once.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassMemberLoginRecordAdapter$ClassMemberLoginRecordHeadViewHolder_ViewBinding implements Unbinder {
  private ClassMemberLoginRecordAdapter.ClassMemberLoginRecordHeadViewHolder target;

  @UiThread
  public ClassMemberLoginRecordAdapter$ClassMemberLoginRecordHeadViewHolder_ViewBinding(ClassMemberLoginRecordAdapter.ClassMemberLoginRecordHeadViewHolder target,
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
    ClassMemberLoginRecordAdapter.ClassMemberLoginRecordHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind call hit the guard above instead
    // of clearing twice.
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
