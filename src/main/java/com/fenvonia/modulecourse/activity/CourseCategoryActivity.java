/*
 * Shows one class's course gathers: a horizontal strip of subject tabs on top and a paged,
 * week-grouped vertical list of gathers below, both loaded through CourseService with RxJava on an
 * io thread and delivered on the main thread. onCreate reads the class from the launching intent,
 * wires both lists, fires the subject and first-page requests, and, when the intent asks for it, a
 * request that may pop up a CurriculumDialog of unfinished gathers. Picking a subject tab resets
 * paging and reloads page 1. Scrolling to the bottom bumps the page number and appends, with the
 * shared isLoading flag keeping requests from overlapping. The dialog can be closed by its own
 * button, by a CloseDialogEvent posted on the Otto bus, or by onDestroy.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.CurriculumNameAdapter;
import com.fenvonia.modulecourse.adapter.SubjectAdapter;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.dialog.CurriculumDialog;
import com.fenvonia.modulecourse.entity.ListGatherRefForScmxEntity;
import com.fenvonia.modulecourse.entity.ListGatherRefSubjectEntity;
import com.fenvonia.modulecourse.entity.ListUnfinishedGatherAndTeachingRefByClassIdEntity;
import com.fenvonia.modulecourse.event.CloseDialogEvent;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseCategoryActivity extends BaseActivity {
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R2.id.rv_curriculum_name)
    RecyclerView rvCurriculumName;
    @BindView(R2.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager curriculumManager;
    private SubjectAdapter subjectAdapter;
    private CurriculumNameAdapter curriculumNameAdapter;
    private CourseService courseService;
    /**
     * subjectId "" is the "all subjects" filter and matches the tab added first by
     * listGatherRefSubject; curPageNo is a decimal integer kept as text because the request entity
     * takes strings, and it is parsed with Integer.valueOf on every page step.
     */
    private String nickname, classId, subjectId = "", curPageNo = "1", isDialog;
    /**
     * Positions in the latest page where a new run of equal week values starts; rebuilt on every
     * successful response.
     */
    private List<Integer> gatherRefListBeans;
    /**
     * first is set when the next matching item should be recorded as a run start (reset to true on
     * a subject change); isLoading blocks a second page request while one is in flight.
     */
    private boolean first = true, isLoading;
    private String newWeek;
    /**
     * newWeeks holds the week of the run being scanned; number stays 1 until newWeek has been
     * taken from a response, so newWeek is captured from the first non-empty response only and
     * reused afterwards.
     */
    private int newWeeks = 0, number = 1;
    private CurriculumDialog curriculumDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_category);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏深色字体
                .fitsSystemWindows(true)
                .init();
        // Every request in this screen goes through this one service instance, so it has to exist
        // before the list requests below.
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseService.class);
        nickname = getIntent().getStringExtra("nickname");
        classId = getIntent().getStringExtra("classId");
        isDialog = getIntent().getStringExtra("isDialog");
        if (nickname != null) {
            tlTitle.setTitle(nickname);
        } else {
            tlTitle.setTitle("");
        }
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        subjectAdapter = new SubjectAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvSubject.setAdapter(subjectAdapter);
        rvSubject.setLayoutManager(linearLayoutManager);
        curriculumNameAdapter = new CurriculumNameAdapter(this);
        curriculumManager = new LinearLayoutManager(this);
        rvCurriculumName.setAdapter(curriculumNameAdapter);
        rvCurriculumName.setLayoutManager(curriculumManager);
        // Subjects and the first page are requested in parallel; nothing orders their replies.
        listGatherRefSubject(getListGatherRefSubjectEntity());
        listGatherRefForScmx(false, getListGatherRefForScmxEntity());

        // 判断是否有未完成的教学包
        if ("true".equals(isDialog)) {
            listUnfinishedGatherAndTeachingRefByClassId(getListUnfinishedGatherAndTeachingRefByClassIdEntity());
        }

        rvCurriculumName.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite the name, lastItem is the first visible position; adding the visible
                // child count gives the position just past the last visible item.
                int lastItem = curriculumManager.findFirstVisibleItemPosition();//获取第一个可见view的位置
                int childCount = curriculumManager.getChildCount();//Number of child views currently laid out
                int itemCount = curriculumManager.getItemCount();//Total number of items
                // Only downward scrolls can trigger paging. Example: first visible 15, 5 children,
                // 20 items gives 20 >= 20, so page 2 is requested.
                if (dy > 0) {//Determine rolling direction
                    if (!isLoading && (childCount + lastItem) >= itemCount) {
                        //Load more data
                        isLoading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Without a network the flag must be cleared here, otherwise no
                                // later scroll could ever request a page.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                    loadMoreData();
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
        rvSubject.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSubject) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof SubjectAdapter.SubjectViewHolder) {
                    final SubjectAdapter.SubjectViewHolder em_viewHolder = (SubjectAdapter.SubjectViewHolder) vh;
                    // A new subject restarts paging at page 1 and re-arms the week-run scan so
                    // position 0 is recorded again.
                    curPageNo = "1";
                    subjectId = em_viewHolder.subjectId;
                    first = true;
                    listGatherRefForScmx(false, getListGatherRefForScmxEntity());
                    subjectAdapter.setIsClick(subjectId);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        rvCurriculumName.addOnItemTouchListener(new OnRecyclerItemClickListener(rvCurriculumName) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CurriculumNameAdapter.CurriculumNameViewHolder) {
                    final CurriculumNameAdapter.CurriculumNameViewHolder em_viewHolder = (CurriculumNameAdapter.CurriculumNameViewHolder) vh;
                    Intent courseListIntent = new Intent(CourseCategoryActivity.this, CourseListActivity.class);
                    courseListIntent.putExtra("teachingGatherId", em_viewHolder.teachingGatherId);
                    // The class id comes from the tapped row's view holder, not from this
                    // activity's own classId.
                    courseListIntent.putExtra("classId", em_viewHolder.classId);
                    startActivity(courseListIntent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        // 注册观察者
        BusProvider.getInstance().register(this);
    }

    private ListUnfinishedGatherAndTeachingRefByClassIdEntity getListUnfinishedGatherAndTeachingRefByClassIdEntity() {
        ListUnfinishedGatherAndTeachingRefByClassIdEntity entity = new ListUnfinishedGatherAndTeachingRefByClassIdEntity();
        entity.setClassId(classId);
        return entity;
    }

    /**
     * Asks for unfinished gathers of the class and, on result code "00" with a non-empty list,
     * shows them in a CurriculumDialog; code "91" triggers ReLoginUtils.reLogin, and errors are
     * ignored.
     */
    private void listUnfinishedGatherAndTeachingRefByClassId(ListUnfinishedGatherAndTeachingRefByClassIdEntity entity) {
        Subscription subscription = courseService.listUnfinishedGatherAndTeachingRefByClassId(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnfinishedGatherAndTeachingRefByClassIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListUnfinishedGatherAndTeachingRefByClassIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                                List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> list = new ArrayList<>();
                                // The dialog is kept in a field so closeDialog and onDestroy can
                                // dismiss it later.
                                curriculumDialog = new CurriculumDialog(CourseCategoryActivity.this);
                                // Copies the list backwards, so the dialog shows the server order
                                // reversed: [A, B, C] becomes [C, B, A].
                                for (int i = bean.getTeachingGatherVoList().size() - 1; i >= 0; i--) {
                                    list.add(bean.getTeachingGatherVoList().get(i));
                                }
                                curriculumDialog.setList(list, classId);
                                curriculumDialog.setLessonHourStudyListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                curriculumDialog.setTvCloseListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        curriculumDialog.dismiss();
                                    }
                                });
                                curriculumDialog.show();
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // The subscription joins compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(subscription);
    }

    private ListGatherRefSubjectEntity getListGatherRefSubjectEntity() {
        ListGatherRefSubjectEntity entity = new ListGatherRefSubjectEntity();
        entity.setClassId(classId);
        return entity;
    }

    /**
     * Fills the subject strip on result code "00"; other codes and errors leave the strip as it
     * was.
     */
    private void listGatherRefSubject(ListGatherRefSubjectEntity entity) {
        Subscription subscription = courseService.listGatherRefSubject(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefSubjectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListGatherRefSubjectBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            List<ListGatherRefSubjectBean.SubjectVoListBean> list = new ArrayList<>();
                            // Prepends an "all" tab whose id is "", the same value subjectId
                            // starts with, so setIsClick("") highlights that tab on first load.
                            list.add(new ListGatherRefSubjectBean.SubjectVoListBean("", "全部"));
                            list.addAll(bean.getSubjectVoList());
                            subjectAdapter.setList(list);
                            subjectAdapter.setIsClick("");
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Builds the gather request from the current classId, subjectId and curPageNo, so those fields
     * must be updated before this is called; the page size is fixed at 20 and the admin id comes
     * from stored preferences.
     */
    private ListGatherRefForScmxEntity getListGatherRefForScmxEntity() {
        ListGatherRefForScmxEntity entity = new ListGatherRefForScmxEntity();
        entity.setClassId(classId);
        entity.setSubjectId(subjectId);
        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setClassAdminId(PreferencesUtils.getGsFactoryId());
        return entity;
    }

    /**
     * Loads one page of gathers: with isLoadMore false the adapter list is replaced and the empty
     * view toggled, with true the page is appended or, if empty, a "no more data" snackbar is
     * shown.
     */
    private void listGatherRefForScmx(boolean isLoadMore, ListGatherRefForScmxEntity entity) {
        isLoading = true;
        // The adapter is told the loading state too, and is told again when the reply or error
        // arrives.
        curriculumNameAdapter.setIsLoading(isLoading);
        Subscription subscription = courseService.listGatherRefForScmx(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListGatherRefForScmxBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        curriculumNameAdapter.setIsLoading(isLoading);
                        if (isLoadMore) {
                            // A failed append steps curPageNo back, undoing the increment done in
                            // loadMoreData, so the next scroll retries the same page.
                            curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                        }
                        // The empty view is shown on any error, whether the first page or an
                        // appended one failed.
                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListGatherRefForScmxBean bean) {
                        isLoading = false;
                        curriculumNameAdapter.setIsLoading(isLoading);
                        // Recreated per response, so the run starts are positions within this page
                        // only.
                        gatherRefListBeans = new ArrayList<>();
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getGatherRefList() != null) {
                                // Only item 0's week is checked for null before week values are
                                // parsed as integers.
                                if (!bean.getGatherRefList().isEmpty()&&bean.getGatherRefList().get(0).getWeek()!=null){
                                    newWeeks = Integer.parseInt(bean.getGatherRefList().get(0).getWeek());
                                    if (1 == number) {
                                        newWeek = bean.getGatherRefList().get(0).getWeek();
                                        number++;
                                    }
                                    // Records the index of each run start. Example with first true
                                    // and weeks 3, 3, 4, 5, 5: index 0 is recorded, index 1
                                    // matches and is skipped, 4 starts a run at index 2, 5 starts
                                    // one at index 3, giving [0, 2, 3].
                                    for (int i = 0; i < bean.getGatherRefList().size(); i++) {
                                        if (newWeeks == Integer.parseInt(bean.getGatherRefList().get(i).getWeek())) {
                                            if (first) {
                                                gatherRefListBeans.add(i);
                                                first = false;
                                            }
                                        } else {
                                            newWeeks = Integer.parseInt(bean.getGatherRefList().get(i).getWeek());
                                            first = true;
                                            // first was set true just above, so this branch always
                                            // records the index of a week change.
                                            if (first) {
                                                gatherRefListBeans.add(i);
                                                first = false;
                                            }
                                        }
                                    }

                                }
                                // The run-start positions go to the adapter only on a full reload;
                                // appended pages are added without them.
                                if (isLoadMore) {
                                    if (!bean.getGatherRefList().isEmpty()) {
                                        curriculumNameAdapter.addMoreList(bean.getGatherRefList());
                                    } else {
                                        notAnyMoreData();
                                    }
                                } else {
                                    if (!bean.getGatherRefList().isEmpty()) {
                                        llFragmentCourseNoData.setVisibility(View.GONE);
                                        curriculumNameAdapter.setList(bean.getGatherRefList(), newWeek, gatherRefListBeans);
                                    } else {
                                        // An empty reply clears the list with an empty newWeek and
                                        // shows the empty view.
                                        curriculumNameAdapter.setList(new ArrayList<>(), "", gatherRefListBeans);
                                        llFragmentCourseNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                curriculumNameAdapter.setList(new ArrayList<>(), "", gatherRefListBeans);
                                llFragmentCourseNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Shows "没有更多数据了" ("no more data") in a snackbar anchored to the gather list.
     */
    private void notAnyMoreData() {
        SnackBarUtil.show(rvCurriculumName, "没有更多数据了", R.color.colorAccent);
    }

    private void loadMoreData() {
        // Advances the page number before the request goes out. The string must hold an integer,
        // and the page is stepped back in onError if the request fails.
        curPageNo = String.valueOf(Integer.valueOf(curPageNo) + 1);
        listGatherRefForScmx(true, getListGatherRefForScmxEntity());
    }

    /**
     * Called by the Otto bus for every CloseDialogEvent while this activity is registered; does
     * nothing if no dialog was ever created.
     */
    @Subscribe
    public void closeDialog(CloseDialogEvent event) {
        if(curriculumDialog != null){
            curriculumDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (curriculumDialog != null) {
            curriculumDialog.dismiss();
        }
        super.onDestroy();
        // Unregistering stops closeDialog from being delivered once the activity is gone; it pairs
        // with the register call at the end of onCreate.
        BusProvider.getInstance().unregister(this);
    }

}
