/*
 * Shows the current user's uploaded resources for one class. onCreate builds the request from the
 * "classId" extra and the member role id in the stored user info, then sends it through
 * SourceService on an IO thread and creates the list. The response comes back on the main thread.
 * When its result code is "00", its resource list fills MyUploadAdapter.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileMSABean;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.MyUploadAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.ListResourceSCMXEntity;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyUploadActivity extends BaseActivity {
    @BindView(R2.id.tb_my_upload)
    Toolbar tbMyUpload;
    @BindView(R2.id.rv_my_upload)
    RecyclerView rvMyUpload;
    private MyUploadAdapter myUploadAdapter;
    private SourceService sourceService;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The service and the class id are set before super.onCreate, so both exist before the
        // request below is built.
        sourceService = HttpMethod.getInstance(this).create(SourceService.class);
        classId = getIntent().getStringExtra("classId");//班级id
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_upload);
        ButterKnife.bind(this);
        tbMyUpload.setTitle("我的上传");
        setSupportActionBar(tbMyUpload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This fires before the adapter is created. It still works because observeOn(mainThread)
        // posts delivery to the main looper, so onNext runs after onCreate has returned and
        // myUploadAdapter is set.
        listResourceSCMX(getListResourceSCMXEntity());

        myUploadAdapter = new MyUploadAdapter(this);
        rvMyUpload.setLayoutManager(new LinearLayoutManager(this));
        rvMyUpload.setAdapter(myUploadAdapter);
        rvMyUpload.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private ListResourceSCMXEntity getListResourceSCMXEntity() {
        ListResourceSCMXEntity listResourceSCMXEntity = new ListResourceSCMXEntity();
        listResourceSCMXEntity.setClassId(classId);
        // User info is stored as JSON under "USERINFO"; Gson parses it to get the current member
        // role id.
        String userInfoString= PreferencesUtils.getString(LCApplication.getInstance(),"USERINFO");
        LoginForMobileMSABean.LoginInfoBean userInfo= new Gson().fromJson(userInfoString, LoginForMobileMSABean.LoginInfoBean.class);
        listResourceSCMXEntity.setMemberRoleId(userInfo.getCurrentMemberRoleId());

        // Requests page 1 with 20 items per page; both page values are sent as strings.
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
                        // Any failure, from the network or from parsing, only shows a short toast;
                        // the list keeps whatever it showed before.
                        Toast.makeText(MyUploadActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListResourceBean listResourceBean) {
                        // Any other result code is dropped without feedback.
                        if ("00".equals(listResourceBean.getResultCd())) {
                            myUploadAdapter.setList(listResourceBean.getResourceVoList());
                        }
                    }
                });
        // Added to compositeSubscription from BaseActivity, so this request is held together with
        // the activity's other subscriptions.
        compositeSubscription.add(subscription);
    }
}
