/*
 * Assigns the activity's annotated view fields from a source view and sends start-button taps to
 * onTvExamStartClicked; unbind nulls those fields, removes the listener and works only once.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * Connects the views of HomeworkDetailsActivity and the click handler of its start button.
 */
public class HomeworkDetailsActivity_ViewBinding implements Unbinder {
  private HomeworkDetailsActivity target;

  private View tvExamStartView;

  public HomeworkDetailsActivity_ViewBinding(HomeworkDetailsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeworkDetailsActivity_ViewBinding(final HomeworkDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing,
    // so layout changes surface at bind time.
    target.tbHomeworkDetails = Utils.findRequiredViewAsType(source, R.id.tb_homework_details, "field 'tbHomeworkDetails'", Toolbar.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.tvExamDuration = Utils.findRequiredViewAsType(source, R.id.tv_exam_duration, "field 'tvExamDuration'", TextView.class);
    target.tvExamScore = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tvExamScore'", TextView.class);
    target.rvSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rvSubjectType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_start, "field 'tvExamStart' and method 'onTvExamStartClicked'");
    target.tvExamStart = Utils.castView(view, R.id.tv_exam_start, "field 'tvExamStart'", TextView.class);
    tvExamStartView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before its re-enable
    // runnable runs on the main thread, on top of the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTvExamStartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.tbHomeworkDetails = null;
    target.tvExamName = null;
    target.tvExamTime = null;
    target.tvExamDuration = null;
    target.tvExamScore = null;
    target.rvSubjectType = null;
    target.tvExamStart = null;

    // The anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    tvExamStartView.setOnClickListener(null);
    tvExamStartView = null;
  }
}
