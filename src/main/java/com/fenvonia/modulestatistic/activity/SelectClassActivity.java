/*
 * Lists the classes returned by a class-list request and, when one is tapped, opens a statistics
 * screen for that class. The screen is chosen by the "from" extra. The same "from" value picks the
 * toolbar title in onCreate and the target activity in the click listener, so both switches need a
 * matching case when a mode is added. The class request itself ignores "from"; every branch
 * forwards the tapped holder's classId. ClassHomeworkActivity also receives "from", because
 * homeworkRate and homeworkStatus both open it.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.SelectClassAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassEntity;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectClassActivity extends BaseActivity {

    @BindView(R2.id.tb_select_class)
    Toolbar tbSelectClass;

    @BindView(R2.id.rv_select_class)
    RecyclerView rvSelectClass;

    /**
     * Mode string from the intent, read once in onCreate and consulted again on every item click.
     */
    private String from;

    private LinearLayoutManager linearLayoutManager;
    private SelectClassAdapter selectClassAdapter;
    private StatisticService statisticService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);

        // from must be present: switching on a null String throws NullPointerException at the
        // title switch below.
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_select_class);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // Eight values are recognised, the same eight as in the click switch; any other value
        // keeps the default title, and taps on items then do nothing.
        switch (from) {
            case "download":
                tbSelectClass.setTitle("资源下载统计-选择班级");
                break;
            case "loginRecord":
                tbSelectClass.setTitle("登录日志统计-选择班级");
                break;
            case "courseRate":
                tbSelectClass.setTitle("课程错题统计-选择班级");
                break;
            case "homeworkRate":
                tbSelectClass.setTitle("考核错题统计-选择班级");
                break;
            case "homeworkStatus":
                tbSelectClass.setTitle("考核提交统计-选择班级");
                break;
            case "courseStatus":
                tbSelectClass.setTitle("课程学习统计-选择班级");
                break;
            case "bbs":
                tbSelectClass.setTitle("板报动态统计-选择班级");
                break;
            case "export":
                tbSelectClass.setTitle("导出统计数据-选择班级");
                break;
        }
        setSupportActionBar(tbSelectClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter starts empty and is filled only by listClass's onNext.
        linearLayoutManager = new LinearLayoutManager(this);
        selectClassAdapter = new SelectClassAdapter(this);
        rvSelectClass.setAdapter(selectClassAdapter);
        rvSelectClass.setLayoutManager(linearLayoutManager);

        // The request starts before the click listener is added, but rows exist only after the
        // reply arrives on the main thread, so no tap can reach an item first.
        listClass();

        // Registered as an item touch listener; its callbacks receive the tapped ViewHolder rather
        // than a position.
        rvSelectClass.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSelectClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Every row's holder is cast to SelectClassAdapter.ClassViewHolder; a holder of
                // another type would throw ClassCastException. Its classId field is what each
                // branch forwards.
                SelectClassAdapter.ClassViewHolder holder = (SelectClassAdapter.ClassViewHolder) viewHolder;
                switch (from) {
                    case "courseRate": {
                        Intent intent = new Intent(SelectClassActivity.this, ClassTeachingActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                    }
                    // Each break follows its braced block; without it, control would fall into the
                    // next case and start a second activity.
                    break;
                    case "homeworkRate":
                    // homeworkRate falls through to share this branch, and the forwarded from
                    // value tells ClassHomeworkActivity which of the two was picked.
                    case "homeworkStatus": {
                        Intent intent = new Intent(SelectClassActivity.this, ClassHomeworkActivity.class);
                        intent.putExtra("classId", holder.classId);
                        intent.putExtra("from", from);
                        startActivity(intent);
                    }
                    break;
                    case "download": {
                        Intent intent = new Intent(SelectClassActivity.this, ClassMemberDownloadActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                    }
                    break;
                    case "loginRecord": {
                        Intent intent = new Intent(SelectClassActivity.this, ClassMemberLoginRecordActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                    }
                    break;
                    case "courseStatus": {
                        Intent intent = new Intent(SelectClassActivity.this, ListOfClassMemberTeachingStudyActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                    }
                    break;
                    case "bbs": {
                        Intent intent = new Intent(SelectClassActivity.this, ClassBBSActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                    }
                    break;
                    case "export": {
                        Intent intent = new Intent(SelectClassActivity.this, SendWeekStatsActivity.class);
                        intent.putExtra("classId", holder.classId);
                        startActivity(intent);
                    }
                    break;
                }
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

    }

    /**
     * Requests the classes of the user's current factory whatever "from" is.
     */
    private void listClass() {
        ListOfClassEntity entity = new ListOfClassEntity();
        // The id read from preferences is sent in the entity's classAdminId field.
        entity.setClassAdminId(PreferencesUtils.getGsFactoryId());

        Subscription subscription =
                statisticService
                        .listOfClass(entity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ListOfClassBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error only a toast appears; the list stays empty on first
                                // load.
                                Toast.makeText(SelectClassActivity.this, "班级列表加载失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(ListOfClassBean listOfClassBean) {
                                // Any code other than "00" leaves the adapter unchanged with no
                                // message.
                                if ("00".equals(listOfClassBean.getResultCd())) {
                                    // A null class list under "00" becomes an empty ArrayList, so
                                    // the adapter never gets null from this path and an empty
                                    // reply clears the rows.
                                    if (listOfClassBean.getClassList() == null) {
                                        selectClassAdapter.setList(new ArrayList<>());
                                    } else {
                                        selectClassAdapter.setList(listOfClassBean.getClassList());
                                    }
                                }
                            }
                        });
        // The subscription is added to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);

    }


}
