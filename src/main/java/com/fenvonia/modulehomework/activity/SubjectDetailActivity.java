/*
 * Runs one homework exam screen in one of two modes, chosen by the "isAnswer" extra: "yes" pages
 * through the questions for answering, and "no" pages through graded results. onCreate reads the
 * intent, builds one fragment per item into a ViewPager, and in answer mode either counts study
 * seconds up with a Handler or counts a time limit down with a CountDownTimer that submits the
 * paper when it finishes. Question fragments send answers as Otto bus events; this class forwards
 * each answer to HomeworkService through RxJava and, on success, stores it in the item's
 * resultOptionNo. The back button, the answer-sheet dialog and the submit flow read that field to
 * decide whether every question is answered. The bus registration made at the end of onCreate is
 * released in onDestroy, along with the timers.
 */
package com.fenvonia.modulehomework.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.AnswerSheetDialog;
import com.fenvonia.modulehomework.dialog.QuitTipDialog;
import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;
import com.fenvonia.modulehomework.entity.StartExamItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitExamItemV2Entity;
import com.fenvonia.modulehomework.event.AnswerExamItemV2Event;
import com.fenvonia.modulehomework.event.AnswerSheetEvent;
import com.fenvonia.modulehomework.event.CloseDialogEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkDataEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.fenvonia.modulehomework.event.SkipPageEvent;
import com.fenvonia.modulehomework.event.SubmitExamEvent;
import com.fenvonia.modulehomework.fragment.AnswerSheetFragment;
import com.fenvonia.modulehomework.fragment.JudgesFragment;
import com.fenvonia.modulehomework.fragment.MultiplesFragment;
import com.fenvonia.modulehomework.fragment.SinglesFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * State the fragments need (item count, exit and answer options, study seconds) is read from this
 * activity through the public getters below, so those fields must be set in onCreate before the
 * pager creates any fragment.
 */
