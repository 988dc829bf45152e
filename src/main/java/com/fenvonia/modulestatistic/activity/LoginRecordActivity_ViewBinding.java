/*
 * Binds the toolbar, the year and month spinners and the record list of LoginRecordActivity to its
 * fields, and clears them on unbind. Each lookup throws if the id is missing under the root or the
 * view has the wrong class, so the layout must contain all four views.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class LoginRecordActivity_ViewBinding implements Unbinder {
  private LoginRecordActivity target;

  public LoginRecordActivity_ViewBinding(LoginRecordActivity target) {
    // Searches the whole window, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRecordActivity_ViewBinding(LoginRecordActivity target, View source) {
    this.target = target;

    target.tbLoginRecord = Utils.findRequiredViewAsType(source, R.id.tb_login_record, "field 'tbLoginRecord'", Toolbar.class);
    target.acsYear = Utils.findRequiredViewAsType(source, R.id.acs_year, "field 'acsYear'", AppCompatSpinner.class);
    target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acs_month, "field 'acsMonth'", AppCompatSpinner.class);
    target.rvLoginRecord = Utils.findRequiredViewAsType(source, R.id.rv_login_record, "field 'rvLoginRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoginRecordActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLoginRecord = null;
    target.acsYear = null;
    target.acsMonth = null;
    target.rvLoginRecord = null;
  }
}
