/*
 * Shows one multiple-choice homework question as a pager page, loads its detail from the homework
 * service, and turns option taps into an answer string that is posted on the event bus.
 * onCreateView reads the page index from the arguments and the ids, status and times from the host
 * activity's intent. It then wires the image and option lists and either fetches the question or
 * redraws the cached bean. setData fills the views and seeds selectOption from any saved answer,
 * and option taps toggle texts in that string only inside the edit window. The answer leaves when
 * the page becomes invisible or through the submit menu item; both paths clear bean so the next
 * view creation fetches again.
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
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.MultipleImgAdapter;
import com.fenvonia.modulehomework.adapter.MultipleOptionAdapter;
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
 * @Description: 多选题
 */
public class MultipleFragment extends Fragment {

    @BindView(R2.id.tv_multiple_type)
    TextView tvMultipleType;
    @BindView(R2.id.tv_multiple_count)
    TextView tvMultipleCount;
    @BindView(R2.id.rl_multiple_head)
    RelativeLayout rlMultipleHead;
    @BindView(R2.id.tv_multiple_name)
    TextView tvMultipleName;
    @BindView(R2.id.rv_multiple_img)
    RecyclerView rvMultipleImg;
    @BindView(R2.id.rv_multiple_option)
    RecyclerView rvMultipleOption;
    @BindView(R2.id.tv_multiple_right_answer)
    TextView tvMultipleRightAnswer;
    @BindView(R2.id.tv_multiple_your_answer)
    TextView tvMultipleYourAnswer;
    @BindView(R2.id.tv_multiple_your_answer_title)
    TextView tvMultipleYourAnswerTitle;
    @BindView(R2.id.tv_multiple_analysis)
    TextView tvMultipleAnalysis;
    @BindView(R2.id.ll_multiple_analysis_area)
    LinearLayout llMultipleAnalysisArea;
    @BindView(R2.id.ll_multiple_right_answer)
    LinearLayout llMultipleRightAnswer;
    private MultipleImgAdapter multipleImgAdapter;
    private MultipleOptionAdapter multipleOptionAdapter;
    private LinearLayoutManager multipleSelectQuestionImgLayoutManager;
    private LinearLayoutManager multipleSelectQuestionOptionLayoutManager;

    private HomeworkService homeworkService;
    /**
     * Zero-based page index from the arguments; sent as the item number, used as the event
     * position, and shown as currentPage + 1.
     */
    private int currentPage;
    private int sizeAllQuestion;
    /**
     * Texts of the selected options joined in tap order, e.g. tapping C then A gives "CA"; seeded
     * in setData and sorted only when sent.
     */
    private String selectOption;
    /**
     * The selection last sent through the submit menu item; null until then, and used by both send
     * paths to skip resending an unchanged string.
     */
    private String preSelectOption;
    /**
     * Cached response; when non-null, onCreateView redraws from it instead of fetching, and it is
     * set to null after an answer is posted.
     */
    private SelectItemPoolDetailByHomeworkIdBean bean;
    private String homeworkClassId;
    private String studentRoleId;
    private String homeworkId;
    private String classId;
    private String homeworkResultId;
    private String itemId;
    /**
     * Option list handed back to the adapter on every tap; replaced with the server list in
     * setData.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> list = new ArrayList<>();
    /**
     * Status code and times come from the intent as strings; the times are compared as parsed long
     * values.
     */
    private String status;
    private String finishTime;
    private String confirmTime;
    /**
     * Set by any option tap and cleared when the hidden page posts an answer, so a page the user
     * never touched sends nothing.
     */
    private boolean isClicked = false;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can stop a request that is still pending.
     */
    private Subscription questionDetailSub;

