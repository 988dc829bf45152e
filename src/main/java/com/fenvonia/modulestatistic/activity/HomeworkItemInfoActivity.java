/*
 * Shows the detail of one question within one exam for a class. The screen gives the question
 * text, its correct answer and analysis, the answer options, counts of right, wrong and blank
 * answers, and the members whose answers differ from the correct one. onCreate reads class, item
 * and exam ids plus the exam name from the Intent, binds the views, attaches two list adapters and
 * sends the request. On a "00" result, onNext splits the member answers by comparing each with the
 * correct answer. It fills the text views and both lists, and reveals the wrong-answer block only
 * if that list has entries. The request subscription goes into the inherited
 * compositeSubscription.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.ErrorAnswerAdapter;
import com.fenvonia.modulestatistic.adapter.PoolAnswerAdapter;
import com.fenvonia.modulestatistic.bean.GetExamItemInfoBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.GetExamItemInfoEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkItemInfoActivity extends BaseActivity {
    @BindView(R2.id.tb_item_info)
    Toolbar tbItemInfo;
    @BindView(R2.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R2.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R2.id.rv_pool_answer_list)
    RecyclerView rvPoolAnswerList;
    @BindView(R2.id.tv_answer)
    TextView tvAnswer;
    @BindView(R2.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.tv_no_answer)
    TextView tvNoAnswer;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.v_divider_1)
    View vDivider1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.rv_error_answer)
    RecyclerView rvErrorAnswer;
    @BindView(R2.id.cl_item_info)
    ConstraintLayout clItemInfo;

    /**
     * Created first in onCreate, because the request at its end depends on it.
     */
    private StatisticService statisticService;
    private PoolAnswerAdapter poolAnswerAdapter;
    private ErrorAnswerAdapter errorAnswerAdapter;
    /**
     * The three ids below are read once from the Intent and go into the request unchanged, so any
     * missing extra is sent as null.
     */
    private String classId;
    private String itemId;
    private String examId;
    private String examName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        itemId = getIntent().getStringExtra("itemId");
        examId = getIntent().getStringExtra("examId");
        // The exam name is used only as the heading text above the question.
        examName = getIntent().getStringExtra("examName");
        setContentView(R.layout.activity_item_info);
        // Binding has to follow setContentView; before that every bound view field is null.
        ButterKnife.bind(this);
        tvPlanName.setText(examName);
        tbItemInfo.setTitle("题目详细");
        setSupportActionBar(tbItemInfo);
        // setSupportActionBar just above is what makes this call non-null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        poolAnswerAdapter = new PoolAnswerAdapter(this);
        rvPoolAnswerList.setLayoutManager(new LinearLayoutManager(this));
        rvPoolAnswerList.setAdapter(poolAnswerAdapter);

        errorAnswerAdapter = new ErrorAnswerAdapter(this);
        rvErrorAnswer.setLayoutManager(new LinearLayoutManager(this));
        // Only the wrong-answer list gets row dividers; the answer-option list has none.
        rvErrorAnswer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvErrorAnswer.setAdapter(errorAnswerAdapter);

        // Runs last, after both adapters are attached, because onNext fills them.
        getExamItemInfo(getGetExamItemInfoEntity());
    }

    private GetExamItemInfoEntity getGetExamItemInfoEntity() {
        // Carries class, item and exam ids; the exam name is display-only and is not sent.
        GetExamItemInfoEntity entity = new GetExamItemInfoEntity();
        entity.setClassId(classId);
        entity.setItemId(itemId);
        entity.setExamId(examId);
        return entity;
    }

    private void getExamItemInfo(GetExamItemInfoEntity entity) {
        // Network work runs on the io scheduler, and results return on the main thread because
        // onNext writes to views.
        Subscription subscription = statisticService.getExamItemInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetExamItemInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("HomeworkItemInfo", "getExamItemInfo failed", e);
                        // The error is logged with its stack trace under the "HomeworkItemInfo"
                        // tag, and the screen keeps whatever the layout shows by default.
                        Toast.makeText(HomeworkItemInfoActivity.this, "题目详细加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetExamItemInfoBean bean) {
                        // Any result code other than "00" leaves the screen unfilled and shows no
                        // message.
                        if ("00".equals(bean.getResultCd())) {

                            GetExamItemInfoBean.ItemInfoVoBean itemInfoVo = bean.getItemInfoVo();
                            tvItemContent.setText(itemInfoVo.getItemContent());
                            tvAnswer.setText("答案：" + itemInfoVo.getAnswer());
                            tvAnalysis.setText("解析：" + itemInfoVo.getAnalysis());

                            // Each member answer is compared to the correct answer by exact string
                            // equality. For example, with answer "A", a member answer of "A" lands
                            // in rightAnswerList. "a", " A" or null land in errorAnswerList.
                            String answer = itemInfoVo.getAnswer();
                            List<GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> itemMemberAnswerVoList = itemInfoVo.getItemMemberAnswerVoList();
                            List<GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> rightAnswerList = new ArrayList<>();
                            List<GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> errorAnswerList = new ArrayList<>();
                            for (GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean memberAnswer : itemMemberAnswerVoList) {

                                if (answer.equals(memberAnswer.getItemAnswer())) {
                                    rightAnswerList.add(memberAnswer);
                                } else {
                                    errorAnswerList.add(memberAnswer);
                                }
                            }

                            // These counts come from the server fields, not from the sizes of the
                            // two lists built above, so they can differ from the number of rows in
                            // the wrong-answer list.
                            tvRight.setText("答对：" + itemInfoVo.getRightAnswerCount());
                            tvError.setText("答错：" + itemInfoVo.getFailAnswerCount());
                            tvNoAnswer.setText("未答：" + itemInfoVo.getNoAnswerCount());
                            // Answer options are shown exactly as the server sends them; they are
                            // not matched against member answers here.
                            poolAnswerAdapter.setList(itemInfoVo.getPoolAnswerBaseList());
                            errorAnswerAdapter.setList(errorAnswerList);
                            // The block is only ever made visible here, never hidden, so when
                            // there are no wrong answers its visibility is whatever the layout
                            // declares.
                            if (!errorAnswerList.isEmpty()) {
                                clItemInfo.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // Stored in the compositeSubscription inherited from the base activity rather than in a
        // field of this class.
        compositeSubscription.add(subscription);
    }
}
