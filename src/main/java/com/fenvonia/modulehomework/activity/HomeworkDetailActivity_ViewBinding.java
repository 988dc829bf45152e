/*
 * Connects 27 view fields of HomeworkDetailActivity to views looked up by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, so the
 * activity's layout must already be set; the two-argument one accepts any root view. Every lookup
 * is required: a missing id or a view of another class throws, so the layout must contain every id
 * listed here. unbind nulls the stored target and then every field, and a second call throws
 * IllegalStateException.
 */
package com.fenvonia.modulehomework.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

/**
 * Target is kept only between construction and unbind; null means the bindings are already
 * cleared.
 */
public class HomeworkDetailActivity_ViewBinding implements Unbinder {
  private HomeworkDetailActivity target;

  @UiThread
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target) {
    // The decor view holds the whole window, so views anywhere in the activity's content,
    // including the toolbar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target, View source) {
    this.target = target;

    // Toolbar here is the androidx.appcompat class, so the view with this id must be that class or
    // a subclass of it.
    target.tbHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.tb_homework_detail, "field 'tbHomeworkDetail'", Toolbar.class);
    // The third argument names the field in the exception message, so a failed lookup reports
    // which field failed.
    target.pbHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.pb_homework_detail, "field 'pbHomeworkDetail'", ProgressBar.class);
    target.tvHomeworkDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_score, "field 'tvHomeworkDetailScore'", TextView.class);
    target.rlHomeworkDetailScore = Utils.findRequiredViewAsType(source, R.id.rl_homework_detail_score, "field 'rlHomeworkDetailScore'", RelativeLayout.class);
    target.tvHomeworkDetailSubject = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_subject, "field 'tvHomeworkDetailSubject'", TextView.class);
    target.tvHomeworkDetailTeacher = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_teacher, "field 'tvHomeworkDetailTeacher'", TextView.class);
    target.tvHomeworkDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_create_time, "field 'tvHomeworkDetailCreateTime'", TextView.class);
    target.tvHomeworkDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_finish_time, "field 'tvHomeworkDetailFinishTime'", TextView.class);
    // From here each section binds a header TextView and a RecyclerView; the image and file
    // sections also bind a wrapping LinearLayout, the label section does not.
    target.tvHomeworkDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_label, "field 'tvHomeworkDetailLabel'", TextView.class);
    target.rvHomeworkDetailLabel = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail_label, "field 'rvHomeworkDetailLabel'", RecyclerView.class);
    target.tvHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_img, "field 'tvHomeworkDetailImg'", TextView.class);
    target.rvHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail_img, "field 'rvHomeworkDetailImg'", RecyclerView.class);
    target.llHomeworkDetailImg = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_img, "field 'llHomeworkDetailImg'", LinearLayout.class);
    target.tvHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
    target.rvHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail_file, "field 'rvHomeworkDetailFile'", RecyclerView.class);
    target.llHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_file, "field 'llHomeworkDetailFile'", LinearLayout.class);
    // Claim and comment sections differ: their content is a plain TextView rather than a list,
    // again inside a LinearLayout, with a separate label TextView.
    target.tvHomeworkDetailClaimLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_claim_label, "field 'tvHomeworkDetailClaimLabel'", TextView.class);
    target.tvHomeworkDetailClaim = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_claim, "field 'tvHomeworkDetailClaim'", TextView.class);
    target.llHomeworkDetailClaim = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_claim, "field 'llHomeworkDetailClaim'", LinearLayout.class);
    target.tvHomeworkDetailCommentLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_comment_label, "field 'tvHomeworkDetailCommentLabel'", TextView.class);
    target.tvHomeworkDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_comment, "field 'tvHomeworkDetailComment'", TextView.class);
    target.llHomeworkDetailComment = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_comment, "field 'llHomeworkDetailComment'", LinearLayout.class);
    target.tvHomeworkDetailSubmit = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_submit, "field 'tvHomeworkDetailSubmit'", TextView.class);
    target.rlHomeworkDetailSubmit = Utils.findRequiredViewAsType(source, R.id.rl_homework_detail_submit, "field 'rlHomeworkDetailSubmit'", RelativeLayout.class);
    // Content layout, question list and the SwipeRefreshLayout are the last three lookups; since
    // each throws on failure, a bad id here stops the constructor after the earlier fields are
    // already set.
    target.llHomeworkDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_homework_detail_content, "field 'llHomeworkDetailContent'", LinearLayout.class);
    target.rvHomeworkDetailQuestion = Utils.findRequiredViewAsType(source, R.id.rv_homework_detail_question, "field 'rvHomeworkDetailQuestion'", RecyclerView.class);
    target.srlHomeworkDetail = Utils.findRequiredViewAsType(source, R.id.srl_homework_detail, "field 'srlHomeworkDetail'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets it be nulled before the views while the local
    // still reaches the activity.
    HomeworkDetailActivity target = this.target;
    // This check makes unbind single-use; the constructor is the only place that sets target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; code on the activity that reads them
    // afterwards gets null.
    target.tbHomeworkDetail = null;
    target.pbHomeworkDetail = null;
    target.tvHomeworkDetailScore = null;
    target.rlHomeworkDetailScore = null;
    target.tvHomeworkDetailSubject = null;
    target.tvHomeworkDetailTeacher = null;
    target.tvHomeworkDetailCreateTime = null;
    target.tvHomeworkDetailFinishTime = null;
    target.tvHomeworkDetailLabel = null;
    target.rvHomeworkDetailLabel = null;
    target.tvHomeworkDetailImg = null;
    target.rvHomeworkDetailImg = null;
    target.llHomeworkDetailImg = null;
    target.tvHomeworkDetailFile = null;
    target.rvHomeworkDetailFile = null;
    target.llHomeworkDetailFile = null;
    target.tvHomeworkDetailClaimLabel = null;
    target.tvHomeworkDetailClaim = null;
    target.llHomeworkDetailClaim = null;
    target.tvHomeworkDetailCommentLabel = null;
    target.tvHomeworkDetailComment = null;
    target.llHomeworkDetailComment = null;
    target.tvHomeworkDetailSubmit = null;
    target.rlHomeworkDetailSubmit = null;
    target.llHomeworkDetailContent = null;
    target.rvHomeworkDetailQuestion = null;
    target.srlHomeworkDetail = null;
  }
}
