/*
 * Binds the seven views of a MultiplesAnalysisAdapter row into its holder, and clears the same
 * seven fields on unbind.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value is how a repeated unbind is
   * detected.
   */
  private MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target;

  public MultiplesAnalysisAdapter$MultiplesAnalysisViewHolder_ViewBinding(
      MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, when source lacks the id or holds a view of another
    // class, so a layout missing any of these ids fails at bind time.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
    target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSeePicture = Utils.findRequiredViewAsType(source, R.id.tv_see_picture, "field 'tvSeePicture'", TextView.class);
    target.rlSeePicture = Utils.findRequiredViewAsType(source, R.id.rl_see_picture, "field 'rlSeePicture'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiplesAnalysisAdapter.MultiplesAnalysisViewHolder target = this.target;
    // A second call fails fast instead of nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the holder no longer references the row views after unbinding.
    target.ivResult = null;
    target.tvOption = null;
    target.tvOptionContent = null;
    target.rlItem = null;
    target.ivImage = null;
    target.tvSeePicture = null;
    target.rlSeePicture = null;
  }
}
