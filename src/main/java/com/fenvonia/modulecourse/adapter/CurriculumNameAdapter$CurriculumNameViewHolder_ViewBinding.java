/*
 * Looks up the eight views of a CurriculumNameAdapter row by id, stores them in the holder's
 * fields and releases them in unbind. ButterKnife.bind in the holder's constructor reaches this
 * class by its name, so the field names and view types here must match both the holder and the
 * item layout.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CurriculumNameAdapter$CurriculumNameViewHolder_ViewBinding implements Unbinder {
  private CurriculumNameAdapter.CurriculumNameViewHolder target;

  public CurriculumNameAdapter$CurriculumNameViewHolder_ViewBinding(
      CurriculumNameAdapter.CurriculumNameViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the row or the view found is not of the
    // expected class, and the quoted field name is used in that message.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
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
    CurriculumNameAdapter.CurriculumNameViewHolder target = this.target;
    // Releasing twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.ivTeachingGatherImg = null;
    target.rlIv = null;
    target.tvCurriculumName = null;
    target.tvSubjectName = null;
    target.tvNew = null;
    target.llContent = null;
    target.rvCurriculum = null;
  }
}
