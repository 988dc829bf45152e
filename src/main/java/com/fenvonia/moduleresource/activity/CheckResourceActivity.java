/*
 * Shows the resources of one class that are awaiting review. onCreate reads the class id from the
 * launching intent and sets up the toolbar and list. It builds a first-page request, sends it
 * through SourceService on an IO thread, and gives the returned resource list to a
 * CheckResourceAdapter on the main thread. The request's subscription is added to the inherited
 * compositeSubscription.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.CheckResourceAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.ListResourceSCMXEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资源审核
 */
public class CheckResourceActivity extends BaseActivity {

    private String classId;
    private SourceService sourceService;
    private CheckResourceAdapter checkResourceAdapter;

    @BindView(R2.id.tb_check_resource)
    Toolbar tbCheckResource;
    @BindView(R2.id.rv_check_resource)
    RecyclerView rvCheckResource;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        sourceService = HttpMethod.getInstance(this).create(SourceService.class);
        // Taken from the "classId" extra that ClassActivity puts on the intent; it is sent as is,
        // so a missing extra leaves the request's class id null.
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_resource);
        ButterKnife.bind(this);

        tbCheckResource.setTitle("文档审核");
        setSupportActionBar(tbCheckResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The request starts before checkResourceAdapter is assigned. This works because
        // observeOn(mainThread) delivers onNext in a later main-thread message, after onCreate has
        // finished.
        listResourceSCMX(getListResourceSCMXEntity());
        checkResourceAdapter = new CheckResourceAdapter(this);
        rvCheckResource.setLayoutManager(new LinearLayoutManager(this));
        rvCheckResource.setAdapter(checkResourceAdapter);
        rvCheckResource.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    /**
     * Asks for page "1" with 20 items, both as strings; this screen never requests any later page.
     */
    private ListResourceSCMXEntity getListResourceSCMXEntity() {
        ListResourceSCMXEntity listResourceSCMXEntity = new ListResourceSCMXEntity();
        listResourceSCMXEntity.setClassId(classId);
        listResourceSCMXEntity.setCurPageNo("1");
        listResourceSCMXEntity.setPageSize("20");
        return listResourceSCMXEntity;
    }

    private void listResourceSCMX(ListResourceSCMXEntity listResourceSCMXEntity) {
        Subscription subscription = sourceService.listResourceSCMX(listResourceSCMXEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast, so the list stays empty.
                        Toast.makeText(CheckResourceActivity.this, "资源列表加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListResourceBean listResourceBean) {
                        // Only result code "00" updates the list; any other code is dropped
                        // silently. Calling equals on the constant avoids a NullPointerException
                        // when the code is null.
                        if ("00".equals(listResourceBean.getResultCd())) {
                            checkResourceAdapter.setList(listResourceBean.getResourceVoList());
                        }
                    }
                });
        // Tracked in the subscription container inherited from BaseActivity, which the base class
        // can use to unsubscribe.
        compositeSubscription.add(subscription);
    }

}
