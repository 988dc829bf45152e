/*
 * Shows one single-choice homework question. onCreateView takes the page index and question count
 * from the fragment arguments and the homework ids, status and times from the host activity's
 * intent. It sets up a horizontal image list and a vertical option list, then either reuses the
 * cached bean or requests the question detail from HomeworkService. setData fills the views, shows
 * or hides the answer area by status and deadline, and stores the option list and itemId that
 * option taps need. Answer, next and submit actions are posted as Otto bus events carrying
 * currentPage, and onDestroyView cancels the request and releases the bindings.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.fenvonia.modulehomework.adapter.SingleImgAdapter;
import com.fenvonia.modulehomework.adapter.SingleOptionAdapter;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SelectItemPoolDetailByHomeworkIdEntity;
import com.fenvonia.modulehomework.event.AnswerHomeworkItemV2Event;
import com.fenvonia.modulehomework.event.SubmitHomeworkItemEvent;
import com.fenvonia.modulehomework.event.TurnToNextEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单选题fragment
 */

public class SingleFragment extends Fragment {
    @BindView(R2.id.tv_single_type)
    TextView tvSingleType;
    @BindView(R2.id.tv_single_count)
    TextView tvSingleCount;
    @BindView(R2.id.rl_single_head)
    RelativeLayout rlSingleHead;
    @BindView(R2.id.tv_single_name)
    TextView tvSingleName;
    @BindView(R2.id.rv_single_img)
    RecyclerView rvSingleImg;
    @BindView(R2.id.rv_single_option)
    RecyclerView rvSingleOption;
    @BindView(R2.id.tv_single_right_answer)
    TextView tvSingleRightAnswer;
    @BindView(R2.id.tv_single_your_answer)
    TextView tvSingleYourAnswer;
    @BindView(R2.id.tv_single_your_answer_title)
    TextView tvSingleYourAnswerTitle;
    @BindView(R2.id.tv_single_analysis)
    TextView tvSingleAnalysis;
    @BindView(R2.id.ll_single_analysis_area)
    LinearLayout llSingleAnalysisArea;
    @BindView(R2.id.ll_single_right_answer)
    LinearLayout llSingleRightAnswer;

    /**
     * Zero-based index of this question: it is sent as itemNo and shown one higher, so currentPage
     * 0 with sizeAllQuestion 5 displays "1/5".
     */
    private int currentPage;
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;
    /**
     * Cached detail response; while it is non-null a recreated view is filled from it without a
     * new request, and it is cleared after an answer or submit so the next view creation fetches
     * fresh data.
     */
    private SelectItemPoolDetailByHomeworkIdBean bean;
    private SingleImgAdapter singleImgAdapter;
    private SingleOptionAdapter singleOptionAdapter;
    private LinearLayoutManager singleSelectQuestionImgLinearLayoutManager;
    private LinearLayoutManager singleSelectQuestionOptionLinearLayoutManager;
    private HomeworkService homeworkService;
    private int sizeAllQuestion;
    /**
     * Set only by setData, so an answer built before the detail arrives carries a null itemId.
     */
    private String itemId;
    /**
     * Options from the last setData, handed back to the adapter on each tap so it can redraw them
     * with the tapped option selected.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> list = new ArrayList();
    //作业状态
    private String status;
    /**
     * finishTime and confirmTime arrive as strings and are parsed with Long.parseLong wherever
     * they are compared.
     */
    private String finishTime;
    private String confirmTime;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can cancel a request still in flight.
     */
    private Subscription questionDetailSub;

