/*
 * Lists one class's homework in pages of 20, with pull-to-refresh, loading of further pages on
 * scroll, and a tap that opens a homework's details. The class id comes from the launching intent.
 * Each request is built from that id and the current page number, which is kept as a string in
 * curPageNo. A refresh or the first load asks for page 1 and replaces the adapter's list, while
 * reaching the end of the list raises the page by one and appends the result. The isLoading flag
 * is shared by the scroll listener and the response callbacks, and it keeps the listener from
 * starting a second request while one is pending.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.Homework2Adapter;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.ListHomeworkEntity;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkInClassActivity extends BaseActivity {

    /**
     * Taken from the "classId" intent extra in onCreate and copied into every request entity; it
     * is null when the extra is absent.
     */
    private String classId;

    /**
     * Page number as a decimal string. loadMoreHomework parses it and raises it by one, and a
     * failed load-more lowers it again, so it stays on the last page that loaded.
     */
    private String curPageNo = "1";

    private HomeworkService homeworkService;

    /**
     * 是否正在加载数据
     */
    private boolean isLoading;

    @BindView(R2.id.tb_class_detail_homework)
    Toolbar tbClassDetailHomework;
    @BindView(R2.id.rv_class_detail_homework)
    RecyclerView rvClassDetailHomework;
    /**
     * Holds the shown rows: setList replaces them, addMoreList appends to them, and setIsLoading
     * tells it whether a request is in flight.
     */
    private Homework2Adapter homeworkAdapter;
    @BindView(R2.id.ll_class_detail_homework_no_data)
    LinearLayout llClassDetailHomeworkNoData;
    @BindView(R2.id.srl_class_detail_homework)
    SwipeRefreshLayout srlClassDetailHomework;

    /**
     * Kept as a field because the scroll listener reads its child count, first visible position
     * and item count.
     */
    private LinearLayoutManager homeworkLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_in_class);
        // Binds the @BindView fields, which stay null until this runs, so every view access below
        // has to come after it.
        ButterKnife.bind(this);

        tbClassDetailHomework.setTitle(R.string.homework);
        setSupportActionBar(tbClassDetailHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //下拉进度控件颜色
        srlClassDetailHomework.setColorSchemeResources(R.color.colorAccent);
        //设置进度的Progress出现距离
        srlClassDetailHomework.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner is turned on before the first request, and the response callbacks turn it
        // off whether the request succeeds or fails.
        srlClassDetailHomework.setRefreshing(true);

        classId = getIntent().getStringExtra("classId");

        //作业列表的LayoutManager
        homeworkLinearLayoutManager = new LinearLayoutManager(this);

        //班级作业列表适配器
        homeworkAdapter = new Homework2Adapter(this);
        rvClassDetailHomework.setLayoutManager(homeworkLinearLayoutManager);
        rvClassDetailHomework.setAdapter(homeworkAdapter);

        // The service must exist before listHomework runs below, because the request is made
        // through it.
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        //获取作业
        curPageNo = "1";
        // The adapter is already attached here, which matters because listHomework calls
        // homeworkAdapter.setIsLoading straight away.
        listHomework(false, getHomeworkEntity());

        srlClassDetailHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs in a Runnable posted to a Handler made on the main thread, so it
                // starts after onRefresh returns. It sets page 1 before getHomeworkEntity reads
                // the page number.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlClassDetailHomework.setRefreshing(true);
                        curPageNo = "1";
                        listHomework(false, getHomeworkEntity());
                    }
                });
            }
        });

        //班级作业列表滚动事件监听器
        rvClassDetailHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The check below fires when the list scrolls down and the visible rows reach its
                // end. For example, with 20 items, 8 children shown and the first visible at
                // position 12, 8 + 12 = 20 meets the item count.
                super.onScrolled(recyclerView, dx, dy);
                //如果向下滚动并且没有在加载数据（滚动到低端的时候，不允许再进行加载数据操作）
                if (dy > 0 && !isLoading && homeworkLinearLayoutManager.getChildCount() + homeworkLinearLayoutManager.findFirstVisibleItemPosition()
                        >= homeworkLinearLayoutManager.getItemCount()) {
                    // Setting the flag at once stops further scroll events from posting extra
                    // loads before this one runs. With no network it is cleared again after the
                    // toast.
                    isLoading = true;
                    // The network check happens when the posted Runnable runs, not inside the
                    // scroll callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                loadMoreHomework();
                            } else {
                                isLoading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        // OnRecyclerItemClickListener hands back the touched ViewHolder. Only homework rows open
        // details, other holder types are ignored, and long presses do nothing.
        rvClassDetailHomework.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassDetailHomework) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof Homework2Adapter.HomeworkViewHolder){
                    Homework2Adapter.HomeworkViewHolder homeworkHolder = (Homework2Adapter.HomeworkViewHolder) vh;
                    // The holder's fields are forwarded as extras under the same key names, so
                    // HomeworkDetailActivity gets the values of the tapped row.
                    Intent intent = new Intent(HomeworkInClassActivity.this, HomeworkDetailActivity.class);
                    intent.putExtra("classId", homeworkHolder.classId);
                    intent.putExtra("homeworkClassId", homeworkHolder.homeworkClassId);
                    intent.putExtra("homeworkId", homeworkHolder.homeworkId);
                    intent.putExtra("homeworkResultId", homeworkHolder.homeworkResultId);
                    intent.putExtra("status", homeworkHolder.status);
                    intent.putExtra("finishTime", homeworkHolder.finishTime);
                    intent.putExtra("confirmTime", homeworkHolder.confirmTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Reads curPageNo at call time, so callers must set the page number first. The page size is
     * fixed at "20" and the class id comes from the intent.
     */
    private ListHomeworkEntity getHomeworkEntity() {
        ListHomeworkEntity listHomeworkEntity = new ListHomeworkEntity();
        listHomeworkEntity.setCurPageNo(curPageNo);
        listHomeworkEntity.setPageSize("20");
        listHomeworkEntity.setClassId(classId);
        return listHomeworkEntity;
    }

    /**
     * 获取班级作业
     */
    private void listHomework(final boolean isLoadMore, ListHomeworkEntity entity) {
        // isLoading is set before the request starts, so the scroll listener stays idle until
        // onNext or onError clears it. The request runs on the io scheduler and its result comes
        // back on the main thread, where the views are changed.
        isLoading = true;
        homeworkAdapter.setIsLoading(isLoading);
        Subscription subscription = homeworkService.listHomework(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListHomeworkBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops, the no-data view shows unless this was a
                        // load-more request, and the error goes to a snackbar. The adapter's list
                        // is left as it was, and a failed load-more steps the page number back.
                        isLoading = false;
                        srlClassDetailHomework.setRefreshing(isLoading);
                        if (isLoadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                        }
                        homeworkAdapter.setIsLoading(isLoading);

                        ThrowableUtil.showSnackBar(e, rvClassDetailHomework);
                    }

                    @Override
                    public void onNext(ListHomeworkBean bean) {
                        // The loading flag, the spinner and the adapter state are cleared before
                        // the result code is looked at, so they are reset for every code.
                        isLoading = false;
                        srlClassDetailHomework.setRefreshing(isLoading);
                        homeworkAdapter.setIsLoading(isLoading);
                        // Only a result code of "00" changes the list. "91" calls
                        // ReLoginUtils.reLogin(), and any other code leaves the list and the
                        // no-data view as they were.
                        if ("00".equals(bean.getResultCd())) {
                            llClassDetailHomeworkNoData.setVisibility(View.GONE);
                            // A null list is handled like an empty first page, even on a
                            // load-more: the adapter is cleared and the no-data view is shown.
                            if (bean.getHomeworkVoList() == null) {
                                homeworkAdapter.setList(new ArrayList<ListHomeworkBean.HomeworkVoListBean>());
                                llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // On load-more the page is appended. An empty page adds nothing
                                // and only shows the snackbar from notAnyMoreData, and curPageNo
                                // stays on that page.
                                if (isLoadMore) {
                                    homeworkAdapter.addMoreList(bean.getHomeworkVoList());
                                    if (bean.getHomeworkVoList().isEmpty()) {
                                        notAnyMoreData();
                                    }
                                } else {
                                    // A first page or a refresh replaces the list, and the no-data
                                    // view shows only when that page comes back empty.
                                    homeworkAdapter.setList(bean.getHomeworkVoList());
                                    if (bean.getHomeworkVoList().isEmpty()) {
                                        llClassDetailHomeworkNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // The subscription is kept in the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * 加载更多作业
     */
    private void loadMoreHomework() {
        // For example, "3" becomes "4", and listHomework's onError sets it back to "3" if that
        // request fails. Integer.valueOf would throw on a non-numeric value, but curPageNo is only
        // ever set to digits here.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        listHomework(true, getHomeworkEntity());
    }

    /*********************************************无更多数据**********************************************/
    //无更多数据
    private void notAnyMoreData() {
        // Shown on the swipe layout in the accent color.
        SnackBarUtil.show(srlClassDetailHomework, "没有更多数据了", R.color.colorAccent);
    }
    /*********************************************无更多数据**********************************************/
}
