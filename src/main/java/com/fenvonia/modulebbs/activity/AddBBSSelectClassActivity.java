/*
 * Lists the classes a post can be made visible to and returns the tapped one to the caller.
 * onCreate starts the list request before the adapter exists. This works because the result is
 * delivered on the main thread only after onCreate returns. A tap puts the row's classId and
 * className in the result with code 200, which AddBBSActivity matches in onActivityResult, and
 * then closes the screen.
 */
package com.fenvonia.modulebbs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.modulebbs.adapter.AddBBSSelectClassAdapter;
import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;
import com.fenvonia.modulebbs.constant.BBSService;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddBBSSelectClassActivity extends BaseActivity {

    @BindView(R2.id.tb_select_class)
    Toolbar tbSelectClass;
    @BindView(R2.id.rv_select_class)
    RecyclerView rvSelectClass;
    @BindView(R2.id.ll_select_class_no_data)
    LinearLayout llSelectClassNoData;

    private LinearLayoutManager linearLayoutManager;
    private BBSService bbsService;
    private AddBBSSelectClassAdapter addBBSSelectClassAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bbs_select_class);
        ButterKnife.bind(this);
        tbSelectClass.setTitle("选择可见班级");
        setSupportActionBar(tbSelectClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bbsService = HttpMethod.getInstance(this).create(BBSService.class);
        // The request is fired before the adapter is created; its onNext runs later on the main
        // thread, after onCreate has set the adapter.
        listGatherRefClass();
        linearLayoutManager = new LinearLayoutManager(this);
        addBBSSelectClassAdapter = new AddBBSSelectClassAdapter(this);
        rvSelectClass.setLayoutManager(linearLayoutManager);
        rvSelectClass.setAdapter(addBBSSelectClassAdapter);
        rvSelectClass.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSelectClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only class rows respond; a tap on any other view holder type is ignored.
                if(vh instanceof AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder) {
                    AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder addBBSSelectClassViewHolder = (AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder) vh;
                    Intent intent = new Intent();
                    intent.putExtra("classId", addBBSSelectClassViewHolder.classId);
                    intent.putExtra("className", addBBSSelectClassViewHolder.className);
                    // Result code 200 is what AddBBSActivity checks, together with request code
                    // 200, before reading the two extras.
                    setResult(200, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * 获取可见班级
     */
    private void listGatherRefClass() {
        // Runs on the io scheduler with callbacks on the main thread; the subscription is added to
        // the inherited compositeSubscription.
        Subscription subscription = bbsService.listGatherRefClass(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is shown as a snackbar on the list, and the list stays as it
                        // was.
                        ThrowableUtil.showSnackBar(e, rvSelectClass);
                    }

                    @Override
                    public void onNext(ListGatherRefClassBean listGatherRefClassBean) {
                        // On "00" with a non-empty list, the adapter gets the classes; a null or
                        // empty list leaves it unchanged. "91" starts a re-login, and any other
                        // code is ignored.
                        if ("00".equals(listGatherRefClassBean.getResultCd())) {
                            if(listGatherRefClassBean.getClassVoList() != null && !listGatherRefClassBean.getClassVoList().isEmpty()) {
                                addBBSSelectClassAdapter.setList(listGatherRefClassBean.getClassVoList());
                            }
                        } else if("91".equals(listGatherRefClassBean.getResultCd())){
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}
