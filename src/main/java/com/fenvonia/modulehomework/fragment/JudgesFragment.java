/*
 * Shows one true/false question inside SubjectDetailActivity, in one of two modes picked by the
 * "isAnswer" argument. In "yes" mode it fills the page from an ExamItemVoListBean and restores the
 * earlier choice as selection state. In that mode each tap on the true or false row posts an
 * AnswerExamItemV2Event on the Otto bus through judgesSubmit. In "no" mode it fills the page from
 * an ExamItemResultVoListBean, colours the chosen row by the answer result, and shows the correct
 * answer, the given answer and the analysis. In both modes the host toolbar's background follows
 * the scroll offset, and the host must be a SubjectDetailActivity because getActivity() is cast to
 * it throughout.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ImagePagerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.event.AnswerExamItemV2Event;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

/**
 * 判断题
 */
public class JudgesFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields below are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R2.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R2.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R2.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R2.id.iv_true)
    ImageView ivTrue;
    @BindView(R2.id.rl_true)
    RelativeLayout rlTrue;
    @BindView(R2.id.iv_false)
    ImageView ivFalse;
    @BindView(R2.id.rl_false)
    RelativeLayout rlFalse;
    @BindView(R2.id.tv_true_answer)
    TextView tvTrueAnswer;
    @BindView(R2.id.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(R2.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R2.id.iv_analysis)
    ImageView ivAnalysis;
    @BindView(R2.id.cv_analysis)
    CardView cvAnalysis;
    @BindView(R2.id.tv_true)
    TextView tvTrue;
    @BindView(R2.id.tv_false)
    TextView tvFalse;
    // 解析图片地址
    private String itemAnalysisImage;
    @BindView(R2.id.nsv_judges)
    NestedScrollView nsvJudges;
    private PhotoViewsDialog photoViewsDialog;
    /**
     * Scroll distance in pixels over which the host toolbar fades from transparent to opaque
     * white, converted once from 20 dp when the fragment is created.
     */
    private int height = SizeUtil.dp2px(20f);
    // 答案状态还是做答状态
    private String isAnswer;
    @BindView(R2.id.vp_judges_image)
    ViewPager vpJudgesImage;
    /**
     * Option ("T", "F" or empty) that was stored before this view was created; judgesSubmit
     * compares each new tap against it. It is only set in "yes" mode, which is also the only mode
     * that reaches judgesSubmit, so it is non-null there.
     */
    private String lastSelectOption;
    /**
     * Zero-based position of this question from the arguments; it is shown one-based and sent as
     * the event's index.
     */
    private int currentPage;
    private int itemCount;
    /**
     * Only one of these two beans is filled, depending on isAnswer: this one in "yes" mode, the
     * next one in "no" mode.
     */
    private ListExamItemV2Bean.ExamItemVoListBean examItemVoListBeanList;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBeanList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_judges, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Only "yes" and "no" are handled below; any other value leaves the question views empty
        // but still installs the scroll listener.
        isAnswer = bundle.getString("isAnswer");
        currentPage = bundle.getInt("currentPage");
        // Read from the host activity, so the fragment must already be attached when its view is
        // created.
        itemCount = ((SubjectDetailActivity) getActivity()).getItemCount();
        if ("yes".equals(isAnswer)) {
            examItemVoListBeanList = bundle.getParcelable("examItemVoListBeanList");
            // currentPage + 1 is added as integers before the string concatenation, so currentPage
            // 0 shows "1".
            tvQuestionIndex.setText(currentPage + 1 + "");
            tvQuestionNumber.setText("/" + itemCount);
            tvQuestionContent.setText(examItemVoListBeanList.getItemContent());
            // The pager stays at its layout visibility when the list is empty; the adapter gets
            // the answering-mode list in its third slot and null in its fourth.
            if (!examItemVoListBeanList.getPoolImageList().isEmpty()) {
                vpJudgesImage.setVisibility(View.VISIBLE);
                vpJudgesImage.setAdapter(new ImagePagerAdapter(getActivity(), isAnswer,
                        examItemVoListBeanList.getPoolImageList(), null));
            }
            // 上次选中状态
            if (examItemVoListBeanList.getResultOptionNo() != null) {
                lastSelectOption = examItemVoListBeanList.getResultOptionNo();
                // Only "T" and "F" select a row; any other stored value is kept in
                // lastSelectOption but leaves both rows unselected.
                if ("T".equals(lastSelectOption)) {
                    rlTrue.setSelected(true);
                } else if ("F".equals(lastSelectOption)) {
                    rlFalse.setSelected(true);
                }
            } else {
                lastSelectOption = "";
            }
        } else if ("no".equals(isAnswer)) {
            examItemResultVoListBeanList = bundle.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText(currentPage + 1 + "");
            tvQuestionNumber.setText("/" + (itemCount + 1));
            tvQuestionContent.setText(examItemResultVoListBeanList.getItemContent());
            if (!examItemResultVoListBeanList.getPoolImageList().isEmpty()) {
                vpJudgesImage.setVisibility(View.VISIBLE);
                vpJudgesImage.setAdapter(new ImagePagerAdapter(getActivity(), isAnswer,
                        null, examItemResultVoListBeanList.getPoolImageList()));
            }
            // For result "0" the chosen row gets colorCCEBE4, its icon is shown with the layout's
            // image and its text is color009979. For result "2" it gets colorFDE4E4, icon_falses
            // and colorEF4949. Any other result, or a null option, leaves both rows plain.
            if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
                if (examItemResultVoListBeanList.getResultOptionNo() != null && "T".equals(examItemResultVoListBeanList.getResultOptionNo())) {
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(R.color.colorCCEBE4));
                    ivTrue.setVisibility(View.VISIBLE);
                    tvTrue.setTextColor(getActivity().getResources().getColor(R.color.color009979));
                } else if (examItemResultVoListBeanList.getResultOptionNo() != null && "F".equals(examItemResultVoListBeanList.getResultOptionNo())) {
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(R.color.colorCCEBE4));
                    ivFalse.setVisibility(View.VISIBLE);
                    tvFalse.setTextColor(getActivity().getResources().getColor(R.color.color009979));
                }
            } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
                if (examItemResultVoListBeanList.getResultOptionNo() != null && "T".equals(examItemResultVoListBeanList.getResultOptionNo())) {
                    rlTrue.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFDE4E4));
                    ivTrue.setVisibility(View.VISIBLE);
                    ivTrue.setImageResource(R.mipmap.icon_falses);
                    tvTrue.setTextColor(getActivity().getResources().getColor(R.color.colorEF4949));
                } else if (examItemResultVoListBeanList.getResultOptionNo() != null && "F".equals(examItemResultVoListBeanList.getResultOptionNo())) {
                    rlFalse.setBackgroundColor(getActivity().getResources().getColor(R.color.colorFDE4E4));
                    ivFalse.setVisibility(View.VISIBLE);
                    ivFalse.setImageResource(R.mipmap.icon_falses);
                    tvFalse.setTextColor(getActivity().getResources().getColor(R.color.colorEF4949));
                }
            }
            // The analysis card is shown for every question in review mode, even when it has no
            // analysis text or image.
            cvAnalysis.setVisibility(View.VISIBLE);
            // 正确答案：A
            tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" +
                    getResources().getColor(R.color.color009979) + "'>" +
                    examItemResultVoListBeanList.getItemAnswer() + "</font>"));
            // 你的答案：A
            if (examItemResultVoListBeanList.getResultOptionNo() != null) {
                // With an option present, result values other than "0" and "2" leave tvYourAnswer
                // at its layout text.
                if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
                    // 正确答案是绿色
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                            getResources().getColor(R.color.color009979) + "'>" +
                            examItemResultVoListBeanList.getResultOptionNo() + "</font>"));

                } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
                    // 错误答案是红色
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                            getResources().getColor(R.color.colorEF4949) + "'>" +
                            examItemResultVoListBeanList.getResultOptionNo() + "</font>"));
                }
            } else {
                // 未作答是红色
                tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" +
                        getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
            }
            // Analysis text stays hidden unless it is non-empty.
            if (!examItemResultVoListBeanList.getItemAnalysis().isEmpty()) {
                // 答案解析
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examItemResultVoListBeanList.getItemAnalysis());
            }
            // 解析的图片
            itemAnalysisImage = examItemResultVoListBeanList.getItemAnalysisImage();
            // A null URL leaves ivAnalysis hidden; otherwise Glide loads it, and
            // onIvAnalysisClicked later opens the same URL in the preview dialog.
            if (itemAnalysisImage != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(itemAnalysisImage).into(ivAnalysis);
            }
        }

        nsvJudges.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Three bands: at or above the top the toolbar is fully transparent, within height
                // pixels the alpha grows linearly, and beyond height it is opaque white.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= height) { //滑动距离小于height时，背景颜色透明度渐变
                    // For example, with height at 40 px and scrollY at 10, scale is 0.25, alpha is
                    // 63.75, and the cast gives 63.
                    float scale = (float) scrollY / height;
                    float alpha = (scale * 255);
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > height) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
            }
        });
        return view;
    }


    /**
     * 正确按钮事件
     */
    @OnClick(R2.id.rl_true)
    public void tvRlTrueOnclick() {
        // Taps do nothing in review mode or while the host reports "checkAnswer". Otherwise
        // exactly one row is left selected before the choice is submitted.
        if ("yes".equals(isAnswer) && !"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            rlTrue.setSelected(true);
            rlFalse.setSelected(false);
            judgesSubmit("T");
        }
    }

    /**
     * 错误按钮事件
     */
    @OnClick(R2.id.rl_false)
    public void tvRlFalseOnclick() {
        // Mirror of the true handler: it selects the false row and submits "F" under the same
        // conditions.
        if ("yes".equals(isAnswer) && !"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            rlTrue.setSelected(false);
            rlFalse.setSelected(true);
            judgesSubmit("F");
        }
    }

    /**
     * Packs the chosen option and the item's result id into an entity, wraps it in a "judge" event
     * with the page index, and posts it on the shared bus for whoever is subscribed.
     */
    private void judgesSubmit(String optionNo) {
        AnswerExamItemV2Entity answerExamItemV2Entity = new AnswerExamItemV2Entity();
        answerExamItemV2Entity.setExamItemResultId(examItemVoListBeanList.getExamItemResultId());
        answerExamItemV2Entity.setOptionNo(optionNo);
        // Learning seconds are only attached when the host's exit option is "0"; otherwise the
        // entity carries none.
        if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
            answerExamItemV2Entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
        }
        AnswerExamItemV2Event answerExamItemV2Event = new AnswerExamItemV2Event();
        answerExamItemV2Event.setAnswerExamItemV2Entity(answerExamItemV2Entity);
        answerExamItemV2Event.setType("judge");
        answerExamItemV2Event.setOptionNo(optionNo);
        answerExamItemV2Event.setIndexPosition(currentPage);
        // The flag is false when the tap repeats the stored option and true otherwise. For
        // example, with "T" restored, tapping T gives false and tapping F gives true. This method
        // does not update lastSelectOption, so the comparison is always against the value set in
        // onCreateView.
        if (lastSelectOption.equals(optionNo)) {
            answerExamItemV2Event.setOption(false);
        } else {
            answerExamItemV2Event.setOption(true);
        }
        BusProvider.getInstance().post(answerExamItemV2Event);
    }

    /**
     * 解析图片的点击事件
     */
    @OnClick(R2.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // A new dialog is built on each click; its save button downloads the same analysis URL
        // through DownloadSaveImgUtil and then closes the dialog.
        photoViewsDialog = new PhotoViewsDialog(getActivity());
        photoViewsDialog.setImageUrl(itemAnalysisImage);
        photoViewsDialog.setTvSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadSaveImgUtil.downloadImg(getActivity(), itemAnalysisImage);
                photoViewsDialog.dismiss();
            }
        });
        photoViewsDialog.show();
    }


    @Override
    public void onResume() {
        // The toolbar goes back to transparent each time this page resumes, whatever the scroll
        // offset at the time.
        super.onResume();
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null and removes the click listeners, so
        // nothing may touch those fields after this point.
        unbinder.unbind();
    }
}
