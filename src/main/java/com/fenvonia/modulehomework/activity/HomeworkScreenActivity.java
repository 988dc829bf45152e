/*
 * Shows a paged list of exams in category "10", filtered by the status passed in the launching
 * intent, 20 per page, and opens an exam's details on tap for some statuses. Scrolling down to the
 * last row asks for the next page and appends it. An empty page clears isMoreData, and after that
 * the scroll listener asks for nothing more. Two event-bus events reload from page 1 and reset
 * isMoreData. The activity registers on the bus in onCreate and unregisters in onDestroy, so it
 * receives those events only between the two calls.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.event.RefreshHomeworkDataEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkScreenActivity extends BaseActivity {
    /**
     * Created from HttpMethod in onCreate, before the first request is made.
     */
    private HomeworkService homeworkService;

    /**
     * 是否正在加载数据
     */
    private boolean isLoading;
    /**
     * 是否还有更多数据
     */
    private boolean isMoreData = true;

    @BindView(R2.id.rv_homework)
    RecyclerView rvHomework;
    private HomeworksAdapter homeworksAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page number as a string. loadMoreHomework raises it by one, a failed load-more lowers it
     * again, and both refresh events set it back to "1".
     */
    private String curPageNo = "1";
    /**
     * The "status" intent extra. It picks the title and is sent with every request, and a value
     * other than "0", "1" or "2" sets no title here.
     */
    private String status;
    @BindView(R2.id.tb_title)
    TitleBar tbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_screen);
        ButterKnife.bind(this);
        // Sets dark status-bar icons and fitsSystemWindows through ImmersionBar, after the content
        // view is set.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        status = getIntent().getStringExtra("status");
        if ("0".equals(status)) {
            tbTitle.setTitle("可答题");
        } else if ("1".equals(status)) {
            tbTitle.setTitle("已完成");
        } else if ("2".equals(status)) {
            tbTitle.setTitle("已结束");
        }

        // Only the left button does anything, and it closes the screen.
        tbTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        homeworksAdapter = new HomeworksAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);

        // The adapter is attached before listExamV2 runs, because that method calls
        // homeworksAdapter.setIsLoading.
        rvHomework.setAdapter(homeworksAdapter);
        rvHomework.setLayoutManager(linearLayoutManager);

        // The first load asks for page 1 with the status read above.
        listExamV2(false, getListExamV2Entity());

        rvHomework.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the same end-of-list test as the class homework list: rows shown plus the
                // first visible position must reach the item count, for example 10 + 10 >= 20.
                if (dy > 0 && !isLoading && linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition()
                        >= linearLayoutManager.getItemCount()) {
                    // The flag is set even when isMoreData is false. In that case nothing clears
                    // it until a refresh event's request finishes, so the listener stays idle
                    // until then.
                    isLoading = true;
                    if (isMoreData) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // With no network the flag is cleared again, so a later scroll can
                                // retry, and a toast is shown.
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
            }
        });

        homeworksAdapter.setOnItemClickListener(new HomeworksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps that NoDoubleClickUtils.isDoubleClick() reports as repeated are ignored.
                // The holder is cast without a type check, so every row of this adapter has to be
                // a HomeworkViewHolder.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    HomeworksAdapter.HomeworkViewHolder homeworkHolder = (HomeworksAdapter.HomeworkViewHolder) vh;
                    // 状态为0，或状态为3且有时长时不进入详情
                    if (!"0".equals(homeworkHolder.status) && (!"3".equals(homeworkHolder.status) || homeworkHolder.duration == null)) {
                        // Only the exam id is passed to HomeworkDetailsActivity.
                        Intent intent = new Intent(HomeworkScreenActivity.this, HomeworkDetailsActivity.class);
                        intent.putExtra("examId", homeworkHolder.examId);
                        startActivity(intent);
                    }
                }
            }
        });
        /**
         * 注册事件总线
         */
        BusProvider.getInstance().register(this);
    }

    /**
     * 构建获取考试列表的Entity
     */
    private ListExamV2Entity getListExamV2Entity() {
        // Reads curPageNo and status at call time, so both must be set first. Page size "20" and
        // category "10" are fixed.
        ListExamV2Entity listExamV2Entity = new ListExamV2Entity();
        listExamV2Entity.setCurPageNo(curPageNo);
        listExamV2Entity.setPageSize("20");
        listExamV2Entity.setStatus(status);
        listExamV2Entity.setCategoryId("10");
        return listExamV2Entity;
    }

    /**
     * 获取考试（作业）列表
     */
    private void listExamV2(final boolean isLoadMore, ListExamV2Entity listExamV2Entity) {
        // isLoading is set before the request, which keeps the scroll listener idle until onNext
        // or onError clears it. The request runs on the io scheduler and its result is handled on
        // the main thread.
        isLoading = true;
        homeworksAdapter.setIsLoading(isLoading);
        Subscription subscription = homeworkService.listExamV2(listExamV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // On failure the loading flag is cleared and a load-more page advance is
                    // undone. The list keeps its values.
                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        homeworksAdapter.setIsLoading(isLoading);
                        if (isLoadMore) {
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                    }

                    @Override
                    public void onNext(ListExamV2Bean bean) {
                        // The flag is cleared for every result code, but only "00" changes the
                        // list; other codes do nothing more.
                        isLoading = false;
                        homeworksAdapter.setIsLoading(isLoading);
                        if ("00".equals(bean.getResultCd())) {
                            if (isLoadMore) {
                                // A non-empty page is appended. An empty one adds nothing, stops
                                // later loads through isMoreData and shows a snackbar, and
                                // curPageNo stays on the empty page.
                                if (!bean.getExamVoList().isEmpty()) {
                                    homeworksAdapter.addMoreList(bean.getExamVoList());
                                } else {
                                    isMoreData = false;
                                    notMoreData();
                                }
                            } else {
                                // The first page replaces the current list, even when empty.
                                homeworksAdapter.setList(bean.getExamVoList());
                            }
                        }
                    }
                });
        // Kept in the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    /**
     * 加载更多作业
     */
    private void loadMoreHomework() {
        // For example, "1" becomes "2" before the entity for the request is built.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        listExamV2(true, getListExamV2Entity());
    }

    private void notMoreData() {
        SnackBarUtil.show(rvHomework, "没有更多数据了", R.color.colorAccent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 刷新可答题界面的事件
     */
    @Subscribe
    public void refreshHomeworkFragment(RefreshHomeworkEvent refreshFunctionEvent) {
        // Page 1 is set before the entity is built, so the reload replaces the list from the
        // start. isMoreData is reset here.
        curPageNo = "1";
        isMoreData = true;
        listExamV2(false, getListExamV2Entity());
    }

    @Subscribe
    public void refreshHomework(RefreshHomeworkDataEvent refreshHomeworkDataEvent) {
        // Does the same reload as refreshHomeworkFragment, for a RefreshHomeworkDataEvent.
        curPageNo = "1";
        isMoreData = true;
        listExamV2(false, getListExamV2Entity());
    }
}
