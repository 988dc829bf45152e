/*
 * Connects CommonQuestionFragment to its inflated layout: each view field is looked up by resource
 * id and cast to its declared type. The submit text, the image button and the take-picture image
 * get debouncing click listeners that call the matching fragment method. unbind nulls every bound
 * field, detaches the three listeners and drops the target, after which a second call throws.
 */
package com.fenvonia.modulehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.view.MyEditText;
import com.fenvonia.modulehomework.view.MyTextView;
import com.fenvonia.modulehomework.view.SlidingUpLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonQuestionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommonQuestionFragment target;

  /**
   * The three click-target views are kept separately so unbind can remove their listeners after
   * the fragment's fields are cleared.
   */
  private View viewTvCommonQuestionSubmit;

  private View viewIvCommonQuestionSubmitImg;

  private View viewIvCommonQuestionSubmitTakePicture;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw if the id is absent from
   * source or the view has the wrong type; the string argument names the field and method for that
   * error message.
   */
  public CommonQuestionFragment_ViewBinding(final CommonQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.tvCommonQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_common_question_type, "field 'tvCommonQuestionType'", TextView.class);
    target.tvCommonQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_common_question_count, "field 'tvCommonQuestionCount'", TextView.class);
    target.rlCommonQuestionHead = Utils.findRequiredViewAsType(source, R.id.rl_common_question_head, "field 'rlCommonQuestionHead'", RelativeLayout.class);
    target.tvCommonQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_common_question_name, "field 'tvCommonQuestionName'", TextView.class);
    target.rvCommonQuestionImg = Utils.findRequiredViewAsType(source, R.id.rv_common_question_img, "field 'rvCommonQuestionImg'", RecyclerView.class);
    // A single lookup serves both the field and the click handler: the raw View is kept for unbind
    // and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit' and method 'tvCommonQuestionSubmitOnclick'");
    target.tvCommonQuestionSubmit = Utils.castView(view, R.id.tv_common_question_submit, "field 'tvCommonQuestionSubmit'", TextView.class);
    viewTvCommonQuestionSubmit = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then calls the
    // handler on the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCommonQuestionSubmitOnclick();
      }
    });
    // The cast checks against the custom MyEditText, so the layout must declare that class at this
    // id.
    target.etCommonQuestionSubmitContent = Utils.findRequiredViewAsType(source, R.id.et_common_question_submit_content, "field 'etCommonQuestionSubmitContent'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg' and method 'ivCommonQuestionSubmitImgOnclick'");
    target.ivCommonQuestionSubmitImg = Utils.castView(view, R.id.iv_common_question_submit_img, "field 'ivCommonQuestionSubmitImg'", ImageView.class);
    viewIvCommonQuestionSubmitImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCommonQuestionSubmitImgOnclick();
      }
    });
    target.tvCommonQuestionTakePictureTip = Utils.findRequiredViewAsType(source, R.id.tv_common_question_take_picture_tip, "field 'tvCommonQuestionTakePictureTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture' and method 'ivCommonQuestionSubmitTakePictureOnclick'");
    // The take-picture target must be a CircleImageView from the hdodenhof library, not a plain
    // ImageView.
    target.ivCommonQuestionSubmitTakePicture = Utils.castView(view, R.id.iv_common_question_submit_take_picture, "field 'ivCommonQuestionSubmitTakePicture'", CircleImageView.class);
    viewIvCommonQuestionSubmitTakePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCommonQuestionSubmitTakePictureOnclick();
      }
    });
    // The answer and analysis texts must be the custom MyTextView at these ids, or the cast fails.
    target.tvCommonQuestionRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_right_answer, "field 'tvCommonQuestionRightAnswer'", MyTextView.class);
    target.tvCommonQuestionYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer, "field 'tvCommonQuestionYourAnswer'", MyTextView.class);
    target.tvCommonQuestionYourAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_question_your_answer_title, "field 'tvCommonQuestionYourAnswerTitle'", TextView.class);
    target.tvCommonQuestionAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_common_question_analysis, "field 'tvCommonQuestionAnalysis'", MyTextView.class);
    target.llCommonQuestionAnalysisArea = Utils.findRequiredViewAsType(source, R.id.ll_common_question_analysis_area, "field 'llCommonQuestionAnalysisArea'", LinearLayout.class);
    // The sliding container must be the custom SlidingUpLayout.
    target.suplCommonQuestion = Utils.findRequiredViewAsType(source, R.id.supl_common_question, "field 'suplCommonQuestion'", SlidingUpLayout.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second unbind throws IllegalStateException instead of
    // running against stale views.
    CommonQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views from a layout that is being torn
    // down.
    target.tvCommonQuestionType = null;
    target.tvCommonQuestionCount = null;
    target.rlCommonQuestionHead = null;
    target.tvCommonQuestionName = null;
    target.rvCommonQuestionImg = null;
    target.tvCommonQuestionSubmit = null;
    target.etCommonQuestionSubmitContent = null;
    target.ivCommonQuestionSubmitImg = null;
    target.tvCommonQuestionTakePictureTip = null;
    target.ivCommonQuestionSubmitTakePicture = null;
    target.tvCommonQuestionRightAnswer = null;
    target.tvCommonQuestionYourAnswer = null;
    target.tvCommonQuestionYourAnswerTitle = null;
    target.tvCommonQuestionAnalysis = null;
    target.llCommonQuestionAnalysisArea = null;
    target.suplCommonQuestion = null;
    target.rlAnswer = null;

    // Removing the listeners detaches the views from the anonymous listeners, which hold the
    // fragment reference captured in the constructor.
    viewTvCommonQuestionSubmit.setOnClickListener(null);
    viewTvCommonQuestionSubmit = null;
    viewIvCommonQuestionSubmitImg.setOnClickListener(null);
    viewIvCommonQuestionSubmitImg = null;
    viewIvCommonQuestionSubmitTakePicture.setOnClickListener(null);
    viewIvCommonQuestionSubmitTakePicture = null;
  }
}
