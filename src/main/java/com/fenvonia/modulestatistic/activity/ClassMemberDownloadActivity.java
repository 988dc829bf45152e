/*
 * Lists each member's resource downloads for the class given by the classId extra, and opens
 * MemberDownloadInfoActivity when a member is tapped. onCreate sets up the list and sends one
 * request through listOfClassMemberDownload, which fills the adapter on the main thread when the
 * response arrives. The no-data layout is made visible instead in three cases: the request fails,
 * the result code differs from "00", or the list is null or empty. A tap copies the holder's
 * member fields, plus classId, into the detail screen's intent.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenvonia.modulestatistic.adapter.ClassMemberDownloadAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberDownloadBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberDownloadEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资源下载列表
 */

public class ClassMemberDownloadActivity extends BaseActivity {

    @BindView(R.id.tb_class_member_download)
    Toolbar tbClassMemberDownload;
    @BindView(R.id.rv_class_member_download)
    RecyclerView rvClassMemberDownload;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.head)
    ConstraintLayout head;
    /**
     * Placeholder layout, made visible whenever the response gives no rows or the request fails.
     */
    @BindView(R.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;
    private StatisticService statisticService;
    private ClassMemberDownloadAdapter classMemberDownloadAdapter;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        // Read once, then used both in the request and in every item tap, so each detail screen
        // gets the same class.
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_member_download);
        ButterKnife.bind(this);
        tbClassMemberDownload.setTitle("资源下载统计");
        setSupportActionBar(tbClassMemberDownload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        classMemberDownloadAdapter = new ClassMemberDownloadAdapter(this);
        rvClassMemberDownload.setLayoutManager(new LinearLayoutManager(this));
        rvClassMemberDownload.setAdapter(classMemberDownloadAdapter);
        rvClassMemberDownload.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Sent once, after the adapter is attached, so the response has a list to fill.
        listOfClassMemberDownload(getListOfClassMemberDownloadEntity());
        rvClassMemberDownload.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassMemberDownload) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The holder carries the row's member fields, which are copied into the intent
                // below.
                ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder holder = (ClassMemberDownloadAdapter.ClassMemberDownloadViewHolder) vh;
                Intent intent = new Intent(ClassMemberDownloadActivity.this, MemberDownloadInfoActivity.class);
                intent.putExtra("memberName", holder.memberName);
                intent.putExtra("downloadfilesize", holder.downloadfilesize);
                intent.putExtra("downloadfilecount", holder.downloadfilecount);
                intent.putExtra("memberRoleId", holder.memberRoleId);
                // classId comes from this activity rather than from the row, since every row
                // belongs to the same class.
                intent.putExtra("classId", classId);
                ClassMemberDownloadActivity.this.startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Only classId is set on the request entity.
     */
    private ListOfClassMemberDownloadEntity getListOfClassMemberDownloadEntity() {
        ListOfClassMemberDownloadEntity entity = new ListOfClassMemberDownloadEntity();
        entity.setClassId(classId);
        return entity;
    }

    private void listOfClassMemberDownload(ListOfClassMemberDownloadEntity entity) {
        Subscription subscription = statisticService.listOfClassMemberDownload(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassMemberDownloadBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the placeholder and no message.
                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListOfClassMemberDownloadBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // Example: a "00" response with a null list or zero items shows the
                            // placeholder, while one with three items passes all three to the
                            // adapter.
                            if (bean.getResourceDownloadVoLis() == null || bean.getResourceDownloadVoLis().isEmpty()) {
                                llFragmentCourseNoData.setVisibility(View.VISIBLE);
                            } else {
                                classMemberDownloadAdapter.setList(bean.getResourceDownloadVoLis());
                            }
                        } else {
                            // A result code other than "00" is handled the same way as an empty
                            // result.
                            llFragmentCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity. No other reference to it
        // is kept.
        compositeSubscription.add(subscription);
    }
}
