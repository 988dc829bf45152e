/*
 * Shows each class member's status for one exam in a vertical list, for the class and exam given
 * by the classId and examId intent extras. onCreate creates the HTTP service and the list, then
 * sends the first request through listOfClassHomeworkStatus. That method runs the call on an io
 * thread and passes the response to the adapter on the main thread. Every request is built by
 * getListOfExamStatusEntity from the shared sort field, and tapping tv2 flips sort and sends a new
 * request. statusSubscription holds the latest request so that a newer call can cancel it.
 */
package com.fenvonia.modulestatistic.activity;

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
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.ClassHomeworkStatusAdapter;
import com.fenvonia.modulestatistic.bean.ListOfExamStatusBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfExamStatusEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作业统计列表
 */

public class ClassHomeworkStatusActivity extends BaseActivity {

    @BindView(R.id.tb_class_homework)
    Toolbar tbClassHomework;
    @BindView(R.id.rv_class_homework)
    RecyclerView rvClassHomework;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.head)
    ConstraintLayout head;
    private StatisticService statisticService;
    private ClassHomeworkStatusAdapter classHomeworkStatusAdapter;
    private String classId;
    private String examId;
    /**
     * Sort direction sent with every request. Only "asc" and "desc" are ever assigned, starting at
     * "desc", so the switch in onTv2Clicked always matches one of its cases.
     */
    private String sort = "desc";
    /**
     * The latest request, kept so the next call can unsubscribe it before starting another.
     */
    private Subscription statusSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service must exist before listOfClassHomeworkStatus runs, since that method reads
        // this field.
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        // The extras are read before the first request, because getListOfExamStatusEntity copies
        // them into each entity. A missing extra gives null.
        classId = getIntent().getStringExtra("classId");
        examId = getIntent().getStringExtra("examId");
        setContentView(R.layout.activity_class_homework_status);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout. Without it, the toolbar calls below would hit null fields.
        ButterKnife.bind(this);
        tbClassHomework.setTitle("考核提交统计");
        setSupportActionBar(tbClassHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        classHomeworkStatusAdapter = new ClassHomeworkStatusAdapter(this);
        rvClassHomework.setLayoutManager(new LinearLayoutManager(this));
        rvClassHomework.setAdapter(classHomeworkStatusAdapter);
        rvClassHomework.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The first request goes out with the initial sort of "desc".
        listOfClassHomeworkStatus(getListOfExamStatusEntity());

        // Item taps and long presses are caught here but do nothing on this screen.
        rvClassHomework.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

    }

    /**
     * Builds a new entity from the current fields on every call, so a changed sort is picked up.
     * The order key is always "status".
     */
    private ListOfExamStatusEntity getListOfExamStatusEntity() {
        ListOfExamStatusEntity listOfExamStatusEntity = new ListOfExamStatusEntity();
        listOfExamStatusEntity.setClassId(classId);
        listOfExamStatusEntity.setExamId(examId);
        listOfExamStatusEntity.setSort(sort);
        listOfExamStatusEntity.setOrder("status");
        return listOfExamStatusEntity;
    }


    private void listOfClassHomeworkStatus(ListOfExamStatusEntity entity) {
        // Unsubscribing the previous request stops its onNext from reaching the adapter, so a slow
        // earlier response cannot replace a newer one.
        if (statusSubscription != null) {
            statusSubscription.unsubscribe();
        }
        Subscription subscription = statisticService.listOfExamStatus(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfExamStatusBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassHomeworkStatusActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfExamStatusBean listOfExamStatusBean) {
                        // Only a result code equal to "00" replaces the adapter's list. Any other
                        // code leaves the current rows in place and shows no message.
                        if ("00".equals(listOfExamStatusBean.getResultCd())) {
                            classHomeworkStatusAdapter.setList(listOfExamStatusBean.getMemberExamStatusList());
                        }
                    }
                });
        statusSubscription = subscription;
        // The subscription is kept in two places: statusSubscription, for cancelling on the next
        // call, and the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * Each tap flips the direction and starts a new request. The earlier request is cancelled
     * first, so the list shows the response for the latest tap.
     */
    @OnClick(R.id.tv_2)
    public void onTv2Clicked() {
        // Example: sort is "desc" after onCreate, so the first tap sets "asc" and the second sets
        // "desc" again.
        switch (sort) {
            case "asc":
                sort = "desc";
                break;
            case "desc":
                sort = "asc";
                break;
        }
        listOfClassHomeworkStatus(getListOfExamStatusEntity());
    }
}
