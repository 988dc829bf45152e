/*
 * Loads one class's statistics list from the statistics service and shows it under a toolbar.
 * onCreate reads the class id from the launching intent, then inflates and binds the layout and
 * attaches an empty adapter. As its last step it calls listOfClassBbs with a request entity
 * holding that id. The request runs on an IO thread and its callbacks run on the main thread.
 * There, a successful response replaces the adapter's list and a failure shows a toast.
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.ClassBBSAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassBbsWrapBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassBbsEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc： 班级详情--板报动态统计
 */
public class ClassBBSActivity extends BaseActivity {
    @BindView(R2.id.tb_class_bbs)
    Toolbar tbClassBbs;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.v_divider_1)
    View vDivider1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.tv_3)
    TextView tv3;
    @BindView(R2.id.v_divider_3)
    View vDivider3;
    @BindView(R2.id.tv_4)
    TextView tv4;
    @BindView(R2.id.v_divider_4)
    View vDivider4;
    @BindView(R2.id.tv_5)
    TextView tv5;
    @BindView(R2.id.head)
    ConstraintLayout head;
    @BindView(R2.id.rv_class_bbs)
    RecyclerView rvClassBbs;

    /**
     * Created in onCreate before any request, because listOfClassBbs uses it without checking it.
     */
    private StatisticService statisticService;
    private String classId;
    private ClassBBSAdapter classBBSAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        // getStringExtra returns null when the intent has no "classId" extra, and that null is put
        // into the request entity as is.
        classId = getIntent().getStringExtra("classId");

        setContentView(R.layout.activity_class_bbs);
        // Must follow setContentView, because the bound views are searched for in the layout it
        // inflates; every @BindView field stays null until this call.
        ButterKnife.bind(this);

        tbClassBbs.setTitle("板报动态统计");
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the next line
        // depends on this order.
        setSupportActionBar(tbClassBbs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // The adapter starts empty; rows appear only after a successful response calls setList.
        classBBSAdapter = new ClassBBSAdapter<>(this);

        rvClassBbs.setLayoutManager(new LinearLayoutManager(this));
        rvClassBbs.setAdapter(classBBSAdapter);

        rvClassBbs.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 列表点击事件
        rvClassBbs.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassBbs) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });


        // The request is started after the adapter is attached, so the response always has an
        // adapter to fill.
        listOfClassBbs(getListOfClassBbsEntity());
    }


    /**
     * 获取请求实体
     */
    private ListOfClassBbsEntity getListOfClassBbsEntity() {
        // Only the class id is set; every other field of the entity keeps its default.
        ListOfClassBbsEntity listOfClassBbsEntity = new ListOfClassBbsEntity();
        listOfClassBbsEntity.setClassId(classId);

        return listOfClassBbsEntity;
    }


    /**
     * 请求板报动态统计列表
     */
    private void listOfClassBbs(ListOfClassBbsEntity listOfClassBbsEntity) {
        // subscribeOn moves the service call to an IO thread, and observeOn delivers onNext and
        // onError on the main thread, where the adapter and the toast may be used.
        Subscription listOfClassBbsSubscription = statisticService.listOfClassBbs(listOfClassBbsEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListOfClassBbsWrapBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast, and the list keeps its current rows, which is none
                // on first load.
                Toast.makeText(ClassBBSActivity.this, "板报动态统计加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ListOfClassBbsWrapBean listOfClassBbsWrapBean) {
                // equals is called on the literal, so a null result code counts as failure instead
                // of throwing. Any code other than "00" leaves the list unchanged, with no
                // message.
                if ("00".equals(listOfClassBbsWrapBean.getResultCd())) {
                    classBBSAdapter.setList(listOfClassBbsWrapBean.getListOfClassBbs());
                }
            }
        });

        // Hands the request to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(listOfClassBbsSubscription);
    }
}
