/*
 * Shows per-question results for one exam in one class and opens question details on tap. onCreate
 * reads "classId", "examId" and "examName" from the intent and binds the layout. It then sets up
 * the list with dividers and a tap listener and, last, sends a request carrying the class and exam
 * ids. The response is handled on the main thread: a "00" result code replaces the adapter's list,
 * and a failure shows a toast. A tap starts HomeworkItemInfoActivity with the three intent values
 * plus the tapped row's item id.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.ClassHomeworkItemAdapter;
import com.fenvonia.modulestatistic.bean.ListOfScmxExamItemResultBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfScmxExamItemResultEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc： 考核列表--题目列表
 */
public class ClassHomeworkItemActivity extends BaseActivity {
    @BindView(R2.id.tb_class_homework)
    Toolbar tbClassHomework;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.v_divider_1)
    View vDivider1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.head)
    ConstraintLayout head;
    @BindView(R2.id.rv_class_homework)
    RecyclerView rvClassHomework;

    private StatisticService statisticService;
    private String examId;
    /**
     * Not sent with this screen's request; it is only carried forward to the detail screen.
     */
    private String examName;
    private String classId;

    private ClassHomeworkItemAdapter classHomeworkItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        // Each extra is null when absent; the values are passed unchanged to the request and to
        // the next screen.
        classId = getIntent().getStringExtra("classId");
        examId = getIntent().getStringExtra("examId");
        examName = getIntent().getStringExtra("examName");


        setContentView(R.layout.activity_class_homework_item);
        ButterKnife.bind(this);

        tbClassHomework.setTitle("题目列表");
        setSupportActionBar(tbClassHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // Empty until a successful response calls setList.
        classHomeworkItemAdapter = new ClassHomeworkItemAdapter<>(this);

        rvClassHomework.setLayoutManager(new LinearLayoutManager(this));
        rvClassHomework.setAdapter(classHomeworkItemAdapter);

        rvClassHomework.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 列表点击事件
        rvClassHomework.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only the item id comes from the tapped holder. Class id, exam id and exam name
                // are this screen's own values, so every row opens the same exam with a different
                // item.
                ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder classHomeworkItemViewHolder = (ClassHomeworkItemAdapter.ClassHomeworkItemViewHolder) vh;

                Intent intent = new Intent(ClassHomeworkItemActivity.this, HomeworkItemInfoActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("examId", examId);
                intent.putExtra("examName", examName);
                intent.putExtra("itemId", classHomeworkItemViewHolder.itemId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Started after the listener is attached; its callbacks run on the main thread only after
        // onCreate returns.
        listOfScmxExamItemResult(getListOfScmxExamItemResultEntity());
    }


    /**
     * 获取请求实体
     */
    private ListOfScmxExamItemResultEntity getListOfScmxExamItemResultEntity() {
        ListOfScmxExamItemResultEntity listOfScmxExamItemResultEntity = new ListOfScmxExamItemResultEntity();
        // Both ids go into the request; examName is not part of it.
        listOfScmxExamItemResultEntity.setClassId(classId);
        listOfScmxExamItemResultEntity.setExamId(examId);

        return listOfScmxExamItemResultEntity;
    }


    /**
     * 请求题目列表
     */
    private void listOfScmxExamItemResult(ListOfScmxExamItemResultEntity listOfScmxExamItemResultEntity) {
        // The service call runs on an IO thread and its callbacks on the main thread, so they can
        // update the adapter and show a toast.
        Subscription listOfScmxExamItemResulSubscription = statisticService.listOfScmxExamItemResult(listOfScmxExamItemResultEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListOfScmxExamItemResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a toast is shown and the list keeps its current rows; this screen binds no
                // no-data view.
                Toast.makeText(ClassHomeworkItemActivity.this, "题目列表加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ListOfScmxExamItemResultBean listOfScmxExamItemResultBean) {
                // The literal comes first, so a null code counts as failure; any code other than
                // "00" leaves the list unchanged without a message.
                if ("00".equals(listOfScmxExamItemResultBean.getResultCd())) {
                    classHomeworkItemAdapter.setList(listOfScmxExamItemResultBean.getExamItemResultVo());
                }
            }
        });

        // Hands the request to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(listOfScmxExamItemResulSubscription);
    }
}
