/*
 * Lists the user's classes and opens a per-class screen for the row that is tapped. The intent
 * extra "from" picks one of four modes: "share", "upload", "class" or "check". The mode sets the
 * toolbar title, which SourceService endpoint fills the list, and which activity a tap opens,
 * passing the row's classId. Both loaders send the same first-page request, keyed by the factory
 * id stored in preferences. Their results go into one ClassAdapter on the main thread.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.ClassAdapter;
import com.fenvonia.moduleresource.bean.ListClassForResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.ListClassForResourceEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 共享资源
 * 我的上传
 * 班级资源
 * 资源审核
 */
public class ClassActivity extends BaseActivity {

    /**
     * Read once in onCreate and read again on every row tap. It must not be null, because a switch
     * on a null String throws a NullPointerException.
     */
    private String from;
    private SourceService sourceService;
    private ClassAdapter resourceAdapter;

    @BindView(R2.id.tb_class_resource)
    Toolbar tbClassResource;
    @BindView(R2.id.rv_class_resource)
    RecyclerView rvClassResource;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        sourceService = HttpMethod.getInstance(this).create(SourceService.class);
        from = getIntent().getStringExtra("from");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_module_resource);
        ButterKnife.bind(this);
        // A value outside the four cases leaves the toolbar title unset.
        switch (from) {
            case "share":
                tbClassResource.setTitle("共享资源");
                break;
            case "upload":
                tbClassResource.setTitle("我的上传");
                break;
            case "class":
                tbClassResource.setTitle("班级资源");
                break;
            case "check":
                tbClassResource.setTitle("资源审核");
                break;
            default:
                break;
        }
        setSupportActionBar(tbClassResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter is attached before either request starts, so onNext always has an adapter to
        // fill.
        resourceAdapter = new ClassAdapter(this);
        rvClassResource.setAdapter(resourceAdapter);
        rvClassResource.setLayoutManager(new LinearLayoutManager(this));

        // Only "check" loads classes with resources awaiting review; every other value, unknown
        // ones included, loads the plain class list.
        if("check".equals(from)){
            listClassForExamineResource(getListClassForResourceEntity());
        }else {
            listClassForResource(getListClassForResourceEntity());
        }

        rvClassResource.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassResource) {
            // Long presses are ignored.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast expects every row holder to be a ClassResourceViewHolder; its classId
                // is what gets forwarded.
                ClassAdapter.ClassResourceViewHolder holder = (ClassAdapter.ClassResourceViewHolder) vh;
                // For example, from = "check" opens CheckResourceActivity with the tapped row's
                // classId, which that screen reads back as its "classId" extra. An unknown mode
                // opens nothing.
                switch (from) {
                    case "share":
                        Intent intent1 = new Intent(ClassActivity.this, SharedResourceActivity.class);
                        intent1.putExtra("classId", holder.classId);
                        startActivity(intent1);
                        break;
                    case "upload":
                        Intent intent = new Intent(ClassActivity.this, MyUploadActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                        break;
                    case "class":
                        Intent intent2 = new Intent(ClassActivity.this, ClassResourceActivity.class);
                        intent2.putExtra("classId", holder.classId);
                        startActivity(intent2);
                        break;
                    case "check":
                        Intent intent3 = new Intent(ClassActivity.this, CheckResourceActivity.class);
                        intent3.putExtra("classId", holder.classId);
                        startActivity(intent3);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    //班级列表请求参数
    private ListClassForResourceEntity getListClassForResourceEntity() {
        // 以工厂id作为班级管理员id
        String classAdminId = PreferencesUtils.getGsFactoryId();
        ListClassForResourceEntity listClassForResourceEntity = new ListClassForResourceEntity();
        listClassForResourceEntity.setClassAdminId(classAdminId);
        // The page size and page number are strings, and only page 1 of 20 rows is ever requested
        // here.
        listClassForResourceEntity.setPageSize("20");
        listClassForResourceEntity.setCurPageNo("1");
        return listClassForResourceEntity;
    }

    /**
     * The network call runs on an IO thread and its result comes back on the main thread, where
     * the adapter is updated.
     */
    private void listClassForResource(ListClassForResourceEntity listClassForResourceEntity) {
        Subscription subscription = sourceService.listClassForResource(listClassForResourceEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassForResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast, so the list stays empty.
                        Toast.makeText(ClassActivity.this, "班级列表加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListClassForResourceBean listClassForResourceBean) {
                        // Only result code "00" replaces the adapter's list; other codes leave it
                        // as it is.
                        if ("00".equals(listClassForResourceBean.getResultCd())) {
                            resourceAdapter.setList(listClassForResourceBean.getClassInfoVoList());
                        }
                    }
                });
        // Added to the inherited subscription container, which the base class can use to
        // unsubscribe.
        compositeSubscription.add(subscription);
    }

    //待审核资源
    private void listClassForExamineResource(ListClassForResourceEntity listClassForResourceEntity) {
        // Handled the same way as listClassForResource, with the same request, toast and "00"
        // check, but it calls the review endpoint. Its result fills the same adapter.
        Subscription subscription = sourceService.listClassForExamineResource(listClassForResourceEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListClassForResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassActivity.this, "班级列表加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListClassForResourceBean listClassForResourceBean) {
                        if ("00".equals(listClassForResourceBean.getResultCd())) {
                            resourceAdapter.setList(listClassForResourceBean.getClassInfoVoList());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


}
