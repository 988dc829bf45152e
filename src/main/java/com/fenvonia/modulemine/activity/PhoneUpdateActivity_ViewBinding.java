/*
 * Connects PhoneUpdateActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each required view, stores it in the activity's field, and wraps the
 * two clickable ones in debouncing listeners that call the activity's handlers. It also keeps its
 * own references to those two views. unbind reverses all of this and may be called only once.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class PhoneUpdateActivity_ViewBinding implements Unbinder {
  private PhoneUpdateActivity target;

  private View viewTvGetCodes;

  private View viewTvSubmit;

  public PhoneUpdateActivity_ViewBinding(PhoneUpdateActivity target) {
    // With no source view given, lookups start from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneUpdateActivity_ViewBinding(final PhoneUpdateActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes the lookup throw, so layout and
    // field declarations must agree.
    target.tbPhoneUpdate = Utils.findRequiredViewAsType(source, R.id.tb_phone_update, "field 'tbPhoneUpdate'", Toolbar.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    target.etCodes = Utils.findRequiredViewAsType(source, R.id.et_codes, "field 'etCodes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_codes, "field 'tvGetCodes' and method 'onTvGetCodesClicked'");
    target.tvGetCodes = Utils.castView(view, R.id.tv_get_codes, "field 'tvGetCodes'", TextView.class);
    viewTvGetCodes = view;
    // The debouncing listener drops repeated rapid clicks, which stops a double tap from sending
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneUpdateActivity target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPhoneUpdate = null;
    target.etPassword = null;
    target.etNewMobile = null;
    target.etCodes = null;
    target.tvGetCodes = null;
    target.tvSubmit = null;

    // Detaching the listeners releases their references to the activity through the anonymous
    // classes.
    viewTvGetCodes.setOnClickListener(null);
    viewTvGetCodes = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