    public SingleFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_single, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        Bundle arguments = getArguments();
        // Without arguments, currentPage and sizeAllQuestion stay 0.
        if (arguments != null) {
            currentPage = arguments.getInt("currentPage");
            sizeAllQuestion = arguments.getInt("sizeAllQuestion");
        }
        // Extras the host activity did not put in its intent come back as null.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");
        //设置不滑动
        rvSingleOption.setNestedScrollingEnabled(false);
        //初始化头部图片
        singleImgAdapter = new SingleImgAdapter(getActivity());
        singleSelectQuestionImgLinearLayoutManager = new LinearLayoutManager(getActivity());
        singleSelectQuestionImgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSingleImg.setAdapter(singleImgAdapter);
        rvSingleImg.setLayoutManager(singleSelectQuestionImgLinearLayoutManager);
        //初始化选项
        singleOptionAdapter = new SingleOptionAdapter(getActivity());
        singleSelectQuestionOptionLinearLayoutManager = new LinearLayoutManager(getActivity());
        //binding recyclerview
        rvSingleOption.setAdapter(singleOptionAdapter);
        rvSingleOption.setLayoutManager(singleSelectQuestionOptionLinearLayoutManager);
        // The fragment object can outlive its view, so a bean from an earlier load is reused
        // instead of fetched again.
        if (bean == null) {
            getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity());
        } else {
            setData(bean);
        }
        //放大图片
        rvSingleImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSingleImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof SingleImgAdapter.SingleImgViewHolder) {
                    SingleImgAdapter.SingleImgViewHolder singleImgViewHolder = (SingleImgAdapter.SingleImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                    dialog.setImageView(singleImgViewHolder.ivSingleImg);
                    dialog.build();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        //选项点击
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            // Options accept taps only for status "0", "1" or "2" and when confirmTime is absent
            // or earlier than finishTime, for example confirmTime 100 with finishTime 200; with
            // confirmTime 300 no listener is set and the options stay read-only. The null check
            // runs first, so a null confirmTime is never parsed.
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                singleOptionAdapter.setOnItemClickListener(new SingleOptionAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        // The body runs only when isFastClick() returns true.
                        if (ClickUtil.isFastClick()) {
                            SingleOptionAdapter.SingleSelectOptionViewHolder holder = (SingleOptionAdapter.SingleSelectOptionViewHolder) vh;
                            // Redraws the options with the tapped option's text as the choice and
                            // no stored result.
                            singleOptionAdapter.setList(list, null, holder.tvSingleOption.getText().toString());
                            //传递选项状态
                            AnswerHomeworkItemV2Event answerHomeworkItemV2Event = new AnswerHomeworkItemV2Event();
                            // The answer payload is built from the tapped holder's optionNo and
                            // itemId from the last setData.
                            answerHomeworkItemV2Event.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(holder.optionNo));
                            answerHomeworkItemV2Event.setType("single");
                            answerHomeworkItemV2Event.setPostion(currentPage);
                            BusProvider.getInstance().post(answerHomeworkItemV2Event);
                            // Clearing the cache makes the next view creation reload the question,
                            // so it shows the saved answer.
                            bean = null;
                        }
                    }
                });
            }
        }
        // Required so this fragment's onOptionsItemSelected receives the menu taps.
        setHasOptionsMenu(true);
        return inflate;
    }

    /**
     * Single-choice answers carry only the option number s; the text and image fields are set to
     * null.
     */
    private AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity(String s) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(homeworkId);
        answerHomeworkItemV2Entity.setClassId(classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(s);
        answerHomeworkItemV2Entity.setAnswerContent(null);
        answerHomeworkItemV2Entity.setAnswerImage(null);
        return answerHomeworkItemV2Entity;
    }

    private SelectItemPoolDetailByHomeworkIdEntity getSelectItemPoolDetailByHomeworkIdEntity() {
        SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity = new SelectItemPoolDetailByHomeworkIdEntity();
        // itemNo is the zero-based page as text, for example "3" for the fourth question.
        selectItemPoolDetailByHomeworkIdEntity.setItemNo(currentPage + "");
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkId(homeworkId);
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkClassId(homeworkClassId);
        selectItemPoolDetailByHomeworkIdEntity.setMemberRoleId(studentRoleId);
        return selectItemPoolDetailByHomeworkIdEntity;
    }

    private void getQuestionDetailListData(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity) {
        // The request runs on the IO scheduler and delivers on the main thread, so onNext can
        // touch the views directly.
        Subscription selectHomeworkQuestionListByHomeworkIdSub = homeworkService.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show a snackbar anchored on the option list and leave bean
                        // unchanged.
                        ThrowableUtil.showSnackBar(e, rvSingleOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        // "00" caches and shows the detail, "91" starts a re-login, and any other
                        // code is ignored.
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            bean = selectItemPoolDetailByHomeworkIdBean;
                            setData(bean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(selectHomeworkQuestionListByHomeworkIdSub);
        questionDetailSub = selectHomeworkQuestionListByHomeworkIdSub;
    }

    private void setData(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = selectItemPoolDetailByHomeworkIdBean.getItemPoolDetail();
        tvSingleType.setText(itemPoolDetail.getItemTypeName());
        tvSingleCount.setText(currentPage + 1 + "/" + sizeAllQuestion);
        tvSingleName.setText(itemPoolDetail.getItemContent());
        // The answer area shows only for status "2", "3" or "4" once the current time is past
        // finishTime; for example status "3" after the deadline shows it, while status "1" or a
        // time before the deadline hides the whole area.
        if ("2".equals(status) || "3".equals(status) || "4".equals(status)) {
            if (TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                tvSingleYourAnswerTitle.setVisibility(View.VISIBLE);
                tvSingleYourAnswer.setVisibility(View.VISIBLE);
                // Without a saved option the student's answer text keeps its layout default.
                if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                    tvSingleYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
                }
                // An empty correct answer hides its whole row rather than showing a blank.
                if (itemPoolDetail.getItemAnswer() != null && !itemPoolDetail.getItemAnswer().isEmpty()) {
                    tvSingleRightAnswer.setText(itemPoolDetail.getItemAnswer());
                } else {
                    llSingleRightAnswer.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) {
                    tvSingleAnalysis.setText(itemPoolDetail.getItemAnalysis());
                }
            } else {
                llSingleAnalysisArea.setVisibility(View.GONE);
            }
        } else {
            llSingleAnalysisArea.setVisibility(View.GONE);
        }
        singleImgAdapter.setList(itemPoolDetail.getPoolImageList());
        // The saved result lets the option adapter mark the previous choice; the null third
        // argument means no newly tapped option.
        singleOptionAdapter.setList(itemPoolDetail.getPoolAnswerList(), itemPoolDetail.getHomeworkItemResult(), null);
        // list and itemId are stored only here, so option taps depend on setData having run.
        list = itemPoolDetail.getPoolAnswerList();
        itemId = itemPoolDetail.getItemId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Neither menu action changes this fragment's views; both post events that carry no
        // question data beyond the page index.
        if (item.getItemId() == R.id.next_question) {
            BusProvider.getInstance().post(new TurnToNextEvent());
        } else if (item.getItemId() == R.id.submit_answer) {
            SubmitHomeworkItemEvent submitHomeworkItemEvent = new SubmitHomeworkItemEvent();
            submitHomeworkItemEvent.setPostion(currentPage);
            BusProvider.getInstance().post(submitHomeworkItemEvent);
            // Cleared as after an answer, so the question reloads next time its view is created.
            bean = null;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind stops a late response from calling setData on views that unbind
        // has nulled.
        if (questionDetailSub != null) {
            questionDetailSub.unsubscribe();
        }
        unbinder.unbind();
    }


}