    /**
     * Sends the answer only when the page turns invisible and every check passes: status 0, 1 or
     * 2, and no confirmTime or one earlier than finishTime. The user must also have tapped, the
     * selection must be non-empty, and it must differ from both preSelectOption and the saved
     * optionNo. Example: saved "AC", tap B then B again gives "ACB" then "AC", which equals the
     * saved answer, so nothing is posted.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            //limit first input homework and modify answer during homework finishTime
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                // A null confirmTime counts as unconfirmed; otherwise both strings are parsed as
                // long and compared.
                if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                    if (isClicked && !TextUtils.isEmpty(selectOption)
                            && (preSelectOption == null || !preSelectOption.equals(selectOption))
                            && (bean == null || bean.getItemPoolDetail() == null
                            || bean.getItemPoolDetail().getHomeworkItemResult() == null
                            || bean.getItemPoolDetail().getHomeworkItemResult().getOptionNo() == null
                            || !selectOption.equals(bean.getItemPoolDetail().getHomeworkItemResult().getOptionNo()))) {
                        // Cleared before posting so a later hide without new taps does not post
                        // again.
                        isClicked = false;
                        // The string sent is StringUtil.sortString of the selection, not the raw
                        // tap order.
                        String sortOption = StringUtil.sortString(selectOption);
                        AnswerHomeworkItemV2Event answerHomeworkItemV2Event = new AnswerHomeworkItemV2Event();
                        answerHomeworkItemV2Event.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(sortOption));
                        answerHomeworkItemV2Event.setType("multi");
                        answerHomeworkItemV2Event.setPostion(currentPage);
                        BusProvider.getInstance().post(answerHomeworkItemV2Event);
                        // Dropped so a recreated view fetches the question again instead of
                        // drawing the stale answer.
                        bean = null;
                    }
                }
            }
        }
    }

    /**
     * Builds the answer request from the ids read in onCreateView and the itemId set by setData.
     * Content and image stay null because only the option string is sent.
     */
    private AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity(String selectOption) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = new AnswerHomeworkItemV2Entity();
        answerHomeworkItemV2Entity.setItemId(itemId);
        answerHomeworkItemV2Entity.setHomeworkClassId(homeworkClassId);
        answerHomeworkItemV2Entity.setHomeworkId(homeworkId);
        answerHomeworkItemV2Entity.setClassId(classId);
        answerHomeworkItemV2Entity.setHomeworkResultId(homeworkResultId);
        answerHomeworkItemV2Entity.setOptionNo(selectOption);
        answerHomeworkItemV2Entity.setAnswerContent(null);
        answerHomeworkItemV2Entity.setAnswerImage(null);
        return answerHomeworkItemV2Entity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        // Without arguments, currentPage and sizeAllQuestion stay 0.
        Bundle intent = getArguments();
        if (intent != null) {
            currentPage = intent.getInt("currentPage");
            sizeAllQuestion = intent.getInt("sizeAllQuestion");
        }
        // The shared homework ids, status and times are read from the host activity's intent, so
        // every question page sees the same values.
        homeworkId = getActivity().getIntent().getStringExtra("homeworkId");
        homeworkClassId = getActivity().getIntent().getStringExtra("homeworkClassId");
        classId = getActivity().getIntent().getStringExtra("classId");
        homeworkResultId = getActivity().getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getActivity().getIntent().getStringExtra("studentRoleId");
        status = getActivity().getIntent().getStringExtra("status");
        finishTime = getActivity().getIntent().getStringExtra("finishTime");
        confirmTime = getActivity().getIntent().getStringExtra("confirmTime");
        rvMultipleOption.setNestedScrollingEnabled(false);
        multipleImgAdapter = new MultipleImgAdapter(getActivity());
        multipleSelectQuestionImgLayoutManager = new LinearLayoutManager(getActivity());
        multipleSelectQuestionImgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMultipleImg.setAdapter(multipleImgAdapter);
        rvMultipleImg.setLayoutManager(multipleSelectQuestionImgLayoutManager);
        multipleOptionAdapter = new MultipleOptionAdapter(getActivity());
        multipleSelectQuestionOptionLayoutManager = new LinearLayoutManager(getActivity());
        rvMultipleOption.setAdapter(multipleOptionAdapter);
        rvMultipleOption.setLayoutManager(multipleSelectQuestionOptionLayoutManager);
        // bean outlives the view while the fragment instance is kept, so a recreated view redraws
        // without a request.
        if (bean == null) {
            getQuestionDetailListData(getSelectItemPoolDetailByHomeworkIdEntity());
        } else {
            setData(bean);
        }
        // Tapping a question image opens it in a PhotoViewDialog built from the tapped ImageView;
        // long presses do nothing.
        rvMultipleImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rvMultipleImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MultipleImgAdapter.MultipleImgViewHolder) {
                    MultipleImgAdapter.MultipleImgViewHolder multipleImgViewHolder = (MultipleImgAdapter.MultipleImgViewHolder) vh;
                    PhotoViewDialog dialog = new PhotoViewDialog(getActivity());
                    dialog.setImageView(multipleImgViewHolder.ivMultipleImg);
                    dialog.build();
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        //limit first input homework and modify answer during homework finishTime
        if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                multipleOptionAdapter.setOnItemClickListener(new MultipleOptionAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                        isClicked = true;
                        MultipleOptionAdapter.MultipleOptionViewHolder multipleOptionViewHolder
                                = (MultipleOptionAdapter.MultipleOptionViewHolder) viewHolder;
                        // The option view's selected state decides the toggle. A selected option's
                        // text is removed with replace, which removes every occurrence; otherwise
                        // it is appended. Example: from "A", tapping C gives "AC", then tapping A
                        // gives "C".
                        if (multipleOptionViewHolder.tvMultipleOption.isSelected()) {
                            selectOption = selectOption.replace(multipleOptionViewHolder.tvMultipleOption.getText().toString(), "");
                        } else {
                            selectOption = selectOption + multipleOptionViewHolder.tvMultipleOption.getText().toString();
                        }
                        // Redraws with no saved result and the current selection, so the
                        // highlighting follows selectOption rather than the server answer.
                        multipleOptionAdapter.setList(list, null, selectOption);
                    }
                });
            }
        }
        setHasOptionsMenu(true);
        return view;
    }

    private SelectItemPoolDetailByHomeworkIdEntity getSelectItemPoolDetailByHomeworkIdEntity() {
        SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity = new SelectItemPoolDetailByHomeworkIdEntity();
        // The item number is the zero-based page index as text, e.g. "0" for the first page.
        selectItemPoolDetailByHomeworkIdEntity.setItemNo(currentPage + "");
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkId(homeworkId);
        selectItemPoolDetailByHomeworkIdEntity.setHomeworkClassId(homeworkClassId);
        selectItemPoolDetailByHomeworkIdEntity.setMemberRoleId(studentRoleId);
        return selectItemPoolDetailByHomeworkIdEntity;
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, where
     * setData touches views.
     */
    private void getQuestionDetailListData(SelectItemPoolDetailByHomeworkIdEntity selectItemPoolDetailByHomeworkIdEntity) {
        Subscription subscription = homeworkService.selectItemPoolDetailByHomeworkId(selectItemPoolDetailByHomeworkIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectItemPoolDetailByHomeworkIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only show a snackbar anchored on the option list; bean stays
                        // null.
                        ThrowableUtil.showSnackBar(e, rvMultipleOption);
                    }

                    @Override
                    public void onNext(SelectItemPoolDetailByHomeworkIdBean selectItemPoolDetailByHomeworkIdBean) {
                        // Code "00" caches and draws the result, and "91" starts a new login. Any
                        // other code is ignored and the page stays blank.
                        if ("00".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            bean = selectItemPoolDetailByHomeworkIdBean;
                            setData(bean);
                        } else if ("91".equals(selectItemPoolDetailByHomeworkIdBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        questionDetailSub = subscription;
    }

    /**
     * Fills the header, body, analysis area, images and options from the item detail, then records
     * selectOption, list and itemId for the answer paths.
     */
    private void setData(SelectItemPoolDetailByHomeworkIdBean bean) {
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean itemPoolDetail = bean.getItemPoolDetail();
        tvMultipleType.setText(itemPoolDetail.getItemTypeName());
        // Example: currentPage 2 and sizeAllQuestion 10 shows "3/10".
        tvMultipleCount.setText(currentPage + 1 + "" + "/" + sizeAllQuestion);
        tvMultipleName.setText(itemPoolDetail.getItemContent());
        // Answers and analysis appear only for status 2, 3 or 4 once the current time is past
        // finishTime; otherwise the whole area is hidden.
        if (("2".equals(status) || "3".equals(status) || "4".equals(status))
                && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            tvMultipleYourAnswerTitle.setVisibility(View.VISIBLE);
            tvMultipleYourAnswer.setVisibility(View.VISIBLE);
            if (itemPoolDetail.getHomeworkItemResult() != null && !TextUtils.isEmpty(itemPoolDetail.getHomeworkItemResult().getOptionNo())) {
                tvMultipleYourAnswer.setText(itemPoolDetail.getHomeworkItemResult().getOptionNo());
            }
            if (itemPoolDetail.getItemAnswer() != null && !itemPoolDetail.getItemAnswer().isEmpty()) {
                tvMultipleRightAnswer.setText(itemPoolDetail.getItemAnswer());
            } else {
                // With no answer from the server, the correct-answer row is hidden but the rest of
                // the area stays.
                llMultipleRightAnswer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(itemPoolDetail.getItemAnalysis())) {
                tvMultipleAnalysis.setText(itemPoolDetail.getItemAnalysis());
            }
        } else {
            llMultipleAnalysisArea.setVisibility(View.GONE);
        }
        multipleImgAdapter.setList(itemPoolDetail.getPoolImageList());
        // Passing the saved result and a null selection lets the adapter mark the answer already
        // on record.
        multipleOptionAdapter.setList(itemPoolDetail.getPoolAnswerList(), itemPoolDetail.getHomeworkItemResult(), null);
        // Seeding from the saved optionNo means taps edit the saved answer; with no saved answer
        // the string starts empty.
        if (itemPoolDetail.getHomeworkItemResult() == null) {
            selectOption = "";
        } else {
            selectOption = itemPoolDetail.getHomeworkItemResult().getOptionNo() == null
                    ? "" : itemPoolDetail.getHomeworkItemResult().getOptionNo();
        }
        list = itemPoolDetail.getPoolAnswerList();
        itemId = itemPoolDetail.getItemId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next_question) {
            // Moving to the next question is left to whoever handles TurnToNextEvent.
            BusProvider.getInstance().post(new TurnToNextEvent());
        } else if (item.getItemId() == R.id.submit_answer) {
            // An empty selection only shows a toast asking the user to choose an answer first.
            if (TextUtils.isEmpty(selectOption)) {
                ToastUtil.showShortToast("请先选择答案");
            } else {
                SubmitHomeworkItemEvent homeworkItemEvent = new SubmitHomeworkItemEvent();
                // An unchanged selection still posts the event, but without an answer entity.
                if (preSelectOption == null || !preSelectOption.equals(selectOption)) {
                    homeworkItemEvent.setAnswerHomeworkItemV2Entity(getAnswerHomeworkItemV2Entity(StringUtil.sortString(selectOption)));
                }
                homeworkItemEvent.setPostion(currentPage);
                BusProvider.getInstance().post(homeworkItemEvent);
                // Remembered so a resubmit or a later page hide with the same string posts no new
                // answer.
                preSelectOption = selectOption;
                bean = null;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbind so a late response cannot reach setData after the view fields
        // are cleared.
        if (questionDetailSub != null) {
            questionDetailSub.unsubscribe();
        }
        unbinder.unbind();
    }
}
