/*
 * Reads a class id, a teaching gather id and a title from the launching intent, requests that
 * class's teaching item rates from StatisticService on an IO thread, and shows the result in a
 * RecyclerView. Before the list reaches the adapter, a selected flag is flipped each time the
 * teaching content id changes, so neighbouring runs of rows that share one content id get opposite
 * flags. Tapping a row opens ItemInfoActivity with the class id plus the ids and plan details held
 * by the tapped view holder. The request is added to compositeSubscription from BaseActivity.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.TeachingItemRateAdapter;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingItemRateBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfClassTeachingItemRateEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeachingItemRateActivity extends BaseActivity {

    @BindView(R2.id.tb_teaching_item_rate)
    Toolbar tbTeachingItemRate;
    @BindView(R2.id.rv_teaching_item_rate)
    RecyclerView rvTeachingItemRate;

    /**
     * Created in onCreate through HttpMethod, before the request is sent.
     */
    private StatisticService statisticService;
    private TeachingItemRateAdapter teachingItemRateAdapter;
    /**
     * These values come from intent extras and are null when the launching intent left an extra
     * out.
     */
    private String classId;
    private String teachingGatherId;
    private String teachingGatherName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);

        // The extras must be read before the request is built further down, because the request
        // entity is filled from these fields.
        Intent intent = getIntent();
        classId = intent.getStringExtra("classId");
        teachingGatherId = intent.getStringExtra("teachingGatherId");
        teachingGatherName = intent.getStringExtra("teachingGatherName");

        setContentView(R.layout.activity_teaching_item_rate);

        // Binding must follow setContentView, because it looks the views up in the window's
        // content.
        ButterKnife.bind(this);

        tbTeachingItemRate.setTitle(teachingGatherName);
        setSupportActionBar(tbTeachingItemRate);
        // After setSupportActionBar the support action bar is the toolbar, so this call shows its
        // up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        teachingItemRateAdapter = new TeachingItemRateAdapter<ListOfClassTeachingItemRateBean.DataBean>(this);
        rvTeachingItemRate.setLayoutManager(new LinearLayoutManager(this));
        rvTeachingItemRate.setAdapter(teachingItemRateAdapter);
        rvTeachingItemRate.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The list is requested once, when the screen is created; nothing here reloads it later.
        listOfClassTeachingItemRate(getListOfClassTeachingItemRateEntity());

        rvTeachingItemRate.addOnItemTouchListener(new OnRecyclerItemClickListener(rvTeachingItemRate) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The cast requires the adapter to create a TeachingItemRateViewHolder for every
                // row, or a tap throws ClassCastException.
                TeachingItemRateAdapter.TeachingItemRateViewHolder teachingItemRateViewHolder = (TeachingItemRateAdapter.TeachingItemRateViewHolder) viewHolder;
                Intent intent = new Intent(TeachingItemRateActivity.this, ItemInfoActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("itemId", teachingItemRateViewHolder.itemId);
                intent.putExtra("teachingContentId", teachingItemRateViewHolder.teachingContentId);
                intent.putExtra("planSerialNo", teachingItemRateViewHolder.planSerialNo);
                intent.putExtra("planName", teachingItemRateViewHolder.planName);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request body from only the class id and the teaching gather id taken from the
     * intent.
     */
    private ListOfClassTeachingItemRateEntity getListOfClassTeachingItemRateEntity() {
        ListOfClassTeachingItemRateEntity listOfClassTeachingItemRateEntity = new ListOfClassTeachingItemRateEntity();
        listOfClassTeachingItemRateEntity.setClassId(classId);
        listOfClassTeachingItemRateEntity.setTeachingGatherId(teachingGatherId);
        return listOfClassTeachingItemRateEntity;
    }

    private void listOfClassTeachingItemRate(ListOfClassTeachingItemRateEntity listOfClassTeachingItemRateEntity) {
        // The network call runs on the IO scheduler and its result is delivered on the main
        // thread, so onNext can touch the adapter directly.
        compositeSubscription.add(statisticService.listOfClassTeachingItemRate(listOfClassTeachingItemRateEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfClassTeachingItemRateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure in the call or in the response mapping only shows a short
                        // toast, and the list keeps whatever it showed before.
                        Toast.makeText(TeachingItemRateActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfClassTeachingItemRateBean listOfClassTeachingItemRateBean) {
                        // Only a result code of "00" updates the list; any other code is ignored
                        // without notice.
                        if ("00".equals(listOfClassTeachingItemRateBean.getResultCd())) {
                            List<ListOfClassTeachingItemRateBean.DataBean> data = listOfClassTeachingItemRateBean.getData();
                            // An empty list skips the flag pass but is still handed to the adapter
                            // below.
                            if (!data.isEmpty()) {
                                // Alternate the selected flag each time the teaching content changes
                                boolean selected = false;
                                // With content ids A, A, B, C, C the flags come out false, false,
                                // true, false, false: temp starts at A, B flips to true, and C
                                // flips back to false.
                                String temp = data.get(0).getTeachingContentId();
                                for (ListOfClassTeachingItemRateBean.DataBean datum : data) {
                                    if (temp.equals(datum.getTeachingContentId())) {
                                        datum.setSelected(selected);
                                    } else {
                                        temp = datum.getTeachingContentId();
                                        selected = !selected;
                                        datum.setSelected(selected);
                                    }
                                }
                            }
                            // Replaces the adapter's rows with the flagged list.
                            teachingItemRateAdapter.setList(data);
                        }
                    }
                }));
    }
}
