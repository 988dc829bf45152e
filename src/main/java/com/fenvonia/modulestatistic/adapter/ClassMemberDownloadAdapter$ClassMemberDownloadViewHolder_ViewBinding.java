/*
 * Binds a ClassMemberDownloadViewHolder's name cell, divider and size cell to the views in its
 * row, and releases them on unbind. A missing id, or a view at tv_1 or tv_2 that is not a
 * TextView, makes the constructor fail. Calling unbind twice throws IllegalStateException.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassMemberDownloadAdapter$ClassMemberDownloadViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind resets this to null, and that null marks the binding as already cleared.
   */
  private ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target;

  public ClassMemberDownloadAdapter$ClassMemberDownloadViewHolder_ViewBinding(ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
  }
}
