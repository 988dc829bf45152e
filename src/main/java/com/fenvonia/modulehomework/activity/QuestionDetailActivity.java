/*
 * Shows one homework's questions as swipeable pages, one fragment per question picked by its type
 * code, and sends answers and the final submission to HomeworkService. Fragments report back
 * through the Otto bus. Answer, next-question and submit events arrive in the @Subscribe methods,
 * which post requests over Rx on the io scheduler and handle the results on the main thread.
 * hasAnswerList and currentPage are the shared state: every handler reads or updates them, and
 * onCreateOptionsMenu reads them to choose between the next and submit menus. Once every page is
 * answered, a confirm dialog leads to submitAnswer, which posts refresh and finish events and
 * closes the screen.
 */
package com.fenvonia.modulehomework.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.AnswerHomeworkItemV2Bean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.event.AnswerCommonQuestionEvent;
import com.fenvonia.modulehomework.event.AnswerHomeworkItemV2Event;
import com.fenvonia.modulehomework.event.FinishHomeworkEvent;
import com.fenvonia.modulehomework.event.QuestionTurnToNextEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.fenvonia.modulehomework.event.SubmitHomeworkItemEvent;
import com.fenvonia.modulehomework.event.TurnToNextEvent;
import com.fenvonia.modulehomework.fragment.CommonQuestionFragment;
import com.fenvonia.modulehomework.fragment.JudgeFragment;
import com.fenvonia.modulehomework.fragment.MultipleFragment;
import com.fenvonia.modulehomework.fragment.SingleFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionDetailActivity extends BaseActivity {
    @BindView(R2.id.tb_question_detail)
    Toolbar tbQuestionDetail;
    @BindView(R2.id.vp_question_detail)
    ViewPager vpQuestionDetail;

    /**
     * Built in onCreate and used for both answerHomeworkItemV2 and submitHomeworkItem.
     */
    private HomeworkService homeworkService;
    private List<Fragment> fragments; //ViewPager数据源
    private List<String> itemTypeList; //题目类型列表
    /**
     * Holds zero-based page indices. Every add is guarded by contains, so it has no duplicates and
     * its size counts the answered pages.
     */
    private List<Integer> hasAnswerList; //已答题目列表
    /**
     * Updated from onPageScrolled. The menu logic and the next-page handlers read it.
     */
    private int currentPage;    //当前页面
    /**
     * Set once in onCreate to the number of item types, which also equals fragments.size().
     */
    private int pageSize;       //总页数
    /**
     * Compared with "0", "1" and "2" in onCreateOptionsMenu. Any other value leaves the toolbar
     * menu empty.
     */
    private String status;
    /**
     * Parsed with Long.parseLong in the menu logic whenever status is "1" or "2", so it must then
     * hold a whole number.
     */
    private String finishTime;
    /**
     * May be null. When present it is parsed as a long and compared with finishTime, and it is
     * copied into every question fragment's arguments.
     */
    private String confirmTime;
    /**
     * homeworkId, homeworkClassId, classId and homeworkResultId are only copied into the entity
     * built by getSubmitHomeworkItemEntity.
     */
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;
    private String studentRoleId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);
        ButterKnife.bind(this);

        // Service proxy for the homework endpoints, obtained from the shared HttpMethod instance.
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        tbQuestionDetail.setTitle("答题");
        setSupportActionBar(tbQuestionDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //获取相关参数
        itemTypeList = getIntent().getStringArrayListExtra("itemTypeList");
        // The caller must pass both lists. itemTypeList sets pageSize below, and every answer
        // handler reads hasAnswerList and adds to it in place.
        hasAnswerList = getIntent().getIntegerArrayListExtra("hasAnswerList");
        // Zero-based index of the page to open first; it defaults to 0.
        currentPage = getIntent().getIntExtra("currentPage", 0);

        status = getIntent().getStringExtra("status");
        finishTime =getIntent().getStringExtra("finishTime");
        // confirmTime has to be read before initViewPager runs, because each fragment's Bundle
        // gets a copy of it.
        confirmTime =getIntent().getStringExtra("confirmTime");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        classId = getIntent().getStringExtra("classId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        studentRoleId = getIntent().getStringExtra("studentRoleId");

        pageSize = itemTypeList.size();
        // The pager needs its adapter before setCurrentItem can jump to a page.
        initViewPager(itemTypeList);
        // Passing false skips the scroll animation, so the chosen question appears at once.
        vpQuestionDetail.setCurrentItem(currentPage, false);

        // Registration comes last because the handlers use the pager and the lists set up above.
        // onDestroy undoes it.
        BusProvider.getInstance().register(this);

    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds one fragment per entry of itemTypeList at the same index. Each fragment gets its own
     * index as currentPage, the total count as sizeAllQuestion, and confirmTime.
     */
    private void initViewPager(List<String> itemTypeList) {
        //all question
        fragments = new ArrayList<>();
        //给ViewPager添加Fragment
        for (int i = 0; i < itemTypeList.size(); i++) {
            // "0" and "2" give SingleFragment, "1" and "3" give MultipleFragment, "4" gives
            // JudgeFragment, and anything else gives CommonQuestionFragment. For example,
            // ["0","4","7"] yields Single, Judge and CommonQuestion on pages 0, 1 and 2.
            switch (itemTypeList.get(i)) {
                //单选题
                case "0":
                case "2":
                    SingleFragment singleFragment = new SingleFragment();
                    Bundle singleBundle = new Bundle();
                    singleBundle.putInt("currentPage", i);
                    singleBundle.putInt("sizeAllQuestion", itemTypeList.size());
                    singleBundle.putString("confirmTime",confirmTime);
                    singleFragment.setArguments(singleBundle);
                    fragments.add(singleFragment);
                    break;
                //多选题
                case "1":
                case "3":
                    MultipleFragment multipleFragment = new MultipleFragment();
                    Bundle multipleBundle = new Bundle();
                    multipleBundle.putInt("currentPage", i);
                    multipleBundle.putInt("sizeAllQuestion", itemTypeList.size());
                    multipleBundle.putString("confirmTime",confirmTime);
                    multipleFragment.setArguments(multipleBundle);
                    fragments.add(multipleFragment);
                    break;
                case "4":
                    JudgeFragment judgeFragment = new JudgeFragment();
                    Bundle judgeBundle = new Bundle();
                    judgeBundle.putInt("currentPage", i);
                    judgeBundle.putInt("sizeAllQuestion", itemTypeList.size());
                    judgeBundle.putString("confirmTime",confirmTime);
                    judgeFragment.setArguments(judgeBundle);
                    fragments.add(judgeFragment);
                    break;
                default:
                    CommonQuestionFragment commonQuestionFragment = new CommonQuestionFragment();
                    Bundle commonQuestionBundle = new Bundle();
                    commonQuestionBundle.putInt("currentPage", i);
                    commonQuestionBundle.putInt("sizeAllQuestion", itemTypeList.size());
                    commonQuestionBundle.putString("confirmTime",confirmTime);
                    commonQuestionFragment.setArguments(commonQuestionBundle);
                    fragments.add(commonQuestionFragment);
                    break;
            }
        }

        // getItem hands back the fragments built above, so page i is always fragments.get(i).
        vpQuestionDetail.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags each fragment by this id. Using the position keeps
                // the tag stable, so restored fragments are found again after recreation.
                return position;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        vpQuestionDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updating currentPage and invalidating the menu makes onCreateOptionsMenu run
                // again for the page now in view.
                currentPage = position;
                //动态设置ToolBar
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if("0".equals(status)){
            // Submit shows on the last page, when every page is answered, or when exactly one page
            // is open and it is the current one. Example: pageSize 5, hasAnswerList [0,1,3,4],
            // currentPage 2. The size 4 equals 5-1 and 2 is not in the list, so Submit shows.
            // contains boxes the int and compares by value.
            if (currentPage + 1 == pageSize || hasAnswerList.size() == pageSize || (hasAnswerList.size() == pageSize - 1 && !hasAnswerList.contains(currentPage))) {
                getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_question_next, menu);
            }
        }else if("1".equals(status) || "2".equals(status)){
            // In status "1" or "2", if confirmTime is at or after finishTime, or the current time
            // has reached finishTime, the method returns with no menu inflated. Neither next nor
            // submit is then offered.
            if ((confirmTime!=null && Long.parseLong(confirmTime) >= Long.parseLong(finishTime)
                    )|| (TimeUtil.getCurrentTimeInLong() >= Long.parseLong(finishTime))
                    ) {
                return true;
            }

            // From here on the rule is the same as for status "0".
            if (currentPage + 1 == pageSize || hasAnswerList.size() == pageSize || (hasAnswerList.size() == pageSize - 1 && !hasAnswerList.contains(currentPage))) {
                getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_question_next, menu);
            }
        }

        return true;
    }

    /**
     * 作业提交
     */
    @Subscribe
    public void submitSingleSelectQuestion(final AnswerHomeworkItemV2Event answerHomeworkItemV2Event) {
        AnswerHomeworkItemV2Entity entity = answerHomeworkItemV2Event.getAnswerHomeworkItemV2Entity();
        final String questionType = answerHomeworkItemV2Event.getType();
        // The page index of the question being answered; it is recorded only after the server
        // accepts the answer.
        final int postion = answerHomeworkItemV2Event.getPostion();

        // The request runs on the io scheduler, and its callbacks come back on the main thread
        // because they touch views and hasAnswerList.
        Subscription subscription = homeworkService.answerHomeworkItemV2(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                        // "00" means saved, "91" starts a re-login, and any other code shows the
                        // server's error_msg. After a save, single and judge questions move on, or
                        // run the completion check on the last page. Other types stay on the page.
                        if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            //当未包含该题时，hasAnswerList中添加该题下标
                            if (!hasAnswerList.contains(postion)) {
                                hasAnswerList.add(postion);
                            }
                            //单选题或判断题直接跳转下一题
                            if ("single".equals(questionType) || "judge".equals(questionType)) {
                                //当该页为最后一页时，调用单选题完成提示方法
                                if (currentPage + 1 == pageSize) {
                                    selectSingleHomeworkItem();
                                } else {
                                    //否则跳转至下一题
                                    vpQuestionDetail.setCurrentItem(currentPage + 1, false);
                                }
                            }

                        } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, answerHomeworkItemV2Bean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });

        // Kept in compositeSubscription, which is inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    @Subscribe
    public void answerCommonQuestion(AnswerCommonQuestionEvent answerCommonQuestionEvent) {
        // No request is made here. The page is only marked answered, and the completion check runs
        // on the last page; the pager never advances.
        int postion = answerCommonQuestionEvent.getPostion();

        if (!hasAnswerList.contains(postion)) {
            hasAnswerList.add(postion);
        }
        if (currentPage + 1 == pageSize) {
            //完成提示
            selectSingleHomeworkItem();
        }
    }

    @Subscribe
    public void questionTurnToNext(QuestionTurnToNextEvent questionTurnToNextEvent) {
        // Follows the same steps as a successful single-choice answer, but without a network call.
        int position = questionTurnToNextEvent.getPosition();

        if (!hasAnswerList.contains(position)) {
            hasAnswerList.add(position);
        }
        //当该页为最后一页时，调用单选题完成提示方法
        if (currentPage + 1 == pageSize) {
            selectSingleHomeworkItem();
        } else {
            //否则跳转至下一题
            vpQuestionDetail.setCurrentItem(currentPage + 1, false);
        }
    }

    @Subscribe
    public void turnToNext(TurnToNextEvent turnToNextEvent) {
        //转至下一题（菜单事件分发完再翻页，免得新的当前页也响应这次点击）
        vpQuestionDetail.post(() -> vpQuestionDetail.setCurrentItem(currentPage + 1, false));
    }

    /**
     * 作业提交
     */
    @Subscribe
    public void submitHomeworkItem(SubmitHomeworkItemEvent submitHomeworkItemEvent) {
        AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity = submitHomeworkItemEvent.getAnswerHomeworkItemV2Entity();
        final int postion = submitHomeworkItemEvent.getPostion();

        // A null entity means this page has no answer to save, so only the completion check or the
        // list of open questions runs.
        if (answerHomeworkItemV2Entity == null) {
            //判断是否全部做完
            if (hasAnswerList.size() == pageSize) {
                selectSingleHomeworkItem();
            } else {
                showNoAnswerList();
            }
        } else {
            //需要提交答案的题目
            Subscription subscription = homeworkService.answerHomeworkItemV2(answerHomeworkItemV2Entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AnswerHomeworkItemV2Bean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                        }

                        @Override
                        public void onNext(AnswerHomeworkItemV2Bean answerHomeworkItemV2Bean) {
                            if ("00".equals(answerHomeworkItemV2Bean.getResultCd())) {
                                //当未包含该题时，hasAnswerList中添加该题下标
                                if (!hasAnswerList.contains(postion)) {
                                    hasAnswerList.add(postion);
                                }
                                // After a successful save this branch always runs the completion
                                // check, whatever the question type.
                                selectSingleHomeworkItem();

                            } else if ("91".equals(answerHomeworkItemV2Bean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            } else {
                                SnackBarUtil.show(tbQuestionDetail, answerHomeworkItemV2Bean.getError_msg(), R.color.colorWarning);
                            }
                        }
                    });

            compositeSubscription.add(subscription);

        }
    }

    /**
     * Because hasAnswerList holds no duplicates, a size equal to pageSize is taken to mean every
     * page is answered. In that case a confirm dialog leads to submitAnswer; otherwise the open
     * questions are listed.
     */
    private void selectSingleHomeworkItem() {
        //判断是否全部做完
        if (hasAnswerList.size() == pageSize) {
            new AlertDialogWrapper.Builder(this)
                    .setIcon(R.mipmap.tips)
                    .setMessage(R.string.homework_whether_submit)
                    .setTitle("您已完成所有题目！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //作业提交
                            submitAnswer(getSubmitHomeworkItemEntity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            showNoAnswerList();
        }

    }

    /**
     * Labels each open page with its one-based number, so page index 2 becomes "第3题".
     */
    private void showNoAnswerList() {
        //判断哪些没做完
        List<String> list = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            if (!hasAnswerList.contains(i)) {
                list.add("第" + (i + 1) + "题");
            }
        }
        new MaterialDialog.Builder(this)
                .title("还有以下题目尚未完成，点击去完成！")
                .items(list)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                        // This reverses the label built above. For "第3题", substring(1, 3) gives
                        // "3", and subtracting 1 gives page index 2. The label format and this
                        // parse must change together.
                        vpQuestionDetail.setCurrentItem(Integer.parseInt(text.toString().substring(1, text.toString().length() - 1)) - 1, false);
                    }
                })
                .show();
    }

    /**
     * Only the four ids are set; everything else in the entity keeps its default.
     */
    private SubmitHomeworkItemEntity getSubmitHomeworkItemEntity() {
        SubmitHomeworkItemEntity submitHomeworkItemEntity = new SubmitHomeworkItemEntity();
        submitHomeworkItemEntity.setHomeworkId(homeworkId);
        submitHomeworkItemEntity.setHomeworkClassId(homeworkClassId);
        submitHomeworkItemEntity.setClassId(classId);
        submitHomeworkItemEntity.setHomeworkResultId(homeworkResultId);

        return submitHomeworkItemEntity;
    }

    /**
     * Sends the final submission. On "00" it notifies other screens and closes this one; on "91"
     * it re-logs in; otherwise it shows the server message.
     */
    private void submitAnswer(SubmitHomeworkItemEntity entity) {
        Subscription subscription = homeworkService.submitHomeworkItem(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbQuestionDetail);
                    }

                    @Override
                    public void onNext(SubmitHomeworkItemBean submitHomeworkItemBean) {
                        if ("00".equals(submitHomeworkItemBean.getResultCd())) {
                            // RefreshHomeworkEvent goes out right away, while FinishHomeworkEvent
                            // and finish wait 300 ms so the success snackbar has time to appear.
                            BusProvider.getInstance().post(new RefreshHomeworkEvent());
                            //弹提示，提交成功，300毫秒后关闭
                            SnackBarUtil.show(tbQuestionDetail, getResources().getString(R.string.homework_submit_success), R.color.colorAccent);
                            // A no-argument Handler binds to the current thread's looper, which is
                            // the main thread here because of observeOn.
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //300毫秒后执行finish（）
                                    BusProvider.getInstance().post(new FinishHomeworkEvent());
                                    finish();
                                }
                            }, 300);
                        } else if ("91".equals(submitHomeworkItemBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            SnackBarUtil.show(tbQuestionDetail, submitHomeworkItemBean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }
}
