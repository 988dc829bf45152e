/*
 * Shows one true/false homework question and lets the student answer it. The page position and
 * total count come from the fragment arguments, while the homework ids, status and deadline times
 * come from the activity's intent. onCreateView reads these values, then either requests the
 * question detail or redraws a response it already holds. setData fills the views and restores the
 * saved T/F choice. Tapping true or false, or choosing the submit menu item, posts an event on the
 * shared bus and clears the held response, so the next view creation fetches fresh data.
 * onDestroyView cancels any pending request before releasing the bound views.
 */
package com.fenvonia.modulehomework.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ClickUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.JudgeImgAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.event.AnswerHomeworkItemV2Event;
import com.fenvonia.modulehomework.event.SubmitHomeworkItemEvent;
import com.fenvonia.modulehomework.event.TurnToNextEvent;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JudgeFragment extends Fragment {
    /**
     * Zero-based position of this question, read from the "currentPage" argument. It is sent as
     * the item number in the detail request and as the position on posted events, and it is shown
     * plus one in the counter.
     */
    private int currentPage;
    /**
     * Total question count shown after the slash in the counter; it stays 0 when no arguments were
     * set.
     */
    private int sizeAllQuestion;
    @BindView(R2.id.tv_judge_type)
    TextView tvJudgeType;
    @BindView(R2.id.tv_judge_count)
    TextView tvJudgeCount;
    @BindView(R2.id.rl_judge_head)
    RelativeLayout rlJudgeHead;
    @BindView(R2.id.tv_judge_name)
    TextView tvJudgeName;
    @BindView(R2.id.rv_judge_img)
    RecyclerView rvJudgeImg;



//    创建adapter
    private JudgeImgAdapter judgeImgAdapter;
    //    创建layoutmanger的类
    private LinearLayoutManager judgeSelectQuestionImgLinearLayoutManager;
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String itemId;
    private String studentRoleId;
    private HomeworkService homeworkService;
    /**
     * Last successful detail response. When it is non-null at view creation it is redrawn instead
     * of requested again. It is set to null after an answer or a submit, so the next view creation
     * requests the detail again and picks up the saved choice.
     */
    private SelectItemPoolDetailByHomeworkIdBean bean;
    @BindView(R2.id.tv_judge_true)
    TextView tvJudgeTrue;
    @BindView(R2.id.tv_judge_false)
    TextView tvJudgeFalse;

    @OnClick(R2.id.tv_judge_true)
    void tvJudgeTrueOnclick() {
        // Answering is open only for status "0", "1" or "2". When a confirm time exists it must
        // also be earlier than the finish time, both parsed as longs: confirmTime "1000" with
        // finishTime "2000" allows it, but "2000" with "2000" does not. A null confirmTime skips
        // the comparison, so finishTime is not parsed on that path.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                // The choice is recorded only when ClickUtil.isFastClick() returns true; otherwise
                // the tap does nothing.
                if (ClickUtil.isFastClick()) {
                    // The selection is updated locally at once, so the pair acts like radio
                    // buttons before anything else reacts to the event.
                    tvJudgeTrue.setSelected(true);
                    tvJudgeFalse.setSelected(false);
                    AnswerHomeworkItemV2Event answerHomeworkItemV2Event = new AnswerHomeworkItemV2Event();
                    answerHomeworkItemV2Event.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity("T"));
                    answerHomeworkItemV2Event.setType("judge");
                    answerHomeworkItemV2Event.setPostion(currentPage);
                    // This fragment does not call the server for answers; it posts a "judge" event
                    // with this page's position, and whatever is registered on the bus receives
                    // it.
                    BusProvider.getInstance().post(answerHomeworkItemV2Event);
                    // Dropping the held response makes a recreated view request the detail again,
                    // so the new choice is read back from the server.
                    bean = null;
                }
            }
        }
    }

    @OnClick(R2.id.tv_judge_false)
    void tvJudgeFalseOnclick() {
        // Same gates as the true handler; only the selected view and the option "F" differ.
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                if (ClickUtil.isFastClick()) {
                    tvJudgeTrue.setSelected(false);
                    tvJudgeFalse.setSelected(true);
                    AnswerHomeworkItemV2Event answerHomeworkItemV2Event = new AnswerHomeworkItemV2Event();
                    answerHomeworkItemV2Event.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity("F"));
                    answerHomeworkItemV2Event.setType("judge");
                    answerHomeworkItemV2Event.setPostion(currentPage);
                    BusProvider.getInstance().post(answerHomeworkItemV2Event);
                    bean = null;
                }
            }
        }
    }

    /**
     * Builds the answer payload from the ids read in onCreateView and the itemId set by setData,
     * so itemId is null until setData has run. Text and image answers are set to null because a
     * true/false answer carries only the option code.
     */
    private AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity(String optionNo) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(homeworkId);
        answerHomeworkItemV2Entity.setClassId(classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(optionNo);
        answerHomeworkItemV2Entity.setAnswerContent(null);
        answerHomeworkItemV2Entity.setAnswerImage(null);
        return answerHomeworkItemV2Entity;
    }

    /**
     * Homework status string from the intent. "0" to "2" allow answering, and "2" to "4" allow
     * showing the answers after the deadline, so "2" enables both.
     */
    private String status;
    @BindView(R2.id.tv_judge_right_answer)
    TextView tvJudgeRightAnswer;
    @BindView(R2.id.tv_judge_your_answer)
    TextView tvJudgeYourAnswer;
    @BindView(R2.id.tv_judge_your_answer_title)
    TextView tvJudgeYourAnswerTitle;
    @BindView(R2.id.tv_judge_analysis)
    TextView tvJudgeAnalysis;
    @BindView(R2.id.ll_judge_analysis_area)
    LinearLayout llJudgeAnalysisArea;
    /**
     * Deadline held as a string of a long value; it is compared with confirmTime and with
     * TimeUtil.getCurrentTimeInLong().
     */
    private String finishTime;
    private String confirmTime;
    private Unbinder unbinder;
    /**
     * Pending detail request, kept so onDestroyView can cancel it; it is also added to the
     * activity's compositeSubscription.
     */
    private Subscription questionDetailSub;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_judge, container, false);
        // Binding must come first, because every view field used below is null until it returns.
        unbinder = ButterKnife.bind(this, view);
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentPage = bundle.getInt("currentPage");
            sizeAllQuestion = bundle.getInt("sizeAllQuestion");
        }
        // Intent extras are read again on each view creation, and any missing extra is null.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");
        judgeImgAdapter = new JudgeImgAdapter(getActivity());
        judgeSelectQuestionImgLinearLayoutManager = new LinearLayoutManager(getActivity());
        judgeSelectQuestionImgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJudgeImg.setAdapter(judgeImgAdapter);
        rvJudgeImg.setLayoutManager(judgeSelectQuestionImgLinearLayoutManager);
        // Reuses a held response when the fragment instance outlives its view, which avoids a
        // second request.
        if (bean == null) {
            getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity());
        } else {
            setData(bean);
        }
        rvJudgeImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rvJudgeImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Tapping an image opens it in a PhotoViewDialog built from the tapped holder's
                // ImageView; other holder types are ignored.
                if (vh instanceof JudgeImgAdapter.JudgeImgViewHolder) {
                    JudgeImgAdapter.JudgeImgViewHolder judgeImgViewHolder = (JudgeImgAdapter.JudgeImgViewHolder) vh;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(getActivity());
                    photoViewDialog.setImageView(judgeImgViewHolder.ivJudgeImg);
                    photoViewDialog.build();
                    photoViewDialog.show();

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // Lets onOptionsItemSelected receive the next-question and submit menu items.
        setHasOptionsMenu(true);
        return view;
    }

    private SelectItemPoolDetailByHomeworkIdEntity getSelectItemPoolDetailByHomeworkIdEntity() {
        SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity = new SelectItemPoolDetailByHomeworkIdEntity();
        // The item number is the zero-based page as a string, so page 2 sends "2".
        selectItemPoolDetailByHomeworkIdEntity.setItemNo(currentPage + "");
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkId(homeworkId);
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkClassId(homeworkClassId);
        selectItemPoolDetailByHomeworkIdEntity.setMemberRoleId(studentRoleId);
        return selectItemPoolDetailByHomeworkIdEntity;
    }

    /**
     * 请求题目详情数据，成功后显示
     */
    private void getQuestionDetailListData(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity) {
        // Runs the request on the io scheduler and delivers the result on the main thread, because
        // onNext updates views.
        Subscription subscription = homeworkService.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvJudgeImg);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        // Only result code "00" stores and shows the response, and "91" triggers
                        // reLogin. Any other code leaves the views unchanged and shows no message.
                        // Transport errors show a snackbar anchored on the image list.
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            bean = selectItemPoolDetailByHomeworkIdBean;
                            setData(bean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        // Also kept here so this fragment can cancel just its own request when its view is
        // destroyed.
        questionDetailSub = subscription;
    }

    private void setData(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetailBean = selectItemPoolDetailByHomeworkIdBean.getItemPoolDetail();
        tvJudgeType.setText(itemPoolDetailBean.getItemTypeName());
        // The counter is one-based: currentPage 0 with 10 questions shows "1/10".
        tvJudgeCount.setText((currentPage + 1) + "/" + sizeAllQuestion);
        tvJudgeName.setText(itemPoolDetailBean.getItemContent());
        //状态为2、3、4且已过截止时间时显示答案与解析
        if (("2".equals(status) || "3".equals(status) || "4".equals(status)) && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvJudgeYourAnswerTitle.setVisibility(View.VISIBLE);
            tvJudgeYourAnswer.setVisibility(View.VISIBLE);
            // The your-answer text is set only when a saved, non-empty option exists; otherwise
            // the label is shown with whatever text it already had.
            if (itemPoolDetailBean.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetailBean.getHomeworkItemResult().getOptionNo())) {
                tvJudgeYourAnswer.setText(itemPoolDetailBean.getHomeworkItemResult().getOptionNo());
            }
            // The right answer sits inside the analysis area, so an empty analysis hides the
            // correct answer too.
            if (TextUtils.isEmpty(itemPoolDetailBean.getItemAnalysis())) {
                llJudgeAnalysisArea.setVisibility(View.GONE);
            } else {
                llJudgeAnalysisArea.setVisibility(View.VISIBLE);
                tvJudgeRightAnswer.setText(itemPoolDetailBean.getItemAnswer());
                tvJudgeAnalysis.setText(itemPoolDetailBean.getItemAnalysis());
            }
        } else {
            llJudgeAnalysisArea.setVisibility(View.GONE);
        }

        //set图片的数据
        judgeImgAdapter.setList(itemPoolDetailBean.getPoolImageList());
        // itemId comes from the response here, so answers built before this point carry a null
        // item id.
        itemId = itemPoolDetailBean.getItemId();
        // A saved "F" or "T" restores the selection. A saved result with any other option leaves
        // both views as they were, and no saved result clears both.
        if (itemPoolDetailBean.getHomeworkItemResult() != null) {
            if ("F".equals(itemPoolDetailBean.getHomeworkItemResult().getOptionNo())) {
                tvJudgeTrue.setSelected(false);
                tvJudgeFalse.setSelected(true);
            } else if ("T".equals(itemPoolDetailBean.getHomeworkItemResult().getOptionNo())) {
                tvJudgeTrue.setSelected(true);
                tvJudgeFalse.setSelected(false);
            }
        } else {
            tvJudgeTrue.setSelected(false);
            tvJudgeFalse.setSelected(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Next posts a TurnToNextEvent. Submit posts this page's position and clears the held
        // response so a recreated view fetches it again. Either way the superclass result is
        // returned, so this method does not report the item as consumed.
        if (item.getItemId() == R.id.next_question) {
            BusProvider.getInstance().post(new TurnToNextEvent());
        } else if (item.getItemId() == R.id.submit_answer) {
            SubmitHomeworkItemEvent submitHomeworkItemEvent = new SubmitHomeworkItemEvent();
            submitHomeworkItemEvent.setPostion(currentPage);
            BusProvider.getInstance().post(submitHomeworkItemEvent);
            bean = null;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbinding stops a late response from reaching setData after the
        // view fields are nulled. The null check covers the case where no request was made during
        // this fragment's life.
        if (questionDetailSub != null) {
            questionDetailSub.unsubscribe();
        }
        // Clears every bound view field and its click listeners; the view fields must not be used
        // after this call.
        unbinder.unbind();
    }

}
