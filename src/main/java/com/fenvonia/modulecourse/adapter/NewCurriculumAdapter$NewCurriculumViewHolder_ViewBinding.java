/*
 * Connects a NewCurriculumViewHolder's fields to the views in its row layout, and later releases
 * them. The constructor looks up each of the six ids in the source view and assigns the typed
 * result to the matching field. unbind nulls those same fields and can succeed only once.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding implements Unbinder {
  private NewCurriculumAdapter.NewCurriculumViewHolder target;

  public NewCurriculumAdapter$NewCurriculumViewHolder_ViewBinding(
      NewCurriculumAdapter.NewCurriculumViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.ivNewCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_new_curriculum, "field 'ivNewCurriculum'", ImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.rvClassHour = Utils.findRequiredViewAsType(source, R.id.rv_class_hour, "field 'rvClassHour'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvStartLearning = Utils.findRequiredViewAsType(source, R.id.tv_start_learning, "field 'tvStartLearning'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCurriculumAdapter.NewCurriculumViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder.
    this.target = null;

    target.ivNewCurriculum = null;
    target.tvCurriculumName = null;
    target.tvSubject = null;
    target.rvClassHour = null;
    target.tvMore = null;
    target.tvStartLearning = null;
  }
}
