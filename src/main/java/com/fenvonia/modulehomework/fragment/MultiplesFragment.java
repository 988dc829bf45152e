/*
 * Shows one multiple-choice question as a pager page hosted by SubjectDetailActivity, in one of
 * two modes chosen by the "isAnswer" argument. In "yes" (answering) mode, option taps toggle
 * option numbers in selectedOption, and when the page is hidden a changed, non-empty selection is
 * posted on the Otto bus as an AnswerExamItemV2Event. In "no" (review) mode, it lists the options
 * through the analysis adapter and shows the correct answer, the user's answer coloured by result,
 * and any analysis text and image. selectedOption, lastSelectOption and isClicked are shared
 * between the tap listener and setUserVisibleHint. In both modes, scrolling fades the host toolbar
 * from transparent to opaque white.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ImagePagerAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.MultiplesAnswerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.event.AnswerExamItemV2Event;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

public class MultiplesFragment extends Fragment {

    @BindView(R2.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R2.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R2.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R2.id.rv_multiples_option)
    RecyclerView rvMultiplesOption;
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
    @BindView(R2.id.nsv_multiples)
    NestedScrollView nsvMultiples;
    @BindView(R2.id.vp_multiples_image)
    ViewPager vpMultiplesImage;

    /**
     * "yes" means answering mode and "no" means review mode; any other value fills no question
     * views and attaches only the scroll listener.
     */
    private String isAnswer;
    /**
     * Zero-based pager position: it is shown plus one and sent with the answer event.
     */
    private int currentPage;
    /**
     * Question data for answering mode, read only when isAnswer is "yes"; it stays null in review
     * mode.
     */
    private ListExamItemV2Bean.ExamItemVoListBean examItemVoListBeanList;
    /**
     * Result data for review mode, read only when isAnswer is "no".
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBeanList;
    private MultiplesAnswerAdapter multiplesAnswerAdapter;
    private MultiplesAnalysisAdapter multiplesAnalysisAdapter;
    private LinearLayoutManager linearLayoutManager;
    Unbinder unbinder;
    private int itemCount;
    private PhotoViewsDialog photoViewsDialog;
    private String itemAnalysisImage;
    /**
     * Scroll distance, in pixels, over which the toolbar fades from transparent to opaque.
     */
    private int height = SizeUtil.dp2px(20f);
    /**
     * Display letters by option position, used only in review mode when options were shuffled:
     * pool index i is shown as option[i].
     */
    private String[] option = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Set only in answering mode, from the item's own serial number or else by joining the pool
     * option numbers in list order; it is sent only when the host's random option is "1".
     */
    private String resultSerialNo;
    /**
     * Holds option numbers joined in tap order; for example, tapping options numbered 3 and then 1
     * gives "31". It is sorted before sending.
     */
    private String selectedOption;//记录所选的选项
    private String lastSelectOption;//记录上一次所选的选项
    /**
     * Set by any option tap and cleared only when an answer event is posted, so a page that was
     * never tapped never submits.
     */
    private boolean isClicked = false;

    /**
     * The pager calls this when the page's visibility changes. Submission happens only when the
     * page is being hidden in answering mode, so an answer is sent on leaving the page, not on
     * each tap.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser && "yes".equals(isAnswer)) {
            if (isClicked) {//说明点过选项
                if (!TextUtils.isEmpty(selectedOption)&&!lastSelectOption.equals(StringUtil.sortString(selectedOption))) { //所选的选项不为空并且和上一次的不一样，则发送答题事件
                    isClicked = false;//变回原状
                    AnswerExamItemV2Entity answerExamItemV2Entity = new AnswerExamItemV2Entity();
                    // Ties the submitted answer to this question's result record.
                    answerExamItemV2Entity.setExamItemResultId(examItemVoListBeanList.getExamItemResultId());
                    answerExamItemV2Entity.setOptionNo(StringUtil.sortString(selectedOption));

                    // The host activity's switches decide which optional fields go with the
                    // answer: the serial number only when random option is "1".
                    if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                        answerExamItemV2Entity.setResultSerialNo(resultSerialNo);
                    }

                    // The learning seconds are read from the host at the moment the page is left,
                    // and are added only when exit option is "0".
                    if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
                        answerExamItemV2Entity.setLearningSeconds("" + ((SubjectDetailActivity) getActivity()).getLearningSeconds());
                    }

                    AnswerExamItemV2Event answerExamItemV2Event = new AnswerExamItemV2Event();
                    answerExamItemV2Event.setAnswerExamItemV2Entity(answerExamItemV2Entity);
                    answerExamItemV2Event.setType("multi");
                    // The event carries the raw tap-order string, while the entity above carries
                    // the sorted one.
                    answerExamItemV2Event.setOptionNo(selectedOption);
                    // Tells bus subscribers which pager page this answer came from.
                    answerExamItemV2Event.setIndexPosition(currentPage);
                    answerExamItemV2Event.setOption(true);
                    BusProvider.getInstance().post(answerExamItemV2Event);
                }
            }
        }
    }

    /**
     * Needs arguments holding "isAnswer" and "currentPage" plus the matching parcelable, and a
     * host that is a SubjectDetailActivity, because getActivity() is cast without a check.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiples, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Starts empty because the loop below appends with +=; if the field were left null, the
        // result would begin with the text "null".
        resultSerialNo = "";
        Bundle bundle = getArguments();
        isAnswer = bundle.getString("isAnswer");
        currentPage = bundle.getInt("currentPage");
        itemCount = ((SubjectDetailActivity) getActivity()).getItemCount();
        if ("yes".equals(isAnswer)) {
            examItemVoListBeanList = bundle.getParcelable("examItemVoListBeanList");

            if (examItemVoListBeanList.getResultSerialNo() != null) {
                resultSerialNo = examItemVoListBeanList.getResultSerialNo();
            } else {
                for (int i = 0; i < examItemVoListBeanList.getPoolAnswerList().size(); i++) {
                    resultSerialNo += examItemVoListBeanList.getPoolAnswerList().get(i).getOptionNo();
                }
            }

            // The number shown is one-based: currentPage 0 shows "1".
            tvQuestionIndex.setText((currentPage + 1) + "");
            tvQuestionNumber.setText("/" + itemCount);
            tvQuestionContent.setText(examItemVoListBeanList.getItemContent());
            // The image pager is made visible only when the question has pool images.
            if (!examItemVoListBeanList.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                vpMultiplesImage.setAdapter(new ImagePagerAdapter(getActivity(),isAnswer,examItemVoListBeanList.getPoolImageList(),null));
            }

            // Both strings start from the saved answer, so leaving the page without a real change
            // posts nothing; for an unanswered item, both start empty.
            if (examItemVoListBeanList.getResultOptionNo() != null) {
                selectedOption = examItemVoListBeanList.getResultOptionNo();
                lastSelectOption = examItemVoListBeanList.getResultOptionNo();
            } else {
                selectedOption = "";
                lastSelectOption = "";
            }
            multiplesAnswerAdapter = new MultiplesAnswerAdapter(getActivity());
            linearLayoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(multiplesAnswerAdapter);
            rvMultiplesOption.setLayoutManager(linearLayoutManager);
            // The adapter marks options as selected according to the string passed in.
            multiplesAnswerAdapter.setList(examItemVoListBeanList.getPoolAnswerList(), lastSelectOption);
        } else if ("no".equals(isAnswer)) {
            examItemResultVoListBeanList = bundle.getParcelable("examItemResultVoListBeanList");

            tvQuestionIndex.setText((currentPage + 1) + "");
            // In review mode the total shown is itemCount + 1; for example, itemCount 9 shows
            // "/10".
            tvQuestionNumber.setText("/" + (itemCount + 1));
            tvQuestionContent.setText(examItemResultVoListBeanList.getItemContent());
            if (!examItemResultVoListBeanList.getPoolImageList().isEmpty()) {
                vpMultiplesImage.setVisibility(View.VISIBLE);
                vpMultiplesImage.setAdapter(new ImagePagerAdapter(getActivity(),isAnswer,null, examItemResultVoListBeanList.getPoolImageList()));
            }
            multiplesAnalysisAdapter = new MultiplesAnalysisAdapter(getActivity());
            linearLayoutManager = new LinearLayoutManager(getActivity());
            rvMultiplesOption.setAdapter(multiplesAnalysisAdapter);
            rvMultiplesOption.setLayoutManager(linearLayoutManager);
            multiplesAnalysisAdapter.setList(examItemResultVoListBeanList);

            cvAnalysis.setVisibility(View.VISIBLE);
            // With shuffled options, stored answers are option numbers, so each pool position
            // whose number appears in the answer is turned into its letter. For example, if only
            // pool index 1 matches, "B" is shown. Letters follow pool order, not the order in
            // which answers were stored.
            if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                String trueOptions = "";
                String yourOptions = "";
                for (int i = 0; i < examItemResultVoListBeanList.getPoolAnswerList().size(); i++) {
                    if (examItemResultVoListBeanList.getItemAnswer().contains(examItemResultVoListBeanList.getPoolAnswerList().get(i).getOptionNo())) {
                        trueOptions = trueOptions + option[i];
                    }
                }

                tvTrueAnswer.setText(Html.fromHtml("正确答案：" + "<font color='" + getResources().getColor(R.color.color009979) + "'>" + trueOptions + "</font>"));

                if (examItemResultVoListBeanList.getResultOptionNo() != null) {
                    for (int i = 0; i < examItemResultVoListBeanList.getPoolAnswerList().size(); i++) {
                        if (examItemResultVoListBeanList.getResultOptionNo().contains(examItemResultVoListBeanList.getPoolAnswerList().get(i).getOptionNo())) {
                            yourOptions = yourOptions + option[i];
                        }
                    }
                    // Result "0" shows the answer in color009979 and "2" in colorEF4949; any other
                    // result leaves tvYourAnswer unset.
                    if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.color009979) + "'>" + yourOptions + "</font>"));
                    } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + yourOptions + "</font>"));
                    }
                } else {
                    // With no saved answer, "未作答" (not answered) is shown in colorEF4949.
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
                }
            } else {
                // Without shuffling, the stored answer strings are shown as they are, with no
                // letter mapping.
                tvTrueAnswer.setText(Html.fromHtml("正确答案：" + "<font color='" + getResources().getColor(R.color.color009979) + "'>" + examItemResultVoListBeanList.getItemAnswer() + "</font>"));

                if (examItemResultVoListBeanList.getResultOptionNo() != null) {
                    if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.color009979) + "'>" + examItemResultVoListBeanList.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + examItemResultVoListBeanList.getResultOptionNo() + "</font>"));
                    }
                } else {
                    tvYourAnswer.setText(Html.fromHtml("你的答案：" + "<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
                }
            }

            // The analysis text view is made visible only when the analysis is non-empty.
            if (!examItemResultVoListBeanList.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examItemResultVoListBeanList.getItemAnalysis());
            }

            // Kept in a field so that onIvAnalysisClicked can open and save the same image.
            itemAnalysisImage = examItemResultVoListBeanList.getItemAnalysisImage();
            if (itemAnalysisImage != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(itemAnalysisImage).into(ivAnalysis);
            }
        }

        // The tap listener is attached only in answering mode, and only when the host's
        // check-answer value is not "checkAnswer"; otherwise taps change nothing.
        if ("yes".equals(isAnswer)) {
            if (!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                multiplesAnswerAdapter.setOnItemClickListener(new MultiplesAnswerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                        // Marks the page as touched even if later taps restore the original
                        // selection; setUserVisibleHint still compares against lastSelectOption
                        // before posting.
                        isClicked = true;

                        MultiplesAnswerAdapter.MultiplesAnswerViewHolder holder = (MultiplesAnswerAdapter.MultiplesAnswerViewHolder) viewHolder;

                        if (holder.rlItem.isSelected()) { //已经选择的变成不选
                            // replace removes every occurrence of the option number; for example,
                            // with "31", tapping 3 leaves "1".
                            selectedOption = selectedOption.replace(holder.optionNo, "");
                        } else { //未选的变成已选
                            selectedOption = selectedOption + holder.optionNo;
                        }

                        // Redraws the list from the updated string, so each row's selected state,
                        // and with it the next toggle, follows selectedOption.
                        multiplesAnswerAdapter.setList(examItemVoListBeanList.getPoolAnswerList(), selectedOption);
                    }
                });
            }
        }

        nsvMultiples.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Toolbar alpha rises from 0 at the top to 255 once scrollY passes height.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= height) {
                    // Alpha grows in proportion to scroll: with height 60px and scrollY 30, scale
                    // is 0.5 and alpha 127.5, which becomes 127.
                    float scale = (float) scrollY / height;
                    float alpha = 255 * scale;
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > height) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
            }
        });
        return view;
    }

    /**
     * Called through the binding's click listener; it opens the analysis image in a dialog whose
     * save button downloads the image and then closes the dialog.
     */
    @OnClick(R2.id.iv_analysis)
    public void onIvAnalysisClicked() {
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

    /**
     * Resets the toolbar to fully transparent whenever this page resumes, whatever its scroll
     * position.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; view callbacks must not run after this.
        unbinder.unbind();
    }
}
