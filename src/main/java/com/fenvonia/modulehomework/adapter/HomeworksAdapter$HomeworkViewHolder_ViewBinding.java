/*
 * Wires the eleven views of one homework row into HomeworkViewHolder and releases them again.
 * Views of both cards are looked up for every row, so the row layout must contain the cvTest card
 * and the cvHomework card together. HomeworksAdapter.onBindViewHolder later decides which card is
 * visible.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter.HomeworkViewHolder;

public class HomeworksAdapter$HomeworkViewHolder_ViewBinding implements Unbinder {
  private HomeworkViewHolder target;

  @UiThread
  public HomeworksAdapter$HomeworkViewHolder_ViewBinding(HomeworkViewHolder target, View source) {
    this.target = target;

    // Any id that is missing from the inflated row, or that is bound to a view of another type,
    // throws here with the quoted field name. Layout edits must therefore keep these ids and view
    // types.
    target.tvHomeworkTitle = Utils.findRequiredViewAsType(source, R.id.tv_homework_title, "field 'tvHomeworkTitle'", TextView.class);
    target.tvHomeworkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_start_time, "field 'tvHomeworkStartTime'", TextView.class);
    target.tvHomeworkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_end_time, "field 'tvHomeworkEndTime'", TextView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvStartAnswer = Utils.findRequiredViewAsType(source, R.id.tv_start_answer, "field 'tvStartAnswer'", TextView.class);
    target.cvHomework = Utils.findRequiredViewAsType(source, R.id.cv_homework, "field 'cvHomework'", CardView.class);
    // The shown code uses vMark only for its selected state, so it is bound as a plain View with
    // no cast.
    target.vMark = Utils.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cv_test, "field 'cvTest'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkTitle = null;
    target.tvHomeworkStartTime = null;
    target.tvHomeworkEndTime = null;
    target.tvShow = null;
    target.tvStartAnswer = null;
    target.cvHomework = null;
    target.vMark = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvType = null;
    target.cvTest = null;
  }
}
