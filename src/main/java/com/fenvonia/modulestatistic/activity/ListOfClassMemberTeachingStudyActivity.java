/*
 * Shows per-member teaching and study statistics for one class and lets the user reorder them by
 * tapping column headers. onCreate reads classId from the launching intent, sets up the toolbar
 * and list, then loads data sorted by teachFinishedCount descending. Tapping tv_2, tv_3 or tv_4
 * sets the order key and flips that column's own direction, and each request is built fresh from
 * the shared order and sort fields. Only the newest request stays subscribed, and a successful
 * reply replaces the adapter's list. Tapping a row opens MemberUnfinishedTeachingActivity for that
 * member in the same class.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.ListOfClassMemberTeachingStudyAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberTeachingStudyBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassMemberTeachingStudyEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 班级成员授课学习统计
 */

public class ListOfClassMemberTeachingStudyActivity extends BaseActivity {
    @BindView(R2.id.tb_class_member_record)
    Toolbar tbClassMemberRecord;
    @BindView(R2.id.rv_class_member_record)
    RecyclerView rvClassMemberRecord;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.tv_3)
    TextView tv3;
    @BindView(R2.id.tv_4)
    TextView tv4;
    @BindView(R2.id.v_divider_1)
    View vDivider1;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.v_divider_3)
    View vDivider3;

    private StatisticService statisticService;
    private String classId;
    private ListOfClassMemberTeachingStudyAdapter studyAdapter;
    /**
     * Server sort key sent with every request; the handlers set it to teachFinishedCount,
     * learningTime or rate.
     */
    private String order = "teachFinishedCount";
    /**
     * Direction actually sent to the server; each header tap copies its column's new direction
     * into it.
     */
    private String sort = "desc";
    /**
     * Per-column directions, so each header remembers its own last order. sort2 starts at desc to
     * match the initial load, so the first tap on tv_2 asks for ascending; sort3 and sort4 start
     * at asc, so the first tap on tv_3 or tv_4 asks for descending.
     */
    private String sort2 = "desc";
    private String sort3 = "asc";
    private String sort4 = "asc";
    /**
     * Most recent request, kept so the next request can cancel it.
     */
    private Subscription studySubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service must exist before the first load further down.
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        // classId is sent unchanged in every request and passed on to the member detail screen.
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_teaching_study);
        // Views are bound here, so the toolbar and list may only be touched after this call.
        ButterKnife.bind(this);
        tbClassMemberRecord.setTitle("课程学习统计");
        setSupportActionBar(tbClassMemberRecord);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();
        studyAdapter = new ListOfClassMemberTeachingStudyAdapter(this);
        rvClassMemberRecord.setLayoutManager(new LinearLayoutManager(this));
        rvClassMemberRecord.setAdapter(studyAdapter);
        rvClassMemberRecord.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        // Initial load with the field defaults: teachFinishedCount, desc.
        listOfClassMemberTeachingStudy(getListOfClassMemberTeachingStudyEntity());
        rvClassMemberRecord.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassMemberRecord) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Only rows of the adapter's own holder type carry memberName and memberRoleId, so
                // other holders are ignored.
                if (holder instanceof ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder) {
                    ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder viewHolder = (ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder) holder;
                    // Passes the tapped member's name and role id plus the current class to the
                    // detail screen.
                    Intent intent = new Intent(LCApplication.getInstance(), MemberUnfinishedTeachingActivity.class);
                    intent.putExtra("memberName", viewHolder.memberName);
                    intent.putExtra("memberRoleId", viewHolder.memberRoleId);
                    intent.putExtra("classId", classId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
    }

    /**
     * Builds a new request entity from the current classId, order and sort fields, so callers must
     * update those fields before calling it.
     */
    private ListOfClassMemberTeachingStudyEntity getListOfClassMemberTeachingStudyEntity() {
        ListOfClassMemberTeachingStudyEntity teachingStudyEntity = new ListOfClassMemberTeachingStudyEntity();
        teachingStudyEntity.setClassId(classId);
        teachingStudyEntity.setOrder(order);
        teachingStudyEntity.setSort(sort);
        return teachingStudyEntity;
    }

    private void listOfClassMemberTeachingStudy(ListOfClassMemberTeachingStudyEntity teachingStudyEntity) {
        // Cancelling the previous request keeps a slower earlier reply from overwriting the list
        // after the user has already picked another sort.
        if (studySubscription != null) {
            studySubscription.unsubscribe();
        }

        // The call runs on the IO scheduler and results arrive on the main thread, where the
        // adapter may be updated.
        Subscription subscription = statisticService.listOfClassMemberTeachingStudy(teachingStudyEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassMemberTeachingStudyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show a retry toast; the list keeps whatever it showed
                        // before.
                        Toast.makeText(ListOfClassMemberTeachingStudyActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassMemberTeachingStudyBean teachingStudyBean) {
                        // Only result code 00 updates the list, together with the total teach
                        // count; any other code is dropped without a message.
                        if ("00".equals(teachingStudyBean.getResultCd())) {
                            studyAdapter.setList(teachingStudyBean.getData(), teachingStudyBean.getTeachTotalCount());
                        }
                    }
                });
        studySubscription = subscription;
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_2)
    public void onTv2Clicked() {
        // Example: after the initial desc load, the first tap sets sort2 and sort to asc; a second
        // tap sets both back to desc.
        order = "teachFinishedCount";
        switch (sort2) {
            case "asc":
                sort2 = "desc";
                sort = "desc";
                break;
            case "desc":
                sort2 = "asc";
                sort = "asc";
                break;
        }
        listOfClassMemberTeachingStudy(getListOfClassMemberTeachingStudyEntity());
    }

    @OnClick(R2.id.tv_3)
    public void onTv3Clicked() {
        // Switching columns keeps each column's own direction: tap tv_3 (learningTime desc), tap
        // tv_2, tap tv_3 again, and learningTime comes back asc.
        order = "learningTime";
        switch (sort3) {
            case "asc":
                sort3 = "desc";
                sort = "desc";
                break;
            case "desc":
                sort3 = "asc";
                sort = "asc";
                break;
        }
        listOfClassMemberTeachingStudy(getListOfClassMemberTeachingStudyEntity());
    }

    @OnClick(R2.id.tv_4)
    public void onTv4Clicked() {
        // Same toggle as the other headers, keyed on rate and sort4.
        order = "rate";
        switch (sort4) {
            case "asc":
                sort4 = "desc";
                sort = "desc";
                break;
            case "desc":
                sort4 = "asc";
                sort = "asc";
                break;
        }
        listOfClassMemberTeachingStudy(getListOfClassMemberTeachingStudyEntity());
    }
}
