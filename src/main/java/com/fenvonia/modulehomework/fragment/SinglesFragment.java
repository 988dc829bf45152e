/*
 * Shows one single-choice question on a SubjectDetailActivity page, in the mode chosen by the
 * "isAnswer" argument: "yes" for answering and "no" for reviewing the result. In answer mode it
 * reads a question bean from the arguments and lists its options with SinglesAnswerAdapter. Each
 * option tap redraws the selection and posts an AnswerExamItemV2Event on the Otto bus with the
 * chosen option, page index and option order. In review mode it lists options with
 * SinglesAnalysisAdapter and shows the correct answer, the user's answer, and the analysis text
 * and image; tapping the image opens PhotoViewsDialog with a save action. Settings come from the
 * host activity through casts, so the host must be SubjectDetailActivity, and the page fades the
 * host's tbQuestion toolbar as its scroll view moves.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.ImagePagerAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnalysisAdapter;
import com.fenvonia.modulehomework.adapter.SinglesAnswerAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.event.AnswerExamItemV2Event;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

import java.util.ArrayList;
import java.util.List;

public class SinglesFragment extends Fragment {

    @BindView(R2.id.tv_question_index)
    TextView tvQuestionIndex;
    @BindView(R2.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R2.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R2.id.rv_singles_option)
    RecyclerView rvSinglesOption;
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
    @BindView(R2.id.nsv_singles)
    NestedScrollView nsvSingles;
    @BindView(R2.id.vp_singles_image)
    ViewPager vpSinglesImage;

    /**
     * "yes" selects answer mode and "no" selects review mode; any other value skips both setups
     * and leaves both adapters null.
     */
    private String isAnswer;
    private SinglesAnalysisAdapter singlesAnalysisAdapter;
    private SinglesAnswerAdapter singlesAnswerAdapter;
    /**
     * Zero-based pager position; the index label shows it plus one, so position 0 is shown as "1".
     */
    private int currentPage;
    private int itemCount;
    /**
     * Starts empty and is replaced by the bean's option list in answer mode; the tap handler
     * passes it back to the adapter on every selection.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> poolAnswerListBeanList = new ArrayList<>();
    private ListExamItemV2Bean.ExamItemVoListBean examItemVoListBeanList;
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBeanList;
    private String selectedOption;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque, converted
     * from 20dp once when the fragment is created.
     */
    private int height = SizeUtil.dp2px(20);
    Unbinder unbinder;
    /**
     * Option stored in the bean when the view was built, or "" if none; the tap handler compares
     * each new choice against it.
     */
    private String lastSelectOption;
    /**
     * Display letters indexed by on-screen option position, eight in all, used to rewrite answers
     * when options are shuffled.
     */
    private String[] option = {"A", "B", "C", "D", "E", "F", "G", "H"};
    private String itemAnalysisImage;
    private PhotoViewsDialog photoViewsDialog;
    private String resultSerialNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_singles, container, false);
        // Binding must happen before any of the @BindView fields are touched below.
        unbinder = ButterKnife.bind(this, view);
        resultSerialNo = "";
        Bundle arguments = getArguments();
        isAnswer = arguments.getString("isAnswer");
        currentPage = arguments.getInt("currentPage");
        // Total question count comes from the host activity; this cast, like the others below,
        // fails if the fragment sits in another activity.
        itemCount = ((SubjectDetailActivity) getActivity()).getItemCount();
        //答题页面对应数据
        if ("yes".equals(isAnswer)) {
            examItemVoListBeanList = arguments.getParcelable("examItemVoListBeanList");
            poolAnswerListBeanList = examItemVoListBeanList.getPoolAnswerList();
            //记录选项的顺序
            if (examItemVoListBeanList.getResultSerialNo() != null) {
                resultSerialNo = examItemVoListBeanList.getResultSerialNo();
            } else {
                // With no stored order, the option numbers are joined in list order, e.g. options
                // C, A, B give "CAB".
                for (int i = 0; i < poolAnswerListBeanList.size(); i++) {
                    resultSerialNo += poolAnswerListBeanList.get(i).getOptionNo();
                }
            }
            tvQuestionIndex.setText("" + (currentPage + 1));
            tvQuestionNumber.setText("/" + itemCount);
            tvQuestionContent.setText(examItemVoListBeanList.getItemContent());
            // The image pager stays in its layout visibility unless the question has at least one
            // image.
            if (!examItemVoListBeanList.getPoolImageList().isEmpty()) {
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new ImagePagerAdapter(getActivity(), isAnswer, examItemVoListBeanList.getPoolImageList(), null));
            }
            if (examItemVoListBeanList.getResultOptionNo() != null) {
                lastSelectOption = examItemVoListBeanList.getResultOptionNo();
            } else {
                lastSelectOption = "";
            }
            singlesAnswerAdapter = new SinglesAnswerAdapter(getActivity());
            linearLayoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(singlesAnswerAdapter);
            rvSinglesOption.setLayoutManager(linearLayoutManager);
            // Passing the stored option makes a previously answered choice show as selected when
            // the page is rebuilt.
            singlesAnswerAdapter.setList(poolAnswerListBeanList, lastSelectOption);
        }
        //结果分析页面对应数据
        else if ("no".equals(isAnswer)) {
            examItemResultVoListBeanList = arguments.getParcelable("examItemResultVoListBeanList");
            tvQuestionIndex.setText("" + (currentPage + 1));
            tvQuestionNumber.setText("/" + (itemCount + 1));
            tvQuestionContent.setText(examItemResultVoListBeanList.getItemContent());
            if (!examItemResultVoListBeanList.getPoolImageList().isEmpty()) {
                vpSinglesImage.setVisibility(View.VISIBLE);
                vpSinglesImage.setAdapter(new ImagePagerAdapter(getActivity(), isAnswer, null, examItemResultVoListBeanList.getPoolImageList()));
            }
            singlesAnalysisAdapter = new SinglesAnalysisAdapter(getActivity());
            linearLayoutManager = new LinearLayoutManager(getActivity());
            rvSinglesOption.setAdapter(singlesAnalysisAdapter);
            rvSinglesOption.setLayoutManager(linearLayoutManager);
            singlesAnalysisAdapter.setList(examItemResultVoListBeanList);
            cvAnalysis.setVisibility(View.VISIBLE);
            //选项随机排序时按显示位置换算答案字母
            if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                String trueOption = "";
                String yourOption = "";
                for (int i = 0; i < examItemResultVoListBeanList.getPoolAnswerList().size(); i++) {
                    // The match is a substring test, so an answer naming several option numbers
                    // collects a letter for each one in display order.
                    if (examItemResultVoListBeanList.getItemAnswer().contains(examItemResultVoListBeanList.getPoolAnswerList().get(i).getOptionNo())) {
                        trueOption = trueOption + option[i];
                    }
                }
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + trueOption + "</font>"));
                //判断是否已作答
                if (examItemResultVoListBeanList.getResultOptionNo() != null) {
                    for (int i = 0; i < examItemResultVoListBeanList.getPoolAnswerList().size(); i++) {
                        if (examItemResultVoListBeanList.getResultOptionNo().contains(examItemResultVoListBeanList.getPoolAnswerList().get(i).getOptionNo())) {
                            yourOption = yourOption + option[i];
                        }
                    }
                    //根据结果设置你的答案字体颜色
                    if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + yourOption + "</font>"));
                    } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + yourOption + "</font>"));
                    }
                } else {
                    //未作答
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
                }
            } else {
                // Without shuffling, the stored answer strings are shown as they are, with no
                // letter conversion.
                tvTrueAnswer.setText(Html.fromHtml("正确答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + examItemResultVoListBeanList.getItemAnswer() + "</font>"));
                //判断是否已作答
                if (examItemResultVoListBeanList.getResultOptionNo() != null) {
                    //根据结果设置你的答案字体颜色
                    if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.color009979) + "'>" + examItemResultVoListBeanList.getResultOptionNo() + "</font>"));
                    } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
                        tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>" + examItemResultVoListBeanList.getResultOptionNo() + "</font>"));
                    }
                } else {
                    //未作答
                    tvYourAnswer.setText(Html.fromHtml("你的答案：<font color='" + getResources().getColor(R.color.colorEF4949) + "'>未作答</font>"));
                }
            }
            // The analysis text view is only made visible when the analysis string is non-empty.
            if (!examItemResultVoListBeanList.getItemAnalysis().isEmpty()) {
                tvAnalysisContent.setVisibility(View.VISIBLE);
                tvAnalysisContent.setText(examItemResultVoListBeanList.getItemAnalysis());
            }
            // Kept in a field because onIvAnalysisClicked reads it later to open and save the
            // image.
            itemAnalysisImage = examItemResultVoListBeanList.getItemAnalysisImage();
            if (itemAnalysisImage != null) {
                ivAnalysis.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(itemAnalysisImage).into(ivAnalysis);
            }
        }
        //答题页面选择单选题答案
        if ("yes".equals(isAnswer)) {
            // When the host reports "checkAnswer", no listener is set, so option taps in answer
            // mode do not change the selection or post anything.
            if (!"checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
                singlesAnswerAdapter.setOnItemClickListener(new SinglesAnswerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder) {
                        SinglesAnswerAdapter.SinglesAnswerViewHolder singlesAnswerHolder = (SinglesAnswerAdapter.SinglesAnswerViewHolder) holder;
                        selectedOption = singlesAnswerHolder.optionNo;
                        //更改adapter传递的数据
                        singlesAnswerAdapter.setList(poolAnswerListBeanList, selectedOption);
                        AnswerExamItemV2Entity answerExamItemV2Entity = new AnswerExamItemV2Entity();
                        answerExamItemV2Entity.setExamItemResultId(examItemVoListBeanList.getExamItemResultId());
                        answerExamItemV2Entity.setOptionNo(selectedOption);
                        // The option order is attached only when the host's random-option flag is
                        // "1".
                        if ("1".equals(((SubjectDetailActivity) getActivity()).getRandomOption())) {
                            answerExamItemV2Entity.setResultSerialNo(resultSerialNo);
                        }
                        // Learning seconds are attached as a string only when the host's exit
                        // option is "0".
                        if ("0".equals(((SubjectDetailActivity) getActivity()).getExitOption())) {
                            answerExamItemV2Entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds() + "");
                        }
                        AnswerExamItemV2Event answerExamItemV2Event = new AnswerExamItemV2Event();
                        answerExamItemV2Event.setAnswerExamItemV2Entity(answerExamItemV2Entity);
                        answerExamItemV2Event.setType("single");
                        answerExamItemV2Event.setOptionNo(selectedOption);
                        answerExamItemV2Event.setIndexPosition(currentPage);
                        // lastSelectOption is not changed in this handler, so every tap is
                        // compared with the option stored when the view was created; the flag is
                        // false only for that same option.
                        if (lastSelectOption.equals(selectedOption)) {
                            answerExamItemV2Event.setOption(false);
                        } else {
                            answerExamItemV2Event.setOption(true);
                        }
                        // The event goes to whatever subscribers are registered on the shared bus;
                        // this fragment does not wait for a reply.
                        BusProvider.getInstance().post(answerExamItemV2Event);
                    }
                });
            }
        }
        //监听当前滚动Y轴滑到的位置
        nsvSingles.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar alpha grows linearly over the first height pixels. Example: with
                // height 60px and scrollY 30, alpha is 30/60 × 255 = 127.5, cast to 127; above
                // 60px it stays at 255.
                if (scrollY <= 0) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (scrollY > 0 && scrollY <= height) {
                    float alpha = ((float) scrollY / (float) height) * 255;
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else if (scrollY > height) {
                    ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
        return view;
    }

    @OnClick(R2.id.iv_analysis)
    public void onIvAnalysisClicked() {
        // A new dialog is built on each click and kept in the field so the save listener can
        // dismiss it.
        photoViewsDialog = new PhotoViewsDialog(getActivity());
        photoViewsDialog.setImageUrl(itemAnalysisImage);
        photoViewsDialog.setTvSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save action starts the download of the same analysis URL and then closes the
                // dialog.
                DownloadSaveImgUtil.downloadImg(getActivity(), itemAnalysisImage);
                photoViewsDialog.dismiss();
            }
        });
        photoViewsDialog.show();
    }

    @Override
    public void onResume() {
        // Each time a page resumes, the shared toolbar goes back to fully transparent, matching
        // scrollY 0, whatever alpha another page left it at.
        super.onResume();
        //toolBar重置
        ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
