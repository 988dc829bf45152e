/*
 * Connects ClassDetailActivity's annotated view fields to the views in its layout, and routes
 * clicks on seven views to the matching handler methods. The constructor looks up every view by
 * id, failing fast when one is missing or has the wrong type. It sets listeners on the clickable
 * views and keeps its own reference to each of them. unbind clears the activity's fields, detaches
 * those listeners and may run only once.
 */
package com.fenvonia.moduleclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind, and that null marks the bindings as already
   * cleared.
   */
  private ClassDetailActivity target;

  /**
   * Each clickable view is held separately because unbind nulls the activity's fields before it
   * removes the listeners, so these references are the only way left to reach the views.
   */
  private View rlCd01View;
  private View rlCd02View;
  private View rlCd03View;
  private View rlCd06View;
  private View rlCd13View;
  private View tvNextView;
  private View llRenewalsView;

  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView, as onCreate does just before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view is not of the expected class. The
   * quoted field description is used in that error message.
   */
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    // A temporary reused for each clickable view; it holds the untyped view that gets the listener
    // while the typed cast goes into the field.
    View view;
    target.tbClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.llClassDetailMessage = Utils.findRequiredViewAsType(source, R.id.ll_class_detail_message, "field 'llClassDetailMessage'", LinearLayout.class);
    target.tvClassDesc = Utils.findRequiredViewAsType(source, R.id.tv_class_desc, "field 'tvClassDesc'", TextView.class);
    target.ivCd01 = Utils.findRequiredViewAsType(source, R.id.iv_cd_01, "field 'ivCd01'", ImageView.class);
    target.tvCd01 = Utils.findRequiredViewAsType(source, R.id.tv_cd_01, "field 'tvCd01'", TextView.class);
    // A clickable view is found once as a plain View and then cast for the field, so the same
    // object gets both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.rl_cd_01, "field 'rlCd01' and method 'onRlCd01Clicked'");
    target.rlCd01 = Utils.castView(view, R.id.rl_cd_01, "field 'rlCd01'", RelativeLayout.class);
    rlCd01View = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // finished being handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd01Clicked();
      }
    });
    target.ivCd02 = Utils.findRequiredViewAsType(source, R.id.iv_cd_02, "field 'ivCd02'", ImageView.class);
    target.tvCd02 = Utils.findRequiredViewAsType(source, R.id.tv_cd_02, "field 'tvCd02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cd_02, "field 'rlCd02' and method 'onRlCd02Clicked'");
    target.rlCd02 = Utils.castView(view, R.id.rl_cd_02, "field 'rlCd02'", RelativeLayout.class);
    rlCd02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd02Clicked();
      }
    });
    target.ivCd03 = Utils.findRequiredViewAsType(source, R.id.iv_cd_03, "field 'ivCd03'", ImageView.class);
    target.tvCd03 = Utils.findRequiredViewAsType(source, R.id.tv_cd_03, "field 'tvCd03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cd_03, "field 'rlCd03' and method 'onRlCd03Clicked'");
    target.rlCd03 = Utils.castView(view, R.id.rl_cd_03, "field 'rlCd03'", RelativeLayout.class);
    rlCd03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd03Clicked();
      }
    });
    target.ivCd06 = Utils.findRequiredViewAsType(source, R.id.iv_cd_06, "field 'ivCd06'", ImageView.class);
    target.tvCd06 = Utils.findRequiredViewAsType(source, R.id.tv_cd_06, "field 'tvCd06'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cd_06, "field 'rlCd06' and method 'onRlCd06Clicked'");
    target.rlCd06 = Utils.castView(view, R.id.rl_cd_06, "field 'rlCd06'", RelativeLayout.class);
    rlCd06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd06Clicked();
      }
    });
    target.ivCd13 = Utils.findRequiredViewAsType(source, R.id.iv_cd_13, "field 'ivCd13'", ImageView.class);
    target.tvCd13 = Utils.findRequiredViewAsType(source, R.id.tv_cd_13, "field 'tvCd13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cd_13, "field 'rlCd13' and method 'onRlCd13Clicked'");
    target.rlCd13 = Utils.castView(view, R.id.rl_cd_13, "field 'rlCd13'", RelativeLayout.class);
    rlCd13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlCd13Clicked();
      }
    });
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_next is the pay button; its handler fetches the product and then opens the payment
    // screen.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvNextClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    target.glCd = Utils.findRequiredViewAsType(source, R.id.gl_cd, "field 'glCd'", GridLayout.class);
    // The renewal row gets the same fetch-then-pay handler as tv_next.
    view = Utils.findRequiredView(source, R.id.ll_renewals, "field 'llRenewals' and method 'onLlRenewalsClicked'");
    target.llRenewals = Utils.castView(view, R.id.ll_renewals, "field 'llRenewals'", LinearLayout.class);
    llRenewalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlRenewalsClicked();
      }
    });
    target.tvRenewals = Utils.findRequiredViewAsType(source, R.id.tv_renewals, "field 'tvRenewals'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target was nulled by the first. The local
   * copy keeps the activity reachable for the clearing steps that follow.
   */
  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so any later use of
    // them in ClassDetailActivity fails with a NullPointerException rather than touching detached
    // views.
    target.tbClassDetail = null;
    target.ivImg = null;
    target.tvSchoolName = null;
    target.tvStudentCount = null;
    target.tvClassCode = null;
    target.llClassDetailMessage = null;
    target.tvClassDesc = null;
    target.ivCd01 = null;
    target.tvCd01 = null;
    target.rlCd01 = null;
    target.ivCd02 = null;
    target.tvCd02 = null;
    target.rlCd02 = null;
    target.ivCd03 = null;
    target.tvCd03 = null;
    target.rlCd03 = null;
    target.ivCd06 = null;
    target.tvCd06 = null;
    target.rlCd06 = null;
    target.ivCd13 = null;
    target.tvCd13 = null;
    target.rlCd13 = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.llBottom = null;
    target.tvMessage = null;
    target.rlPay = null;
    target.glCd = null;
    target.llRenewals = null;
    target.tvRenewals = null;

    // Removing each listener releases the anonymous listener, which holds the activity through
    // target. After that, the views no longer keep the activity reachable.
    rlCd01View.setOnClickListener(null);
    rlCd01View = null;
    rlCd02View.setOnClickListener(null);
    rlCd02View = null;
    rlCd03View.setOnClickListener(null);
    rlCd03View = null;
    rlCd06View.setOnClickListener(null);
    rlCd06View = null;
    rlCd13View.setOnClickListener(null);
    rlCd13View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llRenewalsView.setOnClickListener(null);
    llRenewalsView = null;
  }
}
