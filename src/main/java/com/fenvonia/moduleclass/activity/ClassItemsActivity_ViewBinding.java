/*
 * Binds ClassItemsActivity's toolbar, list and empty-state text by id from a root view, and clears
 * them again in unbind.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassItemsActivity_ViewBinding implements Unbinder {
  private ClassItemsActivity target;

  public ClassItemsActivity_ViewBinding(ClassItemsActivity target) {
    // Without a source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ClassItemsActivity_ViewBinding(ClassItemsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type; the
    // quoted field name goes into the message.
    target.tbClassItems = Utils.findRequiredViewAsType(source, R.id.tb_class_items, "field 'tbClassItems'", Toolbar.class);
    target.lvClassItems = Utils.findRequiredViewAsType(source, R.id.lv_class_items, "field 'lvClassItems'", ListView.class);
    target.tvClassItemsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_class_items_empty, "field 'tvClassItemsEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassItemsActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references.
    target.tbClassItems = null;
    target.lvClassItems = null;
    target.tvClassItemsEmpty = null;
  }
}
