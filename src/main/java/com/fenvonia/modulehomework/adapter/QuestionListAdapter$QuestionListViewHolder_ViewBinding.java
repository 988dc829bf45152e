/*
 * Connects a QuestionListViewHolder to the three text views of a question-list row. The
 * constructor fills the holder's fields from the row, and unbind nulls them again, after which the
 * binding has no target.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionListAdapter$QuestionListViewHolder_ViewBinding implements Unbinder {
  private QuestionListAdapter.QuestionListViewHolder target;

  @UiThread
  public QuestionListAdapter$QuestionListViewHolder_ViewBinding(
      QuestionListAdapter.QuestionListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks that id, so the layout
    // must define all three ids.
    target.tvQuestionListType = Utils.findRequiredViewAsType(source, R.id.tv_question_list_type, "field 'tvQuestionListType'", TextView.class);
    target.tvQuestionListName = Utils.findRequiredViewAsType(source, R.id.tv_question_list_name, "field 'tvQuestionListName'", TextView.class);
    target.tvQuestionListStatus = Utils.findRequiredViewAsType(source, R.id.tv_question_list_status, "field 'tvQuestionListStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAdapter.QuestionListViewHolder target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionListType = null;
    target.tvQuestionListName = null;
    target.tvQuestionListStatus = null;
  }
}
