/*
 * Binds MainActivity's views from a root view into the activity's fields and wires four
 * bottom-menu tabs to the activity's click handlers. The constructor looks up each required view
 * by id, checks its type, and stores it on the target. The four clickable RelativeLayouts are also
 * kept in private fields so unbind can detach their listeners. unbind must run at most once after
 * construction; it nulls every bound field and removes the tab listeners.
 */
package com.fenvonia.modulemain.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.librarycommon.view.MainViewPager;
import com.fenvonia.modulemain.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These are the same views as the target's rl fields, kept here because unbind nulls the
   * target's fields before it detaches the listeners.
   */
  private View rlCourseView;
  private View rlHomeworkView;
  private View rlBbsView;
  private View rlMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this description if the id is missing from the layout or
    // the view has another type, so a layout change surfaces at bind time.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", MainViewPager.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    // The view is fetched untyped first because it serves both the rlCourse field and the click
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rlCourse' and method 'onRlCourseClicked'");
    target.rlCourse = Utils.castView(view, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    rlCourseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to doClick, so a
    // quick double tap opens the course tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRlCourseClicked();
      }
    });
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.tvHomeworkNum = Utils.findRequiredViewAsType(source, R.id.tv_homework_num, "field 'tvHomeworkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_homework, "field 'rlHomework' and method 'onRlHomeworkClicked'");
    target.rlHomework = Utils.castView(view, R.id.rl_homework, "field 'rlHomework'", RelativeLayout.class);
    rlHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRlHomeworkClicked();
      }
    });
    target.tvBbs = Utils.findRequiredViewAsType(source, R.id.tv_bbs, "field 'tvBbs'", TextView.class);
    target.tvBbsNum = Utils.findRequiredViewAsType(source, R.id.tv_bbs_num, "field 'tvBbsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bbs, "field 'rlBbs' and method 'onRlBBSClicked'");
    target.rlBbs = Utils.castView(view, R.id.rl_bbs, "field 'rlBbs'", RelativeLayout.class);
    rlBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRlBBSClicked();
      }
    });
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMineNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_num, "field 'tvMineNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'onRlMineClicked'");
    target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    rlMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRlMineClicked();
      }
    });
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // This guard makes a second unbind throw, because the target reference is cleared right after
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tvCourse = null;
    target.tvCourseNum = null;
    target.rlCourse = null;
    target.tvHomework = null;
    target.tvHomeworkNum = null;
    target.rlHomework = null;
    target.tvBbs = null;
    target.tvBbsNum = null;
    target.rlBbs = null;
    target.tvMine = null;
    target.tvMineNum = null;
    target.rlMine = null;
    target.llBottomMenu = null;

    // Removing the anonymous listeners drops their reference to the activity, so the kept tab
    // views no longer hold it after unbind.
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
    rlHomeworkView.setOnClickListener(null);
    rlHomeworkView = null;
    rlBbsView.setOnClickListener(null);
    rlBbsView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;
  }
}
