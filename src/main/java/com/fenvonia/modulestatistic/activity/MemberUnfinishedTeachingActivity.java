/*
 * Shows the list returned by the member-unfinished-teaching request for one class member. The
 * launching intent supplies the class id, member role id and member name, and the name is used for
 * the toolbar title. onCreate binds the views and attaches an empty
 * MemberUnfinishedTeachingAdapter to the RecyclerView before the request starts, because the
 * subscriber hands each successful reply's list straight to that adapter.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.MemberUnfinishedTeachingAdapter;
import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfMemberUnfinishedTeachingEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberUnfinishedTeachingActivity extends BaseActivity {

    @BindView(R2.id.tb_unfinished_teaching)
    Toolbar tbUnfinishedTeaching;

    @BindView(R2.id.rv_unfinished_teaching)
    RecyclerView rvUnfinishedTeaching;

    private StatisticService statisticService;
    private String classId;
    private String memberRoleId;
    private String memberName;

    /**
     * Created in onCreate and attached while empty; each successful reply replaces its contents
     * through setList.
     */
    MemberUnfinishedTeachingAdapter teachingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);

        classId = getIntent().getStringExtra("classId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        // memberName is used only in the toolbar title; if the extra is missing, string
        // concatenation renders it as "null".
        memberName = getIntent().getStringExtra("memberName");

        setContentView(R.layout.activity_member_unfinished_teaching);
        ButterKnife.bind(this);
        tbUnfinishedTeaching.setTitle(memberName + "-未完成课时");
        setSupportActionBar(tbUnfinishedTeaching);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ImmersionBar switches the status bar to dark icons and sets fitsSystemWindows so content
        // is laid out below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // Nothing is shown until onNext delivers data; the layout manager must be set for the
        // RecyclerView to lay out any rows.
        teachingAdapter = new MemberUnfinishedTeachingAdapter(this);
        rvUnfinishedTeaching.setLayoutManager(new LinearLayoutManager(this));
        rvUnfinishedTeaching.setAdapter(teachingAdapter);

        listOfMemberUnfinishedTeaching(getListOfMemberUnfinishedTeachingEntity());
    }

    /**
     * Builds the request body from the two ids stored in onCreate; either may be null if its extra
     * was absent.
     */
    private ListOfMemberUnfinishedTeachingEntity getListOfMemberUnfinishedTeachingEntity() {
        ListOfMemberUnfinishedTeachingEntity entity = new ListOfMemberUnfinishedTeachingEntity();
        entity.setClassId(classId);
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }

    /**
     * Runs the call on the io scheduler and observes on the main thread, which the adapter update
     * in onNext requires.
     */
    private void listOfMemberUnfinishedTeaching(ListOfMemberUnfinishedTeachingEntity entity) {
        Subscription subscription = statisticService
                .listOfMemberUnfinishedTeaching(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfMemberUnfinishedTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any error only a toast appears; the adapter keeps whatever it held,
                        // which is the empty initial state on first load.
                        Toast.makeText(MemberUnfinishedTeachingActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfMemberUnfinishedTeachingBean listOfMemberUnfinishedTeachingBean) {
                        // Only result code "00" updates the list; any other code is ignored with
                        // no message.
                        if ("00".equals(listOfMemberUnfinishedTeachingBean.getResultCd())) {
                            teachingAdapter.setList(listOfMemberUnfinishedTeachingBean.getData());
                        }
                    }
                });
        // The subscription is added to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

}
