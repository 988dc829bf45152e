/*
 * Shows a paged list of homework items and three summary counts, loaded with RxJava from
 * HomeworkService into a RecyclerView inside a NestedScrollView wrapped by a SwipeRefreshLayout.
 * onCreateView binds the views, fetches the summary and the first page, then wires up
 * pull-to-refresh, paging when scrolled to the bottom, item clicks and Otto bus registration.
 * curPageNo and isMoreData are shared by every load path: reloads reset them to "1" and true
 * before the request entity is built, loadMoreHomework advances the page, and a failed load-more
 * steps it back. Each subscription is added to the host BaseActivity's compositeSubscription.
 */
package com.fenvonia.modulehomework.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.NetWorkUtils;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.activity.HomeworkDetailsActivity;
import com.fenvonia.modulehomework.activity.HomeworkScreenActivity;
import com.fenvonia.modulehomework.adapter.HomeworksAdapter;
import com.fenvonia.modulehomework.bean.ExamInfoV2Bean;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.ExamInfoV2Entity;
import com.fenvonia.modulehomework.entity.ListExamV2Entity;
import com.fenvonia.modulehomework.event.RefreshHomeworkDataEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.squareup.otto.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworksFragment extends Fragment {
    @BindView(R2.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R2.id.ll_all)
    LinearLayout llAll;
    @BindView(R2.id.tv_answer_number)
    TextView tvAnswerNumber;
    @BindView(R2.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R2.id.tv_complete_number)
    TextView tvCompleteNumber;
    @BindView(R2.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R2.id.rv_homework)
    RecyclerView rvHomework;
    @BindView(R2.id.nsv_homework)
    NestedScrollView nsvHomework;
    @BindView(R2.id.srl_fragment_homework)
    SwipeRefreshLayout srlFragmentHomework;
    @BindView(R2.id.ll_homework_no_data)
    LinearLayout llHomeworkNoData;
    Unbinder unbinder;

    private HomeworksAdapter homeworksAdapter;
    private HomeworkService homeworkService;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set true when a list request starts and false when it ends, and passed to the adapter each
     * time.
     */
    private boolean isLoading;
    /**
     * Page number kept as a string because the request entity takes one; paging arithmetic goes
     * through Integer.valueOf.
     */
    private String curPageNo = "1";
    /**
     * Gates scroll paging; cleared by an empty load-more page and set again by every reload.
     */
    private boolean isMoreData = true;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homeworks, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        srlFragmentHomework.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's end offset to 24dp converted to pixels, for example 48 px at a
        // display density of 2.0.
        srlFragmentHomework.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first request; onNext or onError of listExamV2 hides it.
        srlFragmentHomework.setRefreshing(true);
        homeworksAdapter = new HomeworksAdapter<>(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvHomework.setAdapter(homeworksAdapter);
        rvHomework.setLayoutManager(linearLayoutManager);

        // The first list load uses whatever curPageNo holds, which is "1" on a new fragment
        // instance.
        examInfoV2(getExamInfoV2Entity());
        listExamV2(false, getListExamV2Entity());

        // 设置刷新监听事件
        srlFragmentHomework.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlFragmentHomework.setRefreshing(true);
                        isMoreData = true;
                        examInfoV2(getExamInfoV2Entity());
                        // curPageNo must be reset before getListExamV2Entity reads it; examInfoV2
                        // does not use the page.
                        curPageNo = "1";
                        listExamV2(false, getListExamV2Entity());
                    }
                });
            }
        });

        nsvHomework.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动到底部且还有数据时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && isMoreData) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Checking the network first avoids advancing curPageNo for a request
                            // that cannot be sent.
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                loadMoreHomework();
                            } else {
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });

        homeworksAdapter.setOnItemClickListener(new HomeworksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                HomeworksAdapter.HomeworkViewHolder homeworkViewHolder = (HomeworksAdapter.HomeworkViewHolder) holder;
                // Items with status "0", or with status "3" and a non-null duration, do not open;
                // all other items open HomeworkDetailsActivity with their examId.
                if ("0".equals(homeworkViewHolder.status) || ("3".equals(homeworkViewHolder.status) && homeworkViewHolder.duration != null)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), HomeworkDetailsActivity.class);
                intent.putExtra("examId", homeworkViewHolder.examId);
                startActivity(intent);
            }
        });
        // Registering lets the two @Subscribe methods receive reload events; onDestroyView
        // unregisters, so this pairs with the view's lifecycle.
        BusProvider.getInstance().register(this);
        return view;
    }

    /**
     * The summary request carries only category "10"; it is not paged.
     */
    private ExamInfoV2Entity getExamInfoV2Entity() {
        ExamInfoV2Entity examInfoV2Entity = new ExamInfoV2Entity();
        examInfoV2Entity.setCategoryId("10");
        return examInfoV2Entity;
    }

    /**
     * 获取作业概况
     */
    private void examInfoV2(ExamInfoV2Entity examInfoV2Entity) {
        // The request runs on the io scheduler and is delivered on the main thread, so the
        // TextViews can be set directly in onNext.
        Subscription subscription = homeworkService.examInfoV2(examInfoV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExamInfoV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ExamInfoV2Bean examInfoV2Bean) {
                        // Only result code "00" updates the counts, read from indexes 0, 1 and 2
                        // of the list for total, answer and complete. Any other code, or an error,
                        // leaves the previous counts on screen.
                        if ("00".equals(examInfoV2Bean.getResultCd())) {
                            tvAllNumber.setText(examInfoV2Bean.getExamInfoVoList().get(0));
                            tvAnswerNumber.setText(examInfoV2Bean.getExamInfoVoList().get(1));
                            tvCompleteNumber.setText(examInfoV2Bean.getExamInfoVoList().get(2));
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Page size and category are both "10". The page is read from curPageNo at call time, so
     * callers set curPageNo first.
     */
    private ListExamV2Entity getListExamV2Entity() {
        ListExamV2Entity listExamV2Entity = new ListExamV2Entity();
        listExamV2Entity.setCurPageNo(curPageNo);
        listExamV2Entity.setPageSize("10");
        listExamV2Entity.setCategoryId("10");
        return listExamV2Entity;
    }

    /**
     * isLoadMore decides whether results append to or replace the list, and how a failure is
     * handled.
     */
    private void listExamV2(final boolean isLoadMore, ListExamV2Entity listExamV2Entity) {
        isLoading = true;
        homeworksAdapter.setIsLoading(isLoading);

        Subscription subscription = homeworkService.listExamV2(listExamV2Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListExamV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 隐藏正在刷新动画和正在加载更多动画
                        isLoading = false;
                        srlFragmentHomework.setRefreshing(isLoading);
                        homeworksAdapter.setIsLoading(isLoading);

                        // Shown only when this was not a load-more; a failed load-more steps the
                        // page number back instead.
                        if (isLoadMore) {
                            // For example, if loading page "3" fails, curPageNo goes back to "2",
                            // so the next scroll to the bottom asks for page 3 again.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        } else {
                            llHomeworkNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListExamV2Bean listExamV2Bean) {
                        // 隐藏正在刷新动画和正在加载更多动画
                        isLoading = false;
                        srlFragmentHomework.setRefreshing(isLoading);
                        homeworksAdapter.setIsLoading(isLoading);

                        if ("00".equals(listExamV2Bean.getResultCd())) {
                            if (isLoadMore) {
                                if (!listExamV2Bean.getExamVoList().isEmpty()) {
                                    homeworksAdapter.addMoreList(listExamV2Bean.getExamVoList());
                                } else {
                                    // An empty load-more page stops further paging and keeps the
                                    // advanced page number; if page 4 comes back empty, curPageNo
                                    // stays "4".
                                    isMoreData = false;
                                    notMoreData();
                                }
                            } else {
                                // Hidden first so a non-empty result shows the list, then shown
                                // again only for an empty first page. The first page replaces the
                                // list, even when empty.
                                llHomeworkNoData.setVisibility(View.GONE);
                                homeworksAdapter.setList(listExamV2Bean.getExamVoList());
                                if (listExamV2Bean.getExamVoList().isEmpty()) {
                                    llHomeworkNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("91".equals(listExamV2Bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
    
    /**
     * The page advances before the entity is built, so "2" requests page 3.
     */
    private void loadMoreHomework() {
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        listExamV2(true, getListExamV2Entity());
    }

    /**
     * 没有更多数据了
     */
    private void notMoreData() {
        // The snackbar is anchored to the RecyclerView and uses the accent color.
        SnackBarUtil.show(rvHomework, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Opens HomeworkScreenActivity with status "0"; the click also passes through ButterKnife's
     * debouncing listener before this guard.
     */
    @OnClick(R2.id.ll_answer)
    public void onLlAnswerClicked() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), HomeworkScreenActivity.class);
        intent.putExtra("status", "0");
        startActivity(intent);
    }

    /**
     * Same as the answer row, but passes status "1".
     */
    @OnClick(R2.id.ll_complete)
    public void onLlCompleteClicked() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), HomeworkScreenActivity.class);
        intent.putExtra("status", "1");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means bus handlers are not called after the view fields are
        // set to null.
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Subscribe
    public void refreshHomework(RefreshHomeworkEvent refreshHomeworkEvent) {
        // Both event handlers do the same reload. The page is reset to "1" before the entity is
        // built, and isMoreData is reset.
        isMoreData = true;
        curPageNo = "1";
        examInfoV2(getExamInfoV2Entity());
        listExamV2(false, getListExamV2Entity());
    }

    /**
     * Otto dispatches by parameter type, so this overload is a separate subscription from the one
     * above.
     */
    @Subscribe
    public void refreshHomework(RefreshHomeworkDataEvent refreshHomeworkDataEvent) {
        isMoreData = true;
        curPageNo = "1";
        examInfoV2(getExamInfoV2Entity());
        listExamV2(false, getListExamV2Entity());
    }
}