public class SubjectDetailActivity extends BaseActivity {
    /**
     * Public, and also used as the anchor view for snackbars when an answer request fails.
     */
    @BindView(R2.id.tb_question)
    public Toolbar tbQuestion;
    @BindView(R2.id.vp_question_detail)
    ViewPager vpQuestionDetail;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R2.id.tv_answer_sheet)
    TextView tvAnswerSheet;
    @BindView(R2.id.ll_answer_sheet)
    LinearLayout llAnswerSheet;

    /**
     * 考试id
     */
    private String examId;
    /**
     * 是否答题
     */
    private String isAnswer;
    /**
     * 考试用时
     */
    private String duration;
    /**
     * 考试结果显示
     */
    private String resultDisplay;
    /**
     * 退出选项
     */
    private String exitOption;
    /**
     * 答案逻辑 随机或者正序
     */
    private String randomOption;
    /**
     * 是否查看答案 非必填
     */
    private String checkAnswer;
    /**
     * 截至时间 非必填
     */
    private String examinationEndTime;
    /**
     * 每项题目布局
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 题目总条数
     */
    private int itemCount;
    /**
     * 当前页码
     */
    private int currentPage;
    /**
     * 答题详情
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> examItemVoListBeanList;
    /**
     * Graded items used only in review mode ("isAnswer" is "no"); unlike the answer-mode list, no
     * answer-sheet entry is appended to it.
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examItemResultVoListBeanList;
    /**
     * 答题纸集合显示
     */
    private ListExamItemV2Bean.ExamItemVoListBean answerSheetBean = new ListExamItemV2Bean.ExamItemVoListBean();
    /**
     * 学习时长（秒）
     */
    private long learningSeconds = 0L;
    /**
     * 考试结束时间
     */
    private long endTime = 0;
    /**
     * 是否所有的问题都答完
     */
    private boolean isAllAnswer = true;
    /**
     * 剩余时间
     */
    private long countDownTime;
    /**
     * 答题纸弹窗
     */
    private AnswerSheetDialog answerSheetDialog;
    /**
     * 弹窗提示，退出等
     */
    private QuitTipDialog quitTipDialog;
    /**
     * Retrofit-style service built in onCreate; every exam request (start, answer, submit) goes
     * through it.
     */
    private HomeworkService homeworkService;
    /**
     * Set only in timed answer mode; onDestroy cancels it and sets it to null.
     */
    public CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_detail);
        // Views must be bound before the toolbar and pager code below touches them.
        ButterKnife.bind(this);

        tbQuestion.setTitle("");
        this.setSupportActionBar(tbQuestion);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before any request; startExamItemV2 may be called later in this same method.
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        // Extras read for both modes; the fragments read exitOption, checkAnswer and randomOption
        // back through the getters.
        examId = getIntent().getStringExtra("examId");
        isAnswer = getIntent().getStringExtra("isAnswer");
        exitOption = getIntent().getStringExtra("exitOption");
        randomOption = getIntent().getStringExtra("randomOption");
        checkAnswer = getIntent().getStringExtra("checkAnswer");
        examinationEndTime = getIntent().getStringExtra("examinationEndTime");

        answerSheetDialog = new AnswerSheetDialog(this);

        // Answer mode: the question list comes from the intent, gets the answer-sheet page
        // appended, and then the timer is chosen.
        if ("yes".equals(isAnswer)) {
            duration = getIntent().getStringExtra("duration");
            resultDisplay = getIntent().getStringExtra("resultDisplay");
            endTime = getIntent().getLongExtra("endTime", 0);
            learningSeconds = getIntent().getLongExtra("learningSeconds", 0);
            // Appending the sheet item changes the list in place, so itemCount and every later
            // size() include it; e.g. 10 questions give itemCount 11, and the sheet sits at index
            // 10.
            examItemVoListBeanList = getIntent().getExtras().getParcelableArrayList("examItemVoListBeanList");
            answerSheetBean.setItemType("answerSheet");
            examItemVoListBeanList.add(answerSheetBean);
            itemCount = examItemVoListBeanList.size();
            initViewPager(examItemVoListBeanList);

            // When only viewing answers, no timer runs and the time bar is hidden.
            if ("checkAnswer".equals(checkAnswer)) {
                rlTime.setVisibility(View.GONE);
            } else {
                // With no limit, elapsed time counts up; removing the callback first keeps a
                // second chain of one-second posts from starting.
                if (duration == null) {//duration==null为不限时长
                    mHandle.removeCallbacks(timeRunnable);
                    mHandle.post(timeRunnable);
                } else if (duration != null) {//duration!=null为限时时长
                    // 0 means this is the first timed entry: report the start time to the server
                    // and compute the limit here.
                    if (endTime == 0) {
                        StartExamItemV2Entity startExamItemV2Entity = getStartExamItemV2Entity();
                        startExamItemV2(startExamItemV2Entity);

                        // For any resultDisplay other than "2", the limit is capped by the exam
                        // deadline; with "2" the full duration is always used.
                        if (!"2".equals(resultDisplay)) {
                            if (examinationEndTime == null) {
                                // Duration is in minutes; e.g. "30" gives 30 * 60 * 1000 =
                                // 1,800,000 ms.
                                countDownTime = Long.parseLong(duration) * 60 * 1000;
                            } else {
                                // Compares time left to the deadline with the full duration; e.g.
                                // 30 minutes allowed but only 600,000 ms to the deadline gives a
                                // countdown of 600,000. If the two are exactly equal, neither
                                // branch assigns, and countDownTime keeps its earlier value.
                                if (Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong() > Long.parseLong(duration) * 60 * 1000) {
                                    countDownTime = Long.parseLong(duration) * 60 * 1000;
                                } else if (Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong() < Long.parseLong(duration) * 60 * 1000) {
                                    countDownTime = Long.parseLong(examinationEndTime) - TimeUtil.getCurrentTimeInLong();
                                }
                            }
                        } else {
                            countDownTime = Long.parseLong(duration) * 60 * 1000;
                        }

                        // Ticks once a second, formats the remaining whole seconds for the bar,
                        // and submits on finish.
                        timer = new CountDownTimer(countDownTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Stored so the answer-sheet dialog opened later gets the current
                                // remaining time rather than the starting value.
                                countDownTime = millisUntilFinished;
                                tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // On timeout the paper is submitted first; the dialog cannot be
                                // cancelled, and its only button closes the screen.
                                SubmitExamItemV2Entity entities = getSubmitExamItemV2Entity();
                                submitExamItemV2(entities);
                                tvTime.setText("00:00");
                                quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                                quitTipDialog.setCancelable(false);
                                quitTipDialog.setType("1");
                                quitTipDialog.setContentText("答题时间已截止，已自动提交考卷。");
                                quitTipDialog.setContinueAnswerText("我知道了");
                                quitTipDialog.setContinueAnswerColor(getResources().getColor(R.color.colorText3));
                                quitTipDialog.setContinueAnswerListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        quitTipDialog.dismiss();
                                        finish();
                                    }
                                });
                                quitTipDialog.show();
                            }
                        }.start();
                    } else {
                        // Resumed attempt: the countdown runs from now to the stored endTime; e.g.
                        // endTime 90,000 ms ahead gives a 90-second timer. Finishing works the
                        // same way as the first-entry timer.
                        timer = new CountDownTimer(endTime - TimeUtil.getCurrentTimeInLong(), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                countDownTime = millisUntilFinished;
                                tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                tvTime.setText("00:00");
                                SubmitExamItemV2Entity entities = getSubmitExamItemV2Entity();
                                submitExamItemV2(entities);
                                quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                                quitTipDialog.setCancelable(false);
                                quitTipDialog.setType("1");
                                quitTipDialog.setContentText("答题时间已截止，已自动提交考卷。");
                                quitTipDialog.setContinueAnswerText("我知道了");
                                quitTipDialog.setContinueAnswerColor(getResources().getColor(R.color.colorText3));
                                quitTipDialog.setContinueAnswerListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        quitTipDialog.dismiss();
                                        finish();
                                    }
                                });
                                quitTipDialog.show();
                            }
                        }.start();
                    }
                }
            }
        } else if ("no".equals(isAnswer)) {
            // Review mode: no timer and no answer-sheet page, so itemCount is the plain result
            // count.
            rlTime.setVisibility(View.GONE);
            examItemResultVoListBeanList = getIntent().getExtras().getParcelableArrayList("examItemResultVoListBeanList");
            itemCount = examItemResultVoListBeanList.size();
            initViewPagers(examItemResultVoListBeanList);
        }
        // Registered last, so bus events arrive only after the pager and lists exist.
        BusProvider.getInstance().register(this);
    }

    /**
     * Builds one page per item, choosing the fragment by item type: "0" singles, "1" multiples,
     * "4" judges, and "answerSheet" for the appended sheet. Each question page gets its own item
     * and its index as "currentPage".
     */
    private void initViewPager(List<ListExamItemV2Bean.ExamItemVoListBean> examItemVoListBeanLists) {
        // Loops to itemCount, which includes the appended sheet; an item of any other type adds no
        // page, so page indexes would then no longer line up with list indexes.
        for (int i = 0; i < itemCount; i++) {
            if ("0".equals(examItemVoListBeanLists.get(i).getItemType())) {
                SinglesFragment singlesFragment = new SinglesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", isAnswer);
                bundle.putInt("currentPage", i);
                bundle.putParcelable("examItemVoListBeanList", examItemVoListBeanLists.get(i));
                singlesFragment.setArguments(bundle);
                fragments.add(singlesFragment);
            } else if ("1".equals(examItemVoListBeanLists.get(i).getItemType())) {
                MultiplesFragment multiplesFragment = new MultiplesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", isAnswer);
                bundle.putInt("currentPage", i);
                bundle.putParcelable("examItemVoListBeanList", examItemVoListBeanLists.get(i));
                multiplesFragment.setArguments(bundle);
                fragments.add(multiplesFragment);
            } else if ("4".equals(examItemVoListBeanLists.get(i).getItemType())) {
                JudgesFragment judgesFragment = new JudgesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", isAnswer);
                bundle.putInt("currentPage", i);
                bundle.putParcelable("examItemVoListBeanList", examItemVoListBeanLists.get(i));
                judgesFragment.setArguments(bundle);
                fragments.add(judgesFragment);
            } else if ("answerSheet".equals(examItemVoListBeanLists.get(i).getItemType())) {
                AnswerSheetFragment answerSheetFragment = new AnswerSheetFragment();
                Bundle bundle = new Bundle();
                bundle.putString("examId", examId);
                // The sheet page gets the whole list, including the sheet item itself, cast to
                // ArrayList because Bundle requires that type.
                bundle.putParcelableArrayList("examItemVoListBeanList", (ArrayList<? extends Parcelable>) examItemVoListBeanLists);
                answerSheetFragment.setArguments(bundle);
                fragments.add(answerSheetFragment);
            }
        }

        // Every fragment is created up front and held in fragments; the adapter only hands them
        // out by position.
        vpQuestionDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags each fragment by this id. Using the position keeps
                // the tag stable, so restored fragments are found again after recreation.
                return position;
            }
        });
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires while dragging and after settling, so currentPage follows
                // the leftmost visible page; submitSingleSelectQuestion advances from this value.
                currentPage = position;
                // On the last (answer-sheet) page, the toolbar turns opaque white, shows the sheet
                // title and hides the open-sheet button.
                if (position == examItemVoListBeanLists.size() - 1) {
                    tvAnswerSheet.setVisibility(View.VISIBLE);
                    llAnswerSheet.setVisibility(View.GONE);
                    tbQuestion.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else if (position == examItemVoListBeanLists.size() - 2) {
                    if (positionOffset > 0) {
                        tvAnswerSheet.setVisibility(View.GONE);
                        llAnswerSheet.setVisibility(View.GONE);
                        int alpha = (int) (255 * positionOffset);
                        tbQuestion.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    } else {
                        tvAnswerSheet.setVisibility(View.GONE);
                        llAnswerSheet.setVisibility(View.VISIBLE);
                        tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                } else {
                    tvAnswerSheet.setVisibility(View.GONE);
                    llAnswerSheet.setVisibility(View.VISIBLE);
                    tbQuestion.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Review-mode version of initViewPager: the same type-to-fragment mapping, fed graded items
     * under the key "examItemResultVoListBeanList", with no answer-sheet page.
     */
    private void initViewPagers(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> examItemResultVoListBeanList) {
        for (int i = 0; i < itemCount; i++) {
            if ("0".equals(examItemResultVoListBeanList.get(i).getItemType())) {
                SinglesFragment singlesFragment = new SinglesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", isAnswer);
                bundle.putInt("currentPage", i);
                bundle.putParcelable("examItemResultVoListBeanList", examItemResultVoListBeanList.get(i));
                singlesFragment.setArguments(bundle);
                fragments.add(singlesFragment);
            } else if ("1".equals(examItemResultVoListBeanList.get(i).getItemType())) {
                MultiplesFragment multiplesFragment = new MultiplesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", isAnswer);
                bundle.putInt("currentPage", i);
                bundle.putParcelable("examItemResultVoListBeanList", examItemResultVoListBeanList.get(i));
                multiplesFragment.setArguments(bundle);
                fragments.add(multiplesFragment);
            } else if ("4".equals(examItemResultVoListBeanList.get(i).getItemType())) {
                JudgesFragment judgesFragment = new JudgesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("isAnswer", isAnswer);
                bundle.putInt("currentPage", i);
                bundle.putParcelable("examItemResultVoListBeanList", examItemResultVoListBeanList.get(i));
                judgesFragment.setArguments(bundle);
                fragments.add(judgesFragment);
            }
        }

        vpQuestionDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }
        });
        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
                // Rebuilds the options menu on every scroll callback, so any menu that depends on
                // currentPage matches the visible question.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The start time is the device clock at the moment this is built, sent with the exam id.
     */
    private StartExamItemV2Entity getStartExamItemV2Entity() {
        StartExamItemV2Entity startExamItemV2Entity = new StartExamItemV2Entity();
        startExamItemV2Entity.setExamId(examId);
        startExamItemV2Entity.setStartTime(TimeUtil.getCurrentTimeInLong());
        return startExamItemV2Entity;
    }

    /**
     * Reports the start of a timed attempt; the reply does not change the screen, and the
     * subscription is kept in compositeSubscription from BaseActivity.
     */
    private void startExamItemV2(StartExamItemV2Entity entity) {
        Subscription subscription = homeworkService.startExamItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * The submission carries only the exam id and learningSeconds; answers were already sent one
     * at a time by answerExamItemV2.
     */
    private SubmitExamItemV2Entity getSubmitExamItemV2Entity() {
        SubmitExamItemV2Entity submitExamItemV2Entity = new SubmitExamItemV2Entity();
        submitExamItemV2Entity.setExamId(examId);
        submitExamItemV2Entity.setLearningSeconds(learningSeconds);
        return submitExamItemV2Entity;
    }

    /**
     * Result codes: "00" shows a confirmation and posts RefreshHomeworkEvent, "91" starts the
     * re-login flow, and any other code shows the server message. Callers call finish() right
     * after starting this request.
     */
    private void submitExamItemV2(SubmitExamItemV2Entity entity) {
        Subscription subscription = homeworkService.submitExamItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("考卷提交失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("考核已提交");
                            BusProvider.getInstance().post(new RefreshHomeworkEvent());
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted only while answering an exam; when viewing answers, or in review
        // mode, the screen simply closes.
        if ("yes".equals(isAnswer)) {//考试时
            if ("checkAnswer".equals(checkAnswer)) {//是否查看答案
                super.onBackPressed();
                //不是查看答案时
            } else {
                // exitOption "0" lets the user leave mid-exam with answers saved, "1" blocks
                // leaving until submission, and any other value closes normally.
                switch (exitOption) {
                    case "0": {
                        //是否所有的问题都答完
                        isAllAnswer = true;
                        // size() - 1 skips the appended answer-sheet item; a null resultOptionNo
                        // means that question has no answer accepted by the server.
                        for (int i = 0; i < examItemVoListBeanList.size() - 1; i++) {
                            if (examItemVoListBeanList.get(i).getResultOptionNo() == null) {
                                isAllAnswer = false;
                                break;
                            }
                        }
                        // All answered: one button leaves without submitting and posts
                        // RefreshHomeworkDataEvent, the other submits and then closes.
                        if (isAllAnswer) {
                            quitTipDialog = new QuitTipDialog(this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContentText("您已完成全部题目，确认现在提交吗？");
                            quitTipDialog.setCancelText("确定退出");
                            quitTipDialog.setQuitText("确认提交");
                            quitTipDialog.setCancelColor(this.getResources().getColor(R.color.colorText3));
                            quitTipDialog.setQuitColor(this.getResources().getColor(R.color.colorEF4949));
                            quitTipDialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitTipDialog.dismiss();
                                    BusProvider.getInstance().post(new RefreshHomeworkDataEvent());
                                    finish();
                                }
                            });
                            quitTipDialog.setQuitListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitTipDialog.dismiss();
                                    SubmitExamItemV2Entity entities = getSubmitExamItemV2Entity();
                                    submitExamItemV2(entities);
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        } else {
                            // Some unanswered: the dialog says answers are kept and can be
                            // finished before the deadline; confirming posts
                            // RefreshHomeworkDataEvent and closes, cancelling stays.
                            quitTipDialog = new QuitTipDialog(this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContentText("确认退出后答题自动保存，在截止时间前可以继续作答。");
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
                                    BusProvider.getInstance().post(new RefreshHomeworkDataEvent());
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        }
                        break;
                    }
                    // Leaving is not allowed here: with every question answered the only ways out
                    // are to submit or stay; otherwise a single-button dialog only dismisses.
                    case "1": {
                        //是否所有的问题都答完
                        isAllAnswer = true;
                        for (int i = 0; i < examItemVoListBeanList.size() - 1; i++) {
                            if (examItemVoListBeanList.get(i).getResultOptionNo() == null) {
                                isAllAnswer = false;
                                break;
                            }
                        }

                        if (isAllAnswer) {
                            quitTipDialog = new QuitTipDialog(this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContentText("您已完成全部题目，确认现在提交吗？");
                            quitTipDialog.setCancelText("我再看看");
                            quitTipDialog.setQuitText("确认提交");
                            quitTipDialog.setCancelColor(this.getResources().getColor(R.color.colorText3));
                            quitTipDialog.setQuitColor(this.getResources().getColor(R.color.colorEF4949));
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
                                    SubmitExamItemV2Entity entities = getSubmitExamItemV2Entity();
                                    submitExamItemV2(entities);
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        } else {
                            // Type "1" gives the one-button form of the dialog, so the only choice
                            // is to keep answering.
                            quitTipDialog = new QuitTipDialog(this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setType("1");
                            quitTipDialog.setContentText("当前考试进行中，中途无法退出，请继续答题。");
                            quitTipDialog.setContinueAnswerListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quitTipDialog.dismiss();
                                }
                            });
                            quitTipDialog.show();
                        }
                        break;
                    }
                    default: {
                        super.onBackPressed();
                        break;
                    }
                }
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Opens the answer sheet as a dialog; NoDoubleClickUtils drops rapid repeat taps so the dialog
     * is not set up twice.
     */
    @OnClick(R2.id.ll_answer_sheet)
    public void onLlAnswerSheetClicked() {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            //考试模式打开答题弹窗
            if ("yes".equals(isAnswer)) {
                // Without a limit the dialog gets elapsed learningSeconds; with a limit it gets
                // the remaining countDownTime in milliseconds, so the same parameter carries
                // different units in the two cases.
                if (duration == null) {
                    answerSheetDialog.setAnswerData(examItemVoListBeanList, duration, learningSeconds, checkAnswer);
                } else {
                    answerSheetDialog.setAnswerData(examItemVoListBeanList, duration, countDownTime, checkAnswer);
                }
                answerSheetDialog.setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answerSheetDialog.dismiss();
                    }
                });
                answerSheetDialog.setSubmitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets isAllAnswer per answered question and stops at the first unanswered
                        // one; e.g. answers on items 0 and 1 but not 2 end with false. If there
                        // are no questions, the loop does not run and the previous value stays.
                        for (int i = 0; i < examItemVoListBeanList.size() - 1; i++) {
                            if (examItemVoListBeanList.get(i).getResultOptionNo() == null) {
                                isAllAnswer = false;
                                break;
                            } else {
                                isAllAnswer = true;
                            }
                        }
                        if (isAllAnswer) {
                            quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitTipDialog.setCancelable(false);
                            quitTipDialog.setContentText("您已完成全部题目，确认现在提交吗？");
                            quitTipDialog.setCancelText("我再看看");
                            quitTipDialog.setQuitText("确认提交");
                            quitTipDialog.setCancelColor(SubjectDetailActivity.this.getResources().getColor(R.color.colorText3));
                            quitTipDialog.setQuitColor(SubjectDetailActivity.this.getResources().getColor(R.color.colorEF4949));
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
                                    SubmitExamItemV2Entity entities = getSubmitExamItemV2Entity();
                                    submitExamItemV2(entities);
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        } else {
                            // This reassigns the list from its own getter, so the data the
                            // submission uses is unchanged.
                            examItemVoListBeanList = getExamItemVoListBeanList();
                            quitTipDialog = new QuitTipDialog(SubjectDetailActivity.this);
                            quitTipDialog.setCancelable(false);
                            // Unlike the back-button flow, unanswered questions do not block
                            // submission here; confirming still submits and closes.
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
                                    SubmitExamItemV2Entity entities = getSubmitExamItemV2Entity();
                                    submitExamItemV2(entities);
                                    finish();
                                }
                            });
                            quitTipDialog.show();
                        }
                    }
                });
                answerSheetDialog.show();
            } else if ("no".equals(isAnswer)) {
                // Review mode shows graded results; both branches make the same call whatever the
                // duration.
                if (duration == null) {
                    answerSheetDialog.setAnalysisData(examItemResultVoListBeanList);
                } else {
                    answerSheetDialog.setAnalysisData(examItemResultVoListBeanList);
                }
                answerSheetDialog.setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answerSheetDialog.dismiss();
                    }
                });
                answerSheetDialog.show();
            }
        }
    }


    /**
     * Read by the fragments and the answer sheet; in answer mode the last entry is the
     * answer-sheet item.
     */
    public List<ListExamItemV2Bean.ExamItemVoListBean> getExamItemVoListBeanList() {
        return examItemVoListBeanList;
    }

    /**
     * Subtracts the appended answer-sheet page; e.g. 10 questions plus the sheet give itemCount 11
     * and a result of 10. In review mode, where nothing is appended, it is one less than the
     * result count.
     */
    public int getItemCount() {
        return itemCount - 1;
    }

    public String getExitOption() {
        return exitOption;
    }

    public String getCheckAnswer() {
        return checkAnswer;
    }

    public String getRandomOption() {
        return randomOption;
    }

    public long getLearningSeconds() {
        return learningSeconds;
    }

    /**
     * Handles answer events from the question fragments. Single-choice and judgement questions
     * move to the next page at once; multiple-choice does not. The answer is sent to the server
     * only when isOption is true.
     */
    @Subscribe
    public void submitSingleSelectQuestion(AnswerExamItemV2Event answerExamItemV2Event) {
        String type = answerExamItemV2Event.getType();
        String optionNo = answerExamItemV2Event.getOptionNo();
        final int indexPosition = answerExamItemV2Event.getIndexPosition();
        final boolean isOption = answerExamItemV2Event.isOption();
        if ("single".equals(type) || "judge".equals(type)) {
            // Advances before the request returns, and by the time the reply arrives currentPage
            // may already point at the new page.
            vpQuestionDetail.setCurrentItem(currentPage + 1, true);
        }
        if (isOption) {
            AnswerExamItemV2Entity answerExamItemV2Entity = answerExamItemV2Event.getAnswerExamItemV2Entity();
            Subscription subscription = homeworkService.answerExamItemV2(answerExamItemV2Entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResultBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestion);
                        }

                        @Override
                        public void onNext(ResultBean resultBean) {
                            if ("00".equals(resultBean.getResultCd())) {
                                // The answer is stored locally only after the server accepts it,
                                // so every answered-or-not check reflects accepted answers alone.
                                examItemVoListBeanList.get(indexPosition).setResultOptionNo(optionNo);
                                // True when currentPage equals size - 1, the answer-sheet page;
                                // e.g. 5 questions plus the sheet give size 6, so this fires at
                                // page 5 and posts AnswerSheetEvent.
                                if (((currentPage - 1) == examItemVoListBeanList.size() - 2)) {
                                    BusProvider.getInstance().post(new AnswerSheetEvent());
                                }
                            } else if ("91".equals(resultBean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestion, resultBean.getResultMsg(), R.color.colorWarning);
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * serialNo is 1-based, so "3" jumps to page index 2, with no animation.
     */
    @Subscribe
    public void skipPage(SkipPageEvent skipPageEvent) {
        String serialNo = skipPageEvent.getSerialNo();
        vpQuestionDetail.setCurrentItem(Integer.parseInt(serialNo) - 1, false);
    }

    /**
     * Posted from elsewhere to close the answer-sheet dialog, e.g. after a question is picked from
     * it.
     */
    @Subscribe
    public void closeDialog(CloseDialogEvent closeDialogEvent) {
        answerSheetDialog.dismiss();
    }

    /**
     * Another component reports that the exam was submitted; this screen then closes.
     */
    @Subscribe
    public void getSubmitExam(SubmitExamEvent submitExamEvent) {
        finish();
    }

    /**
     * Only the count-up timer stops while the screen is hidden, so learningSeconds counts time in
     * the foreground; the countdown keeps running.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //时间处理
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                mHandle.removeCallbacks(timeRunnable);
            }
        }
    }

    /**
     * Restarts the count-up chain; removing first ensures that only one chain of posts exists even
     * if onCreate already posted one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                mHandle.removeCallbacks(timeRunnable);
                mHandle.post(timeRunnable);
            }
        }
    }

    /**
     * Closes a showing dialog so the window is not left attached to a destroyed activity, then
     * stops both timer kinds and leaves the bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (answerSheetDialog != null && answerSheetDialog.isShowing()) {
            answerSheetDialog.dismiss();
        }
        if ("yes".equals(isAnswer)) {
            if (duration == null) {
                mHandle.removeCallbacks(timeRunnable);
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Reposts itself every 1000 ms; each run adds one second and redraws the bar, so the chain
     * only stops through removeCallbacks.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            //一秒后会到这里
            learningSeconds++;
            tvTime.setText(TimeUtil.timeText3(learningSeconds));
            mHandle.postDelayed(this, 1000L);
        }
    };
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; timeRunnable
     * reads it only when run, after this field is set.
     */
    private Handler mHandle = new Handler();
}
