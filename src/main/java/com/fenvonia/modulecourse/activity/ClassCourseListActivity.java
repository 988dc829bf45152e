/*
 * Shows one course's lessons for a class, split into a lesson list and a forecast list, with a
 * second tab for the course introduction. onCreate wires the views, adapters and listeners, then
 * starts two independent requests. getData fills both lists and the continue-learning banner, and
 * getHeadData fills the cover image, names, labels and description. The lesson RecyclerView sits
 * inside a header view added to the forecast list's WrapAdapter, so headViewHolder must exist
 * before getData's results arrive. Swipe-to-refresh reloads only getData, while onRestart repeats
 * both requests, and every subscription is added to the inherited compositeSubscription.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.adapter.WrapAdapter;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.CourseListAdapter;
import com.fenvonia.modulecourse.adapter.ForeCourseListAdapter;
import com.fenvonia.modulecourse.adapter.LabelNameAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述:任务课程列表
 */
public class ClassCourseListActivity extends BaseActivity {
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(R2.id.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R2.id.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(R2.id.tv_label_name)
    TextView tvLabelName;
    @BindView(R2.id.rl_label_name)
    RecyclerView rlLabelName;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.nsv_course_introduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(R2.id.ll_course_no_data)
    LinearLayout llCourseNoData;
    @BindView(R2.id.srl_course_list)
    SwipeRefreshLayout srlCourseList;
    @BindView(R2.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R2.id.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;
    /**
     * Both ids come from the launching Intent's extras and are reused for every reload; either is
     * null when its extra is absent.
     */
    private String teachingGatherId;
    private CourseService courseService;
    private String classId;
    private ForeCourseListAdapter foreCourseListAdapter;
    private WrapAdapter wrapAdapter;
    private View headView;
    /**
     * Holds the lesson RecyclerView and the forecast container found inside headView.
     */
    private HeadViewHolder headViewHolder;
    private CourseListAdapter courseListAdapter;
    /**
     * Two separate managers are kept: linearLayoutManager drives the lesson list in the header,
     * and layoutManager drives the outer forecast list, since one LayoutManager cannot serve two
     * RecyclerViews.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_course_list);
        ButterKnife.bind(this);

        //设置刷新样式并显示刷新状态
        srlCourseList.setColorSchemeResources(R.color.colorAccent);
        // The spinner's end offset is 24dp converted to pixels, e.g. 48px on a display with
        // density 2.0.
        srlCourseList.setProgressViewOffset(false, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, this.getResources().getDisplayMetrics())));
        // The spinner is shown before the first load; getData's onNext and onError both turn it
        // off, while getHeadData never touches it.
        srlCourseList.setRefreshing(true);

        //获取网络对象
        courseService = HttpMethod.getInstance(LCApplication.getInstance())
                .create(CourseService.class);

        //设置TabLayout
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        // The listener is attached only after both tabs exist, so it is not called for the first
        // tab's initial selection; the starting visibility of the two panels comes from the
        // layout.
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));

        //设置切换事件
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //切换事件
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection matches on the exact tab texts, so renaming a tab above without
                // updating these cases sends it to the default branch, which changes nothing.
                switch (tab.getText().toString()) {
                    case "课时":
                        // The lessons tab hides the introduction scroll view and shows the lesson
                        // container, and the introduction tab does the reverse, so exactly one
                        // panel is visible after either switch.
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        rlCourse.setVisibility(View.VISIBLE);
                        break;
                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        rlCourse.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //获取intent数据
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        classId = getIntent().getStringExtra("classId");

        //初始化适配器对象
        foreCourseListAdapter = new ForeCourseListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        // WrapAdapter wraps the forecast adapter so that a header view can be placed above its
        // rows.
        wrapAdapter = new WrapAdapter(foreCourseListAdapter);
        rvReleaseForeCourseList.setAdapter(wrapAdapter);
        rvReleaseForeCourseList.setLayoutManager(layoutManager);

        //添加头部view
        headView = LayoutInflater.from(this).inflate(R.layout.head_course_list, null);
        // Binding the holder here makes rvCourseList and llForeCourseList usable before the first
        // response reaches getData's onNext.
        headViewHolder = new HeadViewHolder(headView);
        wrapAdapter.addHeaderView(headView);

        //初始化课时适配器对象
        courseListAdapter = new CourseListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(linearLayoutManager);

        //获取数据
        getData(teachingGatherId, classId);

        //获取头部数据
        getHeadData(teachingGatherId);

        //课程列表跳转
        headViewHolder.rvCourseList.addOnItemTouchListener(new OnRecyclerItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only lesson rows open the file screen. teachingRefId, teachingNo and planName
                // are read from the tapped holder and passed as the same extras the cover click
                // sends.
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder holder = (CourseListAdapter.CourseListViewHolder) vh;
                    Intent intent = new Intent(ClassCourseListActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", holder.teachingRefId);
                    intent.putExtra("teachingNo", holder.teachingNo);
                    intent.putExtra("planName", holder.planName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        //设置刷新监听
        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later message on the main looper instead of
                // running it inside the refresh callback; only the lesson data is reloaded, not
                // the header info.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新数据
                        getData(teachingGatherId, classId);
                    }
                });
            }
        });
    }

    /**
     * 获取数据
     *
     * @param teachingGatherId 任务课程id
     * @param classId          班级id
     */
    private void getData(String teachingGatherId, String classId) {
        // The lesson list is requested on the io scheduler and handled on the main thread, and the
        // returned Subscription is registered with compositeSubscription at the end.
        Subscription subscription = courseService
                .listTeachingRef(teachingGatherId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        //设置刷新收起状态
                        srlCourseList.setRefreshing(false);

                        // Errors are shown as a snackbar anchored on the forecast list, and both
                        // lists keep whatever they showed before.
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean bean) {
                        //设置刷新收起状态
                        srlCourseList.setRefreshing(false);

                        // Only result code 00 updates the lists. Code 91 triggers re-login, 12
                        // swaps the refresh layout for the no-data view, and any other code
                        // changes nothing beyond stopping the spinner.
                        if ("00".equals(bean.getResultCd())) {
                            //更新布局数据
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> refLearningBoListBeans =
                                    bean.getTeachingRefLearningBoList();

                            final List<ListTeachingRefBean.TeachingRefLearningBoListBean> courseList = new ArrayList<>();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreCourselist = new ArrayList<>();

                            // Items with learning type 2 go to the forecast list, while type 1 and
                            // any other value, including null, go to the lesson list. Example:
                            // types [1, 2, 3] give lessons [1, 3] and forecasts [2], with order
                            // preserved.
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean refLearningBoListBean : refLearningBoListBeans) {
                                if ("1".equals(refLearningBoListBean.getLearningType())) {
                                    courseList.add(refLearningBoListBean);
                                } else if ("2".equals(refLearningBoListBean.getLearningType())) {
                                    foreCourselist.add(refLearningBoListBean);
                                } else {
                                    courseList.add(refLearningBoListBean);
                                }
                            }

                            // The lesson adapter receives the list even when it is empty.
                            courseListAdapter.setList(courseList);

                            if (!courseList.isEmpty()) {
                                //继续学习
                                String planName = courseList.get(0).getPlanName();
                                String teachingRefId = courseList.get(0).getTeachingRefId();
                                int teachingNo = 1;
                                String learningTime = courseList.get(0).getLearningTime() != null ? courseList.get(0).getLearningTime() : "0";
                                boolean hasNew = false;
                                // teachingNo is the 1-based position in courseList. A lesson wins
                                // only if it is flagged new and its learning time is strictly
                                // larger than the current best, so ties keep the earlier lesson.
                                // Example: times [5, 9, 7] with new flags [0, 1, 1] start at 5,
                                // pick position 2 at 9, and keep it because 7 is not above 9.
                                for (int i = 0; i < courseList.size(); i++) {
                                    ListTeachingRefBean.TeachingRefLearningBoListBean refLearningBoListBean = courseList.get(i);
                                    //判断是否有更新
                                    if ("1".equals(refLearningBoListBean.getIsNew())) {
                                        // hasNew becomes true whenever any lesson is flagged new,
                                        // whether or not that lesson beat the current time.
                                        hasNew = true;
                                    }
                                    //判断是否为正在学习的
                                    if (refLearningBoListBean.getLearningTime() != null && Long.parseLong(refLearningBoListBean.getLearningTime()) > Long.parseLong(learningTime) && "1".equals(refLearningBoListBean.getIsNew())) {
                                        planName = refLearningBoListBean.getPlanName();
                                        teachingRefId = refLearningBoListBean.getTeachingRefId();
                                        teachingNo = i + 1;
                                        learningTime = refLearningBoListBean.getLearningTime();
                                    }
                                }
                                //如果没有设置继续学习跳转到最后一个学习
                                if (!hasNew) {
                                    planName = courseList.get(courseList.size() - 1).getPlanName();
                                    teachingRefId = courseList.get(courseList.size() - 1).getTeachingRefId();
                                    teachingNo = courseList.size();
                                }
                                // The continue-learning prefix is wrapped in a font tag built from
                                // the accent colour resource value, followed by the chosen plan
                                // name.
                                tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent)
                                        + "'>继续学习:</font>" + planName));
                                // Final copies are needed because the anonymous click listener
                                // below captures these locals.
                                final String finalTeachingRefId = teachingRefId;
                                final int finalTeachingNo = teachingNo;
                                final String finalSelectedPlanName = planName;
                                // The cover listener is set only when the lesson list is
                                // non-empty, so a later response with no lessons leaves any
                                // earlier listener in place.
                                ivCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ClassCourseListActivity.this, TeachFileActivity.class);
                                        intent.putExtra("teachingRefId", finalTeachingRefId);
                                        intent.putExtra("teachingNo", finalTeachingNo);
                                        intent.putExtra("planName", finalSelectedPlanName);
                                        startActivity(intent);
                                    }
                                });
                            }

                            // An empty forecast list hides llForeCourseList and empties the
                            // forecast adapter.
                            if (!foreCourselist.isEmpty()) {
                                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                                // The ternary yields courseList.size() in every case (4 lessons
                                // pass 4), so both branches hand the forecast adapter the same
                                // count.
                                int learningCount = !courseList.isEmpty()?courseList.size():0;
                                foreCourseListAdapter.setList(foreCourselist, learningCount);
                            } else {
                                headViewHolder.llForeCourseList.setVisibility(View.GONE);
                                foreCourseListAdapter.setList(foreCourselist, courseList.size());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }else if ("12".equals(bean.getResultCd())){
                            // Code 12 hides the whole swipe layout, and nothing in this class
                            // makes it visible again.
                            srlCourseList.setVisibility(View.GONE);
                            llCourseNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 获取头部数据
     *
     * @param teachingGatherId 任务课程id
     */
    private void getHeadData(String teachingGatherId) {
        // Header info is loaded separately from getData, so the two requests may complete in
        // either order, and this one never touches the refresh spinner.
        Subscription subscription = courseService
                .getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(GetTeachingGatherInfoBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            GetTeachingGatherInfoBean.GatherDataBean gatherDataBean = bean.getGatherData();

                            // The cover comes from teachingGatherImgId unless it is empty or the
                            // literal text null, and from rectangle2ImageId otherwise. Either way
                            // a width-480 resize query is appended to the URL, and a placeholder
                            // shows while loading.
                            if (!TextUtils.isEmpty(gatherDataBean.getTeachingGatherImgId()) && !"null".equals(gatherDataBean.getTeachingGatherImgId())) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.mipmap.no_img_color)
                                        .centerCrop();
                                // Glide is given the application context, so the load is not tied
                                // to this activity's lifecycle.
                                Glide.with(LCApplication.getInstance())
                                        .load(gatherDataBean.getTeachingGatherImgId()+"?x-oss-process=image/resize,w_480")
                                        .apply(options)
                                        .into(ivCover);
                            } else {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.mipmap.no_img_color)
                                        .centerCrop();
                                Glide.with(LCApplication.getInstance())
                                        .load(gatherDataBean.getRectangle2ImageId()+"?x-oss-process=image/resize,w_480")
                                        .apply(options)
                                        .into(ivCover);
                            }

                            tvCourseName.setText("课程：" + gatherDataBean.getTeachingGatherName());
                            tvSubjectName.setText("科目：" + gatherDataBean.getSubjectName());
                            tvTextbookName.setText("来源：" + gatherDataBean.getBookName());

                            // A new label adapter and a three-column grid manager are created on
                            // each successful response, replacing those from any earlier load.
                            LabelNameAdapter adapter = new LabelNameAdapter<>();
                            rlLabelName.setAdapter(adapter);
                            rlLabelName.setLayoutManager(new GridLayoutManager(ClassCourseListActivity.this, 3));
                            adapter.setList(gatherDataBean.getLabelVoList());

                            // The description text is replaced only when present, so a null
                            // description keeps the previous or layout text.
                            if (gatherDataBean.getGatherDesc() != null) {
                                tvIntroduce.setText("简介：" + gatherDataBean.getGatherDesc());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example back from TeachFileActivity, reloads both the
        // lessons and the header so that changed progress is shown.
        getData(teachingGatherId, classId);
        getHeadData(teachingGatherId);
    }

    /**
     * Binds the two views inside headView through ButterKnife.bind(this, view). As an inner class
     * it also keeps a reference to the activity.
     */
    class HeadViewHolder {
        @BindView(R2.id.rv_course_list)
        RecyclerView rvCourseList;
        @BindView(R2.id.ll_fore_course_list)
        LinearLayout llForeCourseList;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
