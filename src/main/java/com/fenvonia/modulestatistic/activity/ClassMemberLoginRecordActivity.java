/*
 * Lists the login records of the members of the class given by the classId extra, and opens
 * LoginRecordActivity when a member is tapped. onCreate sets up the list and shows a modal
 * progress dialog. It then starts one request through listOfClassMemberLoginRecord, whose result
 * arrives on the main thread. While the request runs, the dialog's key listener lets the back key
 * close both the dialog and the screen. A response with result code "00" fills the adapter, and an
 * error shows a toast.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.adapter.ClassMemberLoginRecordAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberLoginRecordBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberLoginRecordEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录统计列表
 */

public class ClassMemberLoginRecordActivity extends BaseActivity {

    @BindView(R.id.tb_class_member_record)
    Toolbar tbClassMemberRecord;
    @BindView(R.id.rv_class_member_record)
    RecyclerView rvClassMemberRecord;
    private StatisticService statisticService;
    private ClassMemberLoginRecordAdapter recordAdapter;
    /**
     * Read once in onCreate and copied into the only request.
     */
    private String classId;
    /**
     * The progress dialog is shown in onCreate and dismissed by the first response, by an error or
     * by the back key.
     */
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_member_record);
        ButterKnife.bind(this);
        tbClassMemberRecord.setTitle("登录日志统计");
        setSupportActionBar(tbClassMemberRecord);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
        recordAdapter = new ClassMemberLoginRecordAdapter(this);
        rvClassMemberRecord.setLayoutManager(new LinearLayoutManager(this));
        rvClassMemberRecord.setAdapter(recordAdapter);
        rvClassMemberRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The dialog is shown before the request starts so that it covers the wait. progress(true,
        // 0) makes it an indeterminate spinner, and touches outside it do not close it.
        progressDialog = new MaterialDialog.Builder(this)
                .content("查询数据较大，敬请稍后…")
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .show();
        // Pressing back while the dialog is up both dismisses it and finishes the activity, rather
        // than only closing the dialog and leaving an empty list behind.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The repeat-count check acts only on the first back event, so holding the key
                // does not call finish repeatedly. Returning false still lets the dialog handle
                // the key itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    progressDialog.dismiss();
                    finish();
                }
                return false;
            }
        });
        // The request starts after the dialog is created, because both callbacks dismiss it.
        listOfClassMemberLoginRecord(getListOfClassMemberLoginRecordEntity());
        rvClassMemberRecord.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassMemberRecord) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on holders of any other type are ignored.
                if (vh instanceof ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder) {
                    ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder holder = (ClassMemberLoginRecordAdapter.ClassMemberLoginRecordViewHolder) vh;
                    // The intent carries only the member's name and role id; classId is not passed
                    // on.
                    Intent intent = new Intent(LCApplication.getInstance(), LoginRecordActivity.class);
                    intent.putExtra("memberName", holder.memberName);
                    intent.putExtra("memberRoleId", holder.memberRoleId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Only classId is set on the request entity.
     */
    private ListOfClassMemberLoginRecordEntity getListOfClassMemberLoginRecordEntity() {
        ListOfClassMemberLoginRecordEntity listOfClassMemberLoginRecordEntity = new ListOfClassMemberLoginRecordEntity();
        listOfClassMemberLoginRecordEntity.setClassId(classId);
        return listOfClassMemberLoginRecordEntity;
    }


    private void listOfClassMemberLoginRecord(ListOfClassMemberLoginRecordEntity entity) {
        Subscription subscription = statisticService.listOfClassMemberLoginRecord(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassMemberLoginRecordBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure dismisses the dialog and shows a toast, and the list stays as
                        // it was.
                        progressDialog.dismiss();
                        Toast.makeText(ClassMemberLoginRecordActivity.this, "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassMemberLoginRecordBean listOfClassMemberLoginRecordBean) {
                        // Any response dismisses the dialog, whatever its result code. If the
                        // request errors, onError dismisses it instead.
                        progressDialog.dismiss();
                        // Any code other than "00" leaves the list unchanged and shows no message,
                        // with the dialog already gone.
                        if ("00".equals(listOfClassMemberLoginRecordBean.getResultCd())) {
                            recordAdapter.setList(listOfClassMemberLoginRecordBean.getClassMemberLoginRecordList());
                        }
                    }
                });
        // Added to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

}
