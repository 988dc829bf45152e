/*
 * Binds tbQuestionDetail and vpQuestionDetail on QuestionDetailActivity to the views with matching
 * ids under a root view, and clears them again on unbind.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    // The single-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    target.tbQuestionDetail = Utils.findRequiredViewAsType(source, R.id.tb_question_detail, "field 'tbQuestionDetail'", Toolbar.class);
    target.vpQuestionDetail = Utils.findRequiredViewAsType(source, R.id.vp_question_detail, "field 'vpQuestionDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbQuestionDetail = null;
    target.vpQuestionDetail = null;
  }
}
