/*
 * Fills an activity's view fields by id through ButterKnife and clears them again. The
 * one-argument constructor uses the window's decor view as the search root, and unbind nulls each
 * field and allows only one call.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class AddBBSSelectClassActivity_ViewBinding implements Unbinder {
  private AddBBSSelectClassActivity target;

  public AddBBSSelectClassActivity_ViewBinding(AddBBSSelectClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBBSSelectClassActivity_ViewBinding(AddBBSSelectClassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type.
    target.tbSelectClass = Utils.findRequiredViewAsType(source, R.id.tb_select_class, "field 'tbSelectClass'", Toolbar.class);
    target.rvSelectClass = Utils.findRequiredViewAsType(source, R.id.rv_select_class, "field 'rvSelectClass'", RecyclerView.class);
    target.llSelectClassNoData = Utils.findRequiredViewAsType(source, R.id.ll_select_class_no_data, "field 'llSelectClassNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBBSSelectClassActivity target = this.target;
    // A second unbind throws, because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectClass = null;
    target.rvSelectClass = null;
    target.llSelectClassNoData = null;
  }
}
