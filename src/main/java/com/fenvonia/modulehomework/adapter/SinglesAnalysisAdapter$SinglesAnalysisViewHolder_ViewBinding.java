/*
 * Finds the eight views of an analysis answer row by id in the given root view, checks the type of
 * each one and assigns it to the holder, and unbind nulls those same fields. Unbinding twice
 * throws IllegalStateException, because the first call clears the stored target.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding implements Unbinder {
  private SinglesAnalysisAdapter.SinglesAnalysisViewHolder target;

  /**
   * Each lookup is required. A row layout that is missing any of these ids, or that uses another
   * view class for one of them, makes construction fail at once instead of leaving a null field.
   */
  public SinglesAnalysisAdapter$SinglesAnalysisViewHolder_ViewBinding(SinglesAnalysisAdapter.SinglesAnalysisViewHolder target,
      View source) {
    this.target = target;

    target.llSingles = Utils.findRequiredViewAsType(source, R.id.ll_singles, "field 'llSingles'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  /**
   * Only the view fields are cleared here. The holder's plain string fields are left as they are.
   */
  @Override
  public void unbind() {
    SinglesAnalysisAdapter.SinglesAnalysisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSingles = null;
    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
