/*
 * Wires the activity's annotated fields to views found by id under a source view. It also routes
 * clicks on the add-shield view to the activity's handler. unbind reverses both and leaves the
 * activity's view fields null.
 */
package com.fenvonia.modulebbs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;

public class BBSSettingActivity_ViewBinding implements Unbinder {
  private BBSSettingActivity target;

  private View addShieldView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public BBSSettingActivity_ViewBinding(BBSSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBSSettingActivity_ViewBinding(final BBSSettingActivity target, View source) {
    this.target = target;

    target.tbBbsSetting = Utils.findRequiredViewAsType(source, R.id.tb_bbs_setting, "field 'tbBbsSetting'", TitleBar.class);
    target.tlBbsSetting = Utils.findRequiredViewAsType(source, R.id.tl_bbs_setting, "field 'tlBbsSetting'", TabLayout.class);
    target.idBbsSettingContent = Utils.findRequiredViewAsType(source, R.id.id_bbs_setting_content, "field 'idBbsSettingContent'", FrameLayout.class);
    View view;
    // Looked up once as a plain View, so the same reference serves both the typed field and the
    // click listener kept in addShieldView.
    view = Utils.findRequiredView(source, R.id.tv_bbs_setting_add_shield, "field 'tvBbsSettingAddShield' and method 'onTvBbsSettingAddShieldClicked'");
    target.tvBbsSettingAddShield = Utils.castView(view, R.id.tv_bbs_setting_add_shield, "field 'tvBbsSettingAddShield'", TextView.class);
    addShieldView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBbsSettingAddShieldClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BBSSettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbBbsSetting = null;
    target.tlBbsSetting = null;
    target.idBbsSettingContent = null;
    target.tvBbsSettingAddShield = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    addShieldView.setOnClickListener(null);
    addShieldView = null;
  }
}
