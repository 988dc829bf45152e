/*
 * Finds the toolbar and RecyclerView of ClassMemberLoginRecordActivity by id under a root view and
 * stores them in its @BindView fields. unbind sets both back to null and throws if it is called a
 * second time.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassMemberLoginRecordActivity_ViewBinding implements Unbinder {
  private ClassMemberLoginRecordActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  public ClassMemberLoginRecordActivity_ViewBinding(ClassMemberLoginRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassMemberLoginRecordActivity_ViewBinding(ClassMemberLoginRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tbClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.tb_class_member_record, "field 'tbClassMemberRecord'", Toolbar.class);
    target.rvClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.rv_class_member_record, "field 'rvClassMemberRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassMemberLoginRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassMemberRecord = null;
    target.rvClassMemberRecord = null;
  }
}
