/*
 * Shows an answer sheet page inside the exam pager: it groups the exam's question items by type
 * name into lists that SubjectTypesAdapter renders, and lets the user submit the exam. The item
 * list comes first from the fragment arguments. It is read again from SubjectDetailActivity when
 * the page becomes visible, when an AnswerSheetEvent arrives on the Otto bus, or when the submit
 * check finds an unanswered item, and each of these calls initData, which rebuilds every grouping
 * from scratch. Submitting shows a QuitTipDialog, then sends the exam id and learning seconds
 * through HomeworkService, posting SubmitExamEvent and RefreshHomeworkEvent on success. The
 * fragment registers with the bus once its view exists and unregisters when the view is destroyed.
 */
package com.fenvonia.modulehomework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.activity.SubjectDetailActivity;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.event.AnswerSheetEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.fenvonia.modulehomework.event.SubmitExamEvent;
import com.fenvonia.modulehomework.view.ViewPagerFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnswerSheetFragment extends ViewPagerFragment {

    @BindView(R2.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the view
     * fields stop pointing at a destroyed view.
     */
    Unbinder unbinder;

    /**
     * Set once onCreateView has bound the views; setUserVisibleHint can run before that, while
     * rvSubjectType is still null, so it only touches views and reloads data while this is true.
     */
    private boolean isLoadingComplete = false;
    private QuitTipDialog quitTipDialog;

    private HomeworkService homeworkService;
    /**
     * Question items in exam order; taken from the arguments at first, then replaced by the
     * activity's current list on every refresh.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItemVoListBeanList;

    private SubjectTypesAdapter subjectTypesAdapter;

    /**
     * Filled by initData: the type names passed to the adapter, plus the items split into three
     * lists by type name.
     */
    private List<String> itemTypeNameList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleExamItemVoListBeanList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multipleExamItemVoListBeanList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeExamItemVoListBeanList;
    /**
     * Type name of the item handled in the previous loop step of initData; it stays a field
     * between calls, but index 0 never reads it.
     */
    private String lastTimeTypeName;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Recomputed on each submit click; selects which confirmation text the dialog shows.
     */
    private boolean isAllAnswer;

    private String examId;

    /**
     * Left empty: loading happens in onCreateView and on visibility changes instead.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown, the activity toolbar turns opaque white (alpha 255) and the sheet is rebuilt
        // from the activity's list; when hidden, the toolbar turns fully transparent (alpha 0).
        if (isVisibleToUser && isLoadingComplete) {

            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
            }
           examItemVoListBeanList = ((SubjectDetailActivity) getActivity()).getExamItemVoListBeanList();
           initData();

        } else if (!isVisibleToUser && isLoadingComplete) {
            if (((SubjectDetailActivity) getActivity()).tbQuestion != null) {
                ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);

        isLoadingComplete = true;
        // The service is created here so it exists before any submit click can reach
        // submitExamItemV2.
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        // Expects arguments carrying "examId" and the parcelable item list under
        // "examItemVoListBeanList".
        Bundle bundle = getArguments();
        examId = bundle.getString("examId");
        examItemVoListBeanList = bundle.getParcelableArrayList("examItemVoListBeanList");
        initData();
        // In answer-checking mode the activity returns "checkAnswer" and the submit button is
        // hidden, so no submission can start from this page.
        if ("checkAnswer".equals(((SubjectDetailActivity) getActivity()).getCheckAnswer())) {
            tvSubmit.setVisibility(View.GONE);
        }
        // Registered last, so AnswerSheetRefresh cannot run before the views are bound and the
        // first initData has finished.
        BusProvider.getInstance().register(this);
        return view;
    }

    /**
     * Rebuilds all groupings and hands them to a new adapter. Names are deduplicated only against
     * the previous item, so items typed A, A, B, A yield the names A, B, A. An item whose type
     * name matches none of the three literals appears only through its name.
     */
    private void initData() {

        singleExamItemVoListBeanList = new ArrayList<>();
        multipleExamItemVoListBeanList = new ArrayList<>();
        judgeExamItemVoListBeanList = new ArrayList<>();
        itemTypeNameList = new ArrayList<>();
        for (int i = 0; i < examItemVoListBeanList.size() - 1; i++) {
            if (i == 0) {
                itemTypeNameList.add(examItemVoListBeanList.get(0).getItemTypeName());
            } else {
                // Relies on the i == 0 step having set lastTimeTypeName before any comparison is
                // made.
                if (!lastTimeTypeName.equals(examItemVoListBeanList.get(i).getItemTypeName())) {
                    itemTypeNameList.add(examItemVoListBeanList.get(i).getItemTypeName());
                }
            }
            lastTimeTypeName = examItemVoListBeanList.get(i).getItemTypeName();

            // The three literals are the single-choice, multiple-choice and true/false type names;
            // putting the literal first keeps a null type name from throwing.
            if ("单选题".equals(examItemVoListBeanList.get(i).getItemTypeName())) {
                singleExamItemVoListBeanList.add(examItemVoListBeanList.get(i));
            } else if ("多选题".equals(examItemVoListBeanList.get(i).getItemTypeName())) {
                multipleExamItemVoListBeanList.add(examItemVoListBeanList.get(i));
            } else if ("判断题".equals(examItemVoListBeanList.get(i).getItemTypeName())) {
                judgeExamItemVoListBeanList.add(examItemVoListBeanList.get(i));
            }
        }

        // A new adapter and layout manager are attached on every call, replacing the previous ones
        // rather than updating them.
        subjectTypesAdapter = new SubjectTypesAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvSubjectType.setAdapter(subjectTypesAdapter);
        rvSubjectType.setLayoutManager(linearLayoutManager);

        subjectTypesAdapter.setList(itemTypeNameList, singleExamItemVoListBeanList,
                multipleExamItemVoListBeanList, judgeExamItemVoListBeanList);
    }


    @OnClick(R2.id.tv_submit)
    public void onTvSubmitClicked() {
        // Ignores a click that NoDoubleClickUtils reports as too close to the previous one.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        // An item whose resultOptionNo is null sets isAllAnswer to false and ends the scan; each
        // answered item before it sets the flag to true.
        for (int i = 0; i < examItemVoListBeanList.size() - 1; i++) {
            if (examItemVoListBeanList.get(i).getResultOptionNo() == null) {
                isAllAnswer = false;
                break;
            }
            isAllAnswer = true;
        }

        // Both branches build a non-cancelable QuitTipDialog whose confirm button submits and
        // whose cancel button only dismisses; only the text and colors differ.
        if (isAllAnswer) {
            quitTipDialog = new QuitTipDialog(getActivity());
            quitTipDialog.setCancelable(false);
            quitTipDialog.setContentText("您已完成全部题目，确认现在提交吗？");
            quitTipDialog.setCancelText("我再看看");
            quitTipDialog.setQuitText("确认提交");
            quitTipDialog.setCancelColor(getResources().getColor(R.color.colorText3));
            quitTipDialog.setQuitColor(getResources().getColor(R.color.colorEF4949));
            quitTipDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                }
            });
            quitTipDialog.setQuitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                    submitExamItemV2(getSubmitExamItemV2Entity());
                }
            });
            quitTipDialog.show();
        } else {
            // Before warning about unanswered items, the sheet is rebuilt from the activity's
            // current list.
            examItemVoListBeanList = ((SubjectDetailActivity) getActivity()).getExamItemVoListBeanList();
            initData();

            quitTipDialog = new QuitTipDialog(getActivity());
            quitTipDialog.setCancelable(false);
            quitTipDialog.setContentText("您的题目还未完全作答，提交后将无法继续答题，请作答完成再提交。");
            quitTipDialog.setQuitText("确认提交");
            quitTipDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                }
            });
            quitTipDialog.setQuitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitTipDialog.dismiss();
                    submitExamItemV2(getSubmitExamItemV2Entity());

                }
            });
            quitTipDialog.show();
        }
    }

    /**
     * Carries only the exam id and the learning seconds reported by SubjectDetailActivity.
     */
    private SubmitExamItemV2Entity getSubmitExamItemV2Entity() {
        SubmitExamItemV2Entity submitExamItemV2Entity = new SubmitExamItemV2Entity();
        submitExamItemV2Entity.setExamId(examId);
        submitExamItemV2Entity.setLearningSeconds(((SubjectDetailActivity) getActivity()).getLearningSeconds());

        return submitExamItemV2Entity;
    }

    /**
     * Runs the request on an IO thread and delivers results on the main thread, where the toasts
     * and bus posts happen. Result code "00" shows a success toast and posts both refresh events,
     * "91" calls ReLoginUtils.reLogin(), and any other code shows the server's message. A request
     * error shows a generic retry toast.
     */
    private void submitExamItemV2(SubmitExamItemV2Entity submitExamItemV2Entity) {
        Subscription s = homeworkService.submitExamItemV2(submitExamItemV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("考核已提交");
                            BusProvider.getInstance().post(new SubmitExamEvent());
                            BusProvider.getInstance().post(new RefreshHomeworkEvent());
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(s);
    }

    /**
     * Otto calls this whenever an AnswerSheetEvent is posted while the fragment is registered,
     * that is between onCreateView and onDestroyView.
     */
    @Subscribe
    public void AnswerSheetRefresh(AnswerSheetEvent answerSheetEvent) {
        examItemVoListBeanList = ((SubjectDetailActivity) getActivity()).getExamItemVoListBeanList();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the opaque toolbar when the fragment resumes as the visible page.
        if (getUserVisibleHint()) {
            ((SubjectDetailActivity) getActivity()).tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bind and register in onCreateView, so no bus event reaches the fragment after
        // its views are gone.
        unbinder.unbind();
        BusProvider.getInstance().unregister(this);
    }
}
