/*
 * Lists board requests for review in a paged RecyclerView, fetched from BBSService 20 at a time.
 * The first load, pull-to-refresh and any ListBbsRequestEvent posted on the bus reset curPageNo to
 * "1" and replace the list. Scrolling to the end increments curPageNo and appends the next page.
 * isLoading, curPageNo and the refresh spinner are shared between the scroll listener and the
 * response callbacks, which run on the main thread. Tapping a row opens CheckBBSDetailActivity
 * with that row's id, type and bbsId. The activity registers on the bus in onCreate and
 * unregisters in onDestroy.
 */
package com.fenvonia.modulebbs.activity;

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
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.modulebbs.adapter.BBSRequestAdapter;
import com.fenvonia.modulebbs.bean.ListBbsRequestBean;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.entity.ListBbsRequestEntity;
import com.fenvonia.modulebbs.event.ListBbsRequestEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 审核板报
 */
public class CheckBBSActivity extends BaseActivity {

    private BBSRequestAdapter bbsRequestAdapter;
    private BBSService bbsService;

    @BindView(R2.id.tb_check_bbs)
    Toolbar tbCheckBbs;
    @BindView(R2.id.rv_check_bbs)
    RecyclerView rvCheckBbs;
    @BindView(R2.id.srl_check_bbs)
    SwipeRefreshLayout srlCheckBbs;
    @BindView(R2.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Set when a load-more is triggered and cleared when a response or an error arrives. While it
     * is set, scrolling starts no further loads.
     */
    private boolean isLoading;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Held as a string because the request entity takes strings. It is raised by one before a
     * load-more and lowered by one again if that request fails.
     */
    private String curPageNo = "1";
    private boolean canClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any request, since listBbsRequest below dereferences it from onCreate
        // onwards.
        bbsService = HttpMethod.getInstance(LCApplication.getInstance()).create(BBSService.class);

        setContentView(R.layout.activity_check_bbs);
        ButterKnife.bind(this);

        tbCheckBbs.setTitle("审核板报");
        setSupportActionBar(tbCheckBbs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        srlCheckBbs.setColorSchemeResources(R.color.colorAccent);

        // 24 dp converted to pixels for the current screen density, e.g. 72 px at density 3.0. It
        // becomes the resting offset of the refresh spinner.
        int distanceToTriggerSync = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        srlCheckBbs.setProgressViewOffset(false, 0, distanceToTriggerSync);

        bbsRequestAdapter = new BBSRequestAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvCheckBbs.setAdapter(bbsRequestAdapter);
        rvCheckBbs.setLayoutManager(linearLayoutManager);

        srlCheckBbs.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 with isLoadMore false makes the response replace the list instead
                        // of appending to it.
                        srlCheckBbs.setRefreshing(true);
                        curPageNo = "1";
                        listBbsRequest(false, getListBbsRequestEntity());
                    }
                });
            }
        });

        rvCheckBbs.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动
                if (dy > 0) {
                    if (isLoading) {
                        return;
                    }
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

                    // For example, 8 visible children starting at position 12 of 20 items gives 8
                    // + 12 = 20 >= 20. The last item is then on screen and a load starts.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                        // Set at once, before the posted runnable runs, so scroll events in
                        // between cannot queue a second load.
                        isLoading = true;
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // When offline, isLoading is cleared so a later scroll can retry.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                    loadMore();
                                } else {
                                    isLoading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        rvCheckBbs.addOnItemTouchListener(new OnRecyclerItemClickListener(rvCheckBbs) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only rows bound by BBSRequestViewHolder open the detail screen; touches on any
                // other holder are ignored.
                if (vh instanceof BBSRequestAdapter.BBSRequestViewHolder && canClick) {
                    canClick = false;
                    BBSRequestAdapter.BBSRequestViewHolder bBSRequestViewHolder = (BBSRequestAdapter.BBSRequestViewHolder) vh;
                    Intent intent = new Intent(CheckBBSActivity.this, CheckBBSDetailActivity.class);
                    intent.putExtra("id", bBSRequestViewHolder.id);
                    intent.putExtra("type", bBSRequestViewHolder.type);
                    intent.putExtra("bbsId", bBSRequestViewHolder.bbsId);// 板报id
                    startActivity(intent);
                    canClick = true;
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Initial load: page 1, replacing the (empty) list.
        listBbsRequest(false, getListBbsRequestEntity());

        // 注册事件订阅者
        BusProvider.getInstance().register(this);

    }

    /**
     * Reads curPageNo at call time, so callers must set the page number before building the
     * request.
     */
    private ListBbsRequestEntity getListBbsRequestEntity() {
        ListBbsRequestEntity listBbsRequestEntity = new ListBbsRequestEntity();
        listBbsRequestEntity.setCurPageNo(curPageNo);
        listBbsRequestEntity.setPageSize("20");

        return listBbsRequestEntity;
    }

    private void listBbsRequest(final boolean isLoadMore, ListBbsRequestEntity listBbsRequestEntity) {
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // the callbacks can touch views. The subscription is added to compositeSubscription
        // inherited from BaseActivity.
        Subscription subscription = bbsService.listBbsRequest(listBbsRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListBbsRequestBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears both loading states. For a failed load-more, the page number
                        // steps back: a failed request for page 3 leaves curPageNo at "2", so the
                        // next scroll asks for page 3 again.
                        isLoading = false;
                        srlCheckBbs.setRefreshing(false);
                        if (isLoadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(ListBbsRequestBean listBbsRequestBean) {
                        isLoading = false;
                        // isLoading is already false here, so this hides the spinner.
                        srlCheckBbs.setRefreshing(isLoading);
                        //正常
                        if ("00".equals(listBbsRequestBean.getResultCd())) {
                            llNoData.setVisibility(View.GONE);
                            // A null list is treated as no data even on a load-more: the adapter
                            // is cleared and the empty view is shown.
                            if (listBbsRequestBean.getBbsRequestList() == null) {
                                bbsRequestAdapter.setList(new ArrayList<>());
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (isLoadMore) {
                                    bbsRequestAdapter.addMoreList(listBbsRequestBean.getBbsRequestList());
                                    // An empty page appends nothing and only shows the "no more
                                    // data" snackbar; existing rows stay.
                                    if (listBbsRequestBean.getBbsRequestList().isEmpty()) {
                                        notAnyMoreData();
                                    }
                                } else {
                                    bbsRequestAdapter.setList(listBbsRequestBean.getBbsRequestList());
                                    if (listBbsRequestBean.getBbsRequestList().isEmpty()) {
                                        llNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(listBbsRequestBean.getResultCd())) {//失效,需要重新登录
                            ReLoginUtils.reLogin();
                        }else {
                            // Any other result code shows the empty view without clearing rows
                            // already in the adapter.
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

        compositeSubscription.add(subscription);

    }


    /**
     * 加载更多方法
     */
    private void loadMore() {
        // Parsed, incremented and turned back into a string, e.g. "1" becomes "2". The request
        // then uses isLoadMore true, so results are appended.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        listBbsRequest(true, getListBbsRequestEntity());
    }

    /**
     * 没有更多数据
     */
    private void notAnyMoreData() {
        SnackBarUtil.show(srlCheckBbs, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Bus subscriber that shares the name of the private loader but differs by parameter type. Any
     * posted ListBbsRequestEvent reloads from page 1 and replaces the list.
     */
    @Subscribe
    public void listBbsRequest(ListBbsRequestEvent listBbsRequestEvent) {
        curPageNo = "1";
        listBbsRequest(false, getListBbsRequestEntity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消事件订阅者
        BusProvider.getInstance().unregister(this);
    }
}
