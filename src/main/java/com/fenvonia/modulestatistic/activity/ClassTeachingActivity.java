/*
 * Fetches the teaching groups of one class from the statistics service and lists them, and opens a
 * detail screen for the group whose row is tapped. onCreate reads the class id from the launching
 * Intent, binds and sets up the views, then sends the request. The response is delivered on the
 * main thread and handed to the list adapter. The class id feeds both the request and the Intent
 * sent on a tap. The single request subscription is kept in a field so that onDestroy can cancel
 * it.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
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
import com.fenvonia.modulestatistic.adapter.ClassTeachingAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassTeachingActivity extends BaseActivity {
    @BindView(R2.id.tb_class_teaching)
    Toolbar tbClassTeaching;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_class_teaching)
    RecyclerView rvClassTeaching;

    /**
     * Created at the start of onCreate and used once, by listOfClassTeaching, which runs later in
     * the same method.
     */
    private StatisticService statisticService;
    private ClassTeachingAdapter classTeachingAdapter;
    private String classId;
    /**
     * Holds the one list request so that onDestroy can stop its callbacks.
     */
    private Subscription subscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        // May be null if the caller put no "classId" extra; it is passed on unchanged to both the
        // request and the next screen.
        classId = getIntent().getStringExtra("classId");
        setContentView(R.layout.activity_class_teaching);
        // Must come after setContentView, because binding looks up views in the inflated layout;
        // until then every bound field is null.
        ButterKnife.bind(this);
        tbClassTeaching.setTitle("课程错题统计");
        // Has to run before getSupportActionBar, which otherwise returns null, so the next line
        // would throw.
        setSupportActionBar(tbClassTeaching);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        classTeachingAdapter = new ClassTeachingAdapter(this);
        rvClassTeaching.setLayoutManager(new LinearLayoutManager(this));
        rvClassTeaching.setAdapter(classTeachingAdapter);

        // Sent only after the adapter is attached, so the adapter already exists when onNext hands
        // it the list.
        listOfClassTeaching(getListOfClassTeachingEntity());

        rvClassTeaching.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassTeaching) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast relies on the adapter creating only ClassTeachingViewHolder rows; the
                // holder carries the tapped group's id and name.
                ClassTeachingAdapter.ClassTeachingViewHolder classTeachingViewHolder = (ClassTeachingAdapter.ClassTeachingViewHolder) vh;

                // The extra keys are plain strings, and the target screen must read them under the
                // same names.
                Intent intent = new Intent(ClassTeachingActivity.this, TeachingItemRateActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("teachingGatherId", classTeachingViewHolder.teachingGatherId);
                intent.putExtra("teachingGatherName", classTeachingViewHolder.teachingGatherName);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }
    @Override
    protected void onDestroy() {
        // The field is null only if onCreate never reached the request; unsubscribing stops a late
        // response from touching this finished activity's adapter.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private ListOfClassTeachingEntity getListOfClassTeachingEntity() {
        // The request carries only the class id; no paging or filters are set.
        ListOfClassTeachingEntity entity = new ListOfClassTeachingEntity();
        entity.setClassId(classId);
        return entity;
    }

    private void listOfClassTeaching(ListOfClassTeachingEntity entity) {
        // The request runs on the io scheduler, and callbacks switch to the main thread because
        // onNext updates the adapter.
        subscription = statisticService.listOfClassTeaching(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassTeachingBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the list keeps its current contents, which is empty on
                        // first load, and only a short toast appears.
                        Toast.makeText(ClassTeachingActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassTeachingBean bean) {
                        // Data is applied only when the result code is "00"; any other code is
                        // ignored silently, with no message.
                        if ("00".equals(bean.getResultCd())) {
                            classTeachingAdapter.setList(bean.getData());
                        }
                    }
                });
    }
}
