/*
 * Wires MineFragment to its layout: four view fields are looked up, and seven entry views get
 * click listeners that call onEntryClicked with the tapped view. Each entry view is kept in a
 * field so unbind() can remove its listener; unbind() also nulls the fragment's view fields and
 * can run only once.
 */
package com.fenvonia.modulemine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that is how a second unbind is caught.
   */
  private MineFragment target;

  /**
   * Kept only so unbind() can find these views and remove their listeners.
   */
  private View tvMineMyDataView;
  private View tvMineSettingView;
  private View tvMineStatisticView;
  private View tvMineCocaResourceView;
  private View tvMineResourceView;
  private View tvMineCheckBbsView;
  private View tvMineBbsSettingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each entry view in turn; the matching field keeps the lasting reference.
    View view;
    // Throws at bind time if a view is missing or of another type, naming the field in the
    // message.
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineRole = Utils.findRequiredViewAsType(source, R.id.tv_mine_role, "field 'tvMineRole'", TextView.class);
    target.llMineClasses = Utils.findRequiredViewAsType(source, R.id.ll_mine_classes, "field 'llMineClasses'", LinearLayout.class);
    // The description names the method being wired, so a missing view is reported against
    // onEntryClicked.
    view = Utils.findRequiredView(source, R.id.tv_mine_my_data, "method 'onEntryClicked'");
    tvMineMyDataView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one finishes
    // dispatching, so a fast double tap calls onEntryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "method 'onEntryClicked'");
    tvMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_statistic, "method 'onEntryClicked'");
    tvMineStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_coca_resource, "method 'onEntryClicked'");
    tvMineCocaResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_resource, "method 'onEntryClicked'");
    tvMineResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_check_bbs, "method 'onEntryClicked'");
    tvMineCheckBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_bbs_setting, "method 'onEntryClicked'");
    tvMineBbsSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEntryClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure partway still counts as unbound.
    this.target = null;

    // These nulls are what MineFragment's class request checks before adding rows.
    target.ivMineIcon = null;
    target.tvMineName = null;
    target.tvMineRole = null;
    target.llMineClasses = null;

    // The listener captures the fragment, so it is removed before the view reference is dropped;
    // otherwise the view would keep the fragment reachable.
    tvMineMyDataView.setOnClickListener(null);
    tvMineMyDataView = null;
    tvMineSettingView.setOnClickListener(null);
    tvMineSettingView = null;
    tvMineStatisticView.setOnClickListener(null);
    tvMineStatisticView = null;
    tvMineCocaResourceView.setOnClickListener(null);
    tvMineCocaResourceView = null;
    tvMineResourceView.setOnClickListener(null);
    tvMineResourceView = null;
    tvMineCheckBbsView.setOnClickListener(null);
    tvMineCheckBbsView = null;
    tvMineBbsSettingView.setOnClickListener(null);
    tvMineBbsSettingView = null;
  }
}
