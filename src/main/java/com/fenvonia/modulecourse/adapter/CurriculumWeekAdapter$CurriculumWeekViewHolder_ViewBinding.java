/*
 * Binds the seven views of a CurriculumWeekAdapter row to the holder's fields by id when a holder
 * is created and sets them to null again on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by its name, so the fields set here must match the holder's annotated fields.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumWeekAdapter$CurriculumWeekViewHolder_ViewBinding implements Unbinder {
  private CurriculumWeekAdapter.CurriculumWeekViewHolder target;

  public CurriculumWeekAdapter$CurriculumWeekViewHolder_ViewBinding(
      CurriculumWeekAdapter.CurriculumWeekViewHolder target, View source) {
    this.target = target;

    // A view that is missing from the layout or has another class makes its lookup throw, and the
    // error names the field from the quoted text.
    target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
    target.rlIv = Utils.findRequiredViewAsType(source, R.id.rl_iv, "field 'rlIv'", RelativeLayout.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.rvCurriculum = Utils.findRequiredViewAsType(source, R.id.rv_curriculum, "field 'rvCurriculum'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurriculumWeekAdapter.CurriculumWeekViewHolder target = this.target;
    // target is set to null before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeachingGatherImg = null;
    target.rlIv = null;
    target.tvCurriculumName = null;
    target.tvSubjectName = null;
    target.tvNew = null;
    target.llContent = null;
    target.rvCurriculum = null;
  }
}
