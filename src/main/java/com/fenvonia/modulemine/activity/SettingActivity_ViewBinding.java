/*
 * Connects SettingActivity's annotated fields and eight click handlers to the views in its layout.
 * The constructor finds each required view, fills the matching activity field where there is one,
 * and attaches a debouncing listener that calls the handler. It keeps a private reference to every
 * clickable view so unbind can detach all eight listeners. unbind then clears the activity's
 * fields and may be called only once.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewClearCache;

  private View viewUpdateApp;

  private View viewUpdatePassword;

  private View viewUpdatePhone;

  private View viewLogout;

  private View viewContact;

  /**
   * The privacy and user-agreement rows have no field in the activity, so this reference and the
   * next are the only handles used to detach their listeners.
   */
  private View viewPrivacy;

  private View viewUserAgreement;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches from the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.tbSetting = Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'tbSetting'", Toolbar.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onLlClearCacheClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClearCacheClicked();
      }
    });
    // This view is only read and never clicked, so it is assigned without a listener.
    target.tvAppVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_app_version_code, "field 'tvAppVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_update_app, "field 'llUpdateApp' and method 'onLlUpdateAppClicked'");
    target.llUpdateApp = Utils.castView(view, R.id.ll_update_app, "field 'llUpdateApp'", LinearLayout.class);
    viewUpdateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUpdateAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_password, "field 'llUpdatePassword' and method 'onLlUpdatePasswordClicked'");
    target.llUpdatePassword = Utils.castView(view, R.id.ll_update_password, "field 'llUpdatePassword'", LinearLayout.class);
    viewUpdatePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUpdatePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_phone, "field 'llUpdatePhone' and method 'onLlUpdatePhoneClicked'");
    target.llUpdatePhone = Utils.castView(view, R.id.ll_update_phone, "field 'llUpdatePhone'", LinearLayout.class);
    viewUpdatePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUpdatePhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onTvLogoutClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onLlContactClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlContactClicked();
      }
    });
    // This lookup binds a method only: the view gets a listener, and nothing is written into the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onLlPrivacyClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onLlUserAgreementClicked'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserAgreementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine fields the activity declares are reset; the two method-only rows are handled
    // through the view references below.
    target.tbSetting = null;
    target.tvCacheSize = null;
    target.llClearCache = null;
    target.tvAppVersionCode = null;
    target.llUpdateApp = null;
    target.llUpdatePassword = null;
    target.llUpdatePhone = null;
    target.tvLogout = null;
    target.llContact = null;

    // Removing every listener drops the anonymous classes' references to the activity.
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewUpdateApp.setOnClickListener(null);
    viewUpdateApp = null;
    viewUpdatePassword.setOnClickListener(null);
    viewUpdatePassword = null;
    viewUpdatePhone.setOnClickListener(null);
    viewUpdatePhone = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
  }
}
