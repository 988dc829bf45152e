/*
 * Looks up StatisticActivity's toolbar, eight plain views and eight CardViews, stores each one in
 * the activity's fields, and gives every card a debounced click listener that calls the matching
 * handler on the activity. Every lookup is required, so the layout must already hold all seventeen
 * ids when the constructor runs. The unbind method reverses this by clearing the activity's fields
 * and then detaching the card listeners, and it throws if it is called a second time.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class StatisticActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private StatisticActivity target;

  /**
   * Each clickable field keeps a card view apart from the activity's field, so unbind can still
   * detach its listener after the activity's fields have been set to null.
   */
  private View clickableCvHomeworkStatus;
  private View clickableCvHomeworkRate;
  private View clickableCvCourseStatus;
  private View clickableCvCourseRate;
  private View clickableCvLoginRecord;
  private View clickableCvDownload;
  private View clickableCvBbs;
  private View clickableCvExport;

  /**
   * Searches the whole window's decor view, so setContentView must already have run, or the
   * required lookups fail.
   */
  public StatisticActivity_ViewBinding(StatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each card the steps are the same: find it as a required view, cast it to CardView,
   * remember it for unbind, then attach the listener that forwards clicks to the activity.
   */
  public StatisticActivity_ViewBinding(final StatisticActivity target, View source) {
    this.target = target;

    View view;
    target.tbStatistic = Utils.findRequiredViewAsType(source, R.id.tb_statistic, "field 'tbStatistic'", Toolbar.class);
    target.vHomeworkStatus = Utils.findRequiredView(source, R.id.v_homework_status, "field 'vHomeworkStatus'");
    // The description names both the field and the click method, so the error raised for a missing
    // id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.cv_homework_status, "field 'cvHomeworkStatus' and method 'onCvHomeworkStatusClicked'");
    target.cvHomeworkStatus = Utils.castView(view, R.id.cv_homework_status, "field 'cvHomeworkStatus'", CardView.class);
    clickableCvHomeworkStatus = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the handler takes no arguments.
        target.onCvHomeworkStatusClicked();
      }
    });
    target.vHomeworkRate = Utils.findRequiredView(source, R.id.v_homework_rate, "field 'vHomeworkRate'");
    view = Utils.findRequiredView(source, R.id.cv_homework_rate, "field 'cvHomeworkRate' and method 'onCvHomeworkRateClicked'");
    target.cvHomeworkRate = Utils.castView(view, R.id.cv_homework_rate, "field 'cvHomeworkRate'", CardView.class);
    clickableCvHomeworkRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvHomeworkRateClicked();
      }
    });
    target.vCourseStatus = Utils.findRequiredView(source, R.id.v_course_status, "field 'vCourseStatus'");
    view = Utils.findRequiredView(source, R.id.cv_course_status, "field 'cvCourseStatus' and method 'onCvCourseStatusClicked'");
    target.cvCourseStatus = Utils.castView(view, R.id.cv_course_status, "field 'cvCourseStatus'", CardView.class);
    clickableCvCourseStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvCourseStatusClicked();
      }
    });
    target.vCourseRate = Utils.findRequiredView(source, R.id.v_course_rate, "field 'vCourseRate'");
    view = Utils.findRequiredView(source, R.id.cv_course_rate, "field 'cvCourseRate' and method 'onCvCourseRateClicked'");
    target.cvCourseRate = Utils.castView(view, R.id.cv_course_rate, "field 'cvCourseRate'", CardView.class);
    clickableCvCourseRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvCourseRateClicked();
      }
    });
    target.vLoginRecord = Utils.findRequiredView(source, R.id.v_login_record, "field 'vLoginRecord'");
    view = Utils.findRequiredView(source, R.id.cv_login_record, "field 'cvLoginRecord' and method 'onCvLoginRecordClicked'");
    target.cvLoginRecord = Utils.castView(view, R.id.cv_login_record, "field 'cvLoginRecord'", CardView.class);
    clickableCvLoginRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvLoginRecordClicked();
      }
    });
    target.vDownload = Utils.findRequiredView(source, R.id.v_download, "field 'vDownload'");
    view = Utils.findRequiredView(source, R.id.cv_download, "field 'cvDownload' and method 'onCvDownloadClicked'");
    target.cvDownload = Utils.castView(view, R.id.cv_download, "field 'cvDownload'", CardView.class);
    clickableCvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvDownloadClicked();
      }
    });
    target.vBbs = Utils.findRequiredView(source, R.id.v_bbs, "field 'vBbs'");
    view = Utils.findRequiredView(source, R.id.cv_bbs, "field 'cvBbs' and method 'onCvBbsClicked'");
    target.cvBbs = Utils.castView(view, R.id.cv_bbs, "field 'cvBbs'", CardView.class);
    clickableCvBbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvBbsClicked();
      }
    });
    target.vExport = Utils.findRequiredView(source, R.id.v_export, "field 'vExport'");
    view = Utils.findRequiredView(source, R.id.cv_export, "field 'cvExport' and method 'onCvExportClicked'");
    target.cvExport = Utils.castView(view, R.id.cv_export, "field 'cvExport'", CardView.class);
    clickableCvExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCvExportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the guard above.
    this.target = null;

    target.tbStatistic = null;
    target.vHomeworkStatus = null;
    target.cvHomeworkStatus = null;
    target.vHomeworkRate = null;
    target.cvHomeworkRate = null;
    target.vCourseStatus = null;
    target.cvCourseStatus = null;
    target.vCourseRate = null;
    target.cvCourseRate = null;
    target.vLoginRecord = null;
    target.cvLoginRecord = null;
    target.vDownload = null;
    target.cvDownload = null;
    target.vBbs = null;
    target.cvBbs = null;
    target.vExport = null;
    target.cvExport = null;

    // Removing the listeners stops the cards from holding anonymous listeners that reference the
    // activity after unbinding.
    clickableCvHomeworkStatus.setOnClickListener(null);
    clickableCvHomeworkStatus = null;
    clickableCvHomeworkRate.setOnClickListener(null);
    clickableCvHomeworkRate = null;
    clickableCvCourseStatus.setOnClickListener(null);
    clickableCvCourseStatus = null;
    clickableCvCourseRate.setOnClickListener(null);
    clickableCvCourseRate = null;
    clickableCvLoginRecord.setOnClickListener(null);
    clickableCvLoginRecord = null;
    clickableCvDownload.setOnClickListener(null);
    clickableCvDownload = null;
    clickableCvBbs.setOnClickListener(null);
    clickableCvBbs = null;
    clickableCvExport.setOnClickListener(null);
    clickableCvExport = null;
  }
}
