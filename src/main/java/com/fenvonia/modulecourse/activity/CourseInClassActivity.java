/*
 * Lists a class's courses from CourseService.listGatherRef in pages of 20. Page 1 is requested on
 * start and on pull-to-refresh and replaces the adapter list; scrolling to the bottom requests
 * curPageNo + 1 and appends it. The scroll listener and getData share curPageNo and hasMore.
 * hasMore is cleared when a request starts and set again only when a full page arrives, so
 * scrolling starts at most one next-page request at a time. Tapping a course opens
 * ClassCourseListActivity unless the holder lacks authority.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.CourseAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;
import com.fenvonia.modulecourse.constant.CourseService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级的课程（extra "classId"）：下拉刷新，滑到底加载下一页，点击课程进入课时列表。
 */
public class CourseInClassActivity extends BaseActivity {
    /**
     * A page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R2.id.tb_activity_course_in_class)
    Toolbar tbActivityCourseInClass;
    @BindView(R2.id.srl_activity_course_in_class)
    SwipeRefreshLayout srlActivityCourseInClass;
    @BindView(R2.id.rv_fragment_course)
    RecyclerView rvFragmentCourse;
    @BindView(R2.id.ll_activity_course_in_class_no_data)
    LinearLayout llActivityCourseInClassNoData;

    private CourseService courseService;
    private CourseAdapter<ListGatherRefBean.GatherRefListBean> courseAdapter;
    private String classId;
    /**
     * Last page applied; it changes only when a page arrives with resultCd "00".
     */
    private int curPageNo = 1;
    //最后一页是否满页，满页时滑到底再取下一页
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_in_class);
        ButterKnife.bind(this);
        setSupportActionBar(tbActivityCourseInClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        classId = getIntent().getStringExtra("classId");
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseService.class);
        courseAdapter = new CourseAdapter<>(this);
        rvFragmentCourse.setLayoutManager(new LinearLayoutManager(this));
        rvFragmentCourse.setAdapter(courseAdapter);
        srlActivityCourseInClass.setColorSchemeResources(R.color.colorAccent);
        // Refresh always restarts at page 1.
        srlActivityCourseInClass.setOnRefreshListener(() -> getData(1));
        rvFragmentCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only on a downward scroll (dy > 0) when the list cannot scroll further
                // down and the last page was full. For example, after a full page 2, reaching the
                // end requests page 3.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    getData(curPageNo + 1);
                }
            }
        });
        rvFragmentCourse.addOnItemTouchListener(new OnRecyclerItemClickListener(rvFragmentCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on other holder types are ignored.
                if (vh instanceof CourseAdapter.CourseViewHolder) {
                    CourseAdapter.CourseViewHolder holder = (CourseAdapter.CourseViewHolder) vh;
                    if (!holder.haveAuthority) {
                        ToastUtil.showShortToast("付费课程，开通后才能学习");
                        return;
                    }
                    // The class id comes from the holder, not from this activity's extra.
                    Intent intent = new Intent(CourseInClassActivity.this, ClassCourseListActivity.class);
                    intent.putExtra("teachingGatherId", holder.teachingGatherId);
                    intent.putExtra("classId", holder.classId);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        // The spinner is shown by hand for the first load, since calling getData directly does not
        // go through the refresh listener.
        srlActivityCourseInClass.setRefreshing(true);
        getData(1);
    }

    /**
     * Requests one page and applies it on the main thread. pageNo is captured, so the response
     * decides whether to replace or append.
     */
    private void getData(int pageNo) {
        // 请求期间不再触发加载下一页
        hasMore = false;
        // Page number and page size are sent as strings.
        compositeSubscription.add(courseService.listGatherRef(classId, String.valueOf(pageNo), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop the spinner but leave hasMore false, so scrolling does not
                        // ask for the next page again until a page 1 load succeeds.
                        srlActivityCourseInClass.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvFragmentCourse);
                    }

                    @Override
                    public void onNext(ListGatherRefBean bean) {
                        srlActivityCourseInClass.setRefreshing(false);
                        if ("00".equals(bean.getResultCd())) {
                            // A null list counts as empty. For example, page 1 with no courses
                            // shows the no-data view and sets hasMore false.
                            List<ListGatherRefBean.GatherRefListBean> list = bean.getGatherRefList() == null ? new ArrayList<>() : bean.getGatherRefList();
                            curPageNo = pageNo;
                            // Exactly 20 items means more may follow; 19 or fewer stops further
                            // loads.
                            hasMore = list.size() == PAGE_SIZE;
                            if (pageNo == 1) {
                                courseAdapter.setList(list);
                                // The no-data view changes only on page 1; an empty later page
                                // leaves it as it was.
                                llActivityCourseInClassNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                courseAdapter.addMoreList(list);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // On "91" re-login starts. Any other code only stops the spinner and
                            // keeps hasMore false.
                            ReLoginUtils.reLogin();
                        }
                    }
                }));
    }
}
