/*
 * Shows one class member's download figures. The name, total size and file count passed in the
 * launching intent appear at once. A request keyed by the intent's class id and member role id
 * then overwrites the same three text views if the server answers with result code "00". onCreate
 * reads the extras and stores the two ids, getGetClassMemberDownloadInfoEntity packs them into a
 * request entity, and getClassMemberDownloadInfo sends it and writes the reply back on the main
 * thread.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.GetClassMemberDownloadInfoBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.GetClassMemberDownloadInfoEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberDownloadInfoActivity extends BaseActivity {

    @BindView(R2.id.tb_member_download_info)
    Toolbar tbMemberDownloadInfo;

    private StatisticService statisticService;
    /**
     * The two ids are kept in fields so the request entity can be built from them after onCreate
     * has read the extras.
     */
    private String classId;
    private String memberRoleId;

    @BindView(R2.id.tv_1)
    TextView tv1;

    @BindView(R2.id.tv_2)
    TextView tv2;

    @BindView(R2.id.tv_3)
    TextView tv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);

        super.onCreate(savedInstanceState);

        // getStringExtra returns null for any extra the caller did not put, so each of these five
        // values may be null.
        String memberName = getIntent().getStringExtra("memberName");
        String downloadfilesize = getIntent().getStringExtra("downloadfilesize");
        String downloadfilecount = getIntent().getStringExtra("downloadfilecount");
        classId = getIntent().getStringExtra("classId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");

        // The layout must be inflated and bound before the @BindView fields are used below; until
        // ButterKnife.bind runs they are null.
        setContentView(R.layout.activity_member_download_info);
        ButterKnife.bind(this);

        tbMemberDownloadInfo.setTitle("人员详细");
        setSupportActionBar(tbMemberDownloadInfo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tv1.setText("姓名：" + memberName);
        // downloadfilesize must hold decimal digits, e.g. "2048"; Long.parseLong throws
        // NumberFormatException on null or non-numeric text, so the caller must always supply it.
        tv2.setText("下载资源总量：" + FileSizeUtil.getPrintSize(Long.parseLong(downloadfilesize)));
        tv3.setText("下载资源总数量：" + downloadfilecount);

        // The intent values stay on screen until a successful reply replaces them, and stay for
        // good if the request fails or returns another code.
        getClassMemberDownloadInfo(getGetClassMemberDownloadInfoEntity());
    }

    /**
     * Either id may be null if its extra was absent; the entity carries whatever onCreate stored.
     */
    private GetClassMemberDownloadInfoEntity getGetClassMemberDownloadInfoEntity() {
        GetClassMemberDownloadInfoEntity entity = new GetClassMemberDownloadInfoEntity();
        entity.setClassId(classId);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    /**
     * The call runs on the io scheduler, and results come back on the main thread because onNext
     * writes to TextViews.
     */
    private void getClassMemberDownloadInfo(GetClassMemberDownloadInfoEntity entity) {
        Subscription subscription = statisticService
                .getClassMemberDownloadInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetClassMemberDownloadInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error only shows a retry toast; the views keep the values taken from
                        // the intent.
                        Toast.makeText(MemberDownloadInfoActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(GetClassMemberDownloadInfoBean getClassMemberDownloadInfoBean) {
                        // Calling equals on the constant tolerates a null result code; any code
                        // other than "00" is ignored with no message.
                        if ("00".equals(getClassMemberDownloadInfoBean.getResultCd())) {
                            GetClassMemberDownloadInfoBean.ClassMemberDownloadInfoBean classMemberDownloadInfo = getClassMemberDownloadInfoBean.getClassMemberDownloadInfo();

                            tv1.setText("姓名：" + classMemberDownloadInfo.getMemberName());
                            // The server's size string is subject to the same parse rule as the
                            // intent value: it must be a decimal long.
                            tv2.setText("下载资源总量：" + FileSizeUtil.getPrintSize(Long.parseLong(classMemberDownloadInfo.getDownloadfilesize())));
                            tv3.setText("下载资源总数量：" + classMemberDownloadInfo.getDownloadfilecount());
                        }
                    }
                });
        // The subscription is added to the compositeSubscription inherited from BaseActivity,
        // which holds a handle on the in-flight request.
        compositeSubscription.add(subscription);
    }


}
