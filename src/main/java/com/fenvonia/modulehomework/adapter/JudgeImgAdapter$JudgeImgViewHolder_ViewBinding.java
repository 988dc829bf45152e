/*
 * Looks up the single image view of a judge-question image row for JudgeImgViewHolder and clears
 * it on unbind. A second unbind throws, because target is nulled first.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.JudgeImgAdapter.JudgeImgViewHolder;

public class JudgeImgAdapter$JudgeImgViewHolder_ViewBinding implements Unbinder {
  private JudgeImgViewHolder target;

  @UiThread
  public JudgeImgAdapter$JudgeImgViewHolder_ViewBinding(JudgeImgViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks this id or the view is not an
    // ImageView.
    target.ivJudgeImg = Utils.findRequiredViewAsType(source, R.id.iv_judge_img, "field 'ivJudgeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJudgeImg = null;
  }
}
