/*
 * Shows one course for one class: a cover with a "continue learning" shortcut, a lesson tab, an
 * introduction tab and a signature area. onCreate reads teachingGatherId and classId from the
 * launching intent. It then builds a single RecyclerView whose header view holds the lesson list
 * and whose wrapped adapter holds the preview list, and starts three independent requests. getData
 * fills both lists and picks the lesson to resume, getHeadData fills the cover and introduction,
 * and getGatherRefSignature sets up the signature area and tells the lesson adapter whether to
 * mark lessons unfinished. Each request delivers on the main thread and adds its subscription to
 * the inherited compositeSubscription.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.fenvonia.modulecourse.bean.GatherRefSignature;
import com.fenvonia.modulecourse.bean.GatherRefSignatureRequest;
import com.fenvonia.modulecourse.bean.GatherRefSignatureVo;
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
 * The layout must contain every view bound below; the header views live in a separately inflated
 * layout and are bound through HeadViewHolder instead.
 */
public class CourseListActivity extends BaseActivity {

    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(R2.id.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R2.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R2.id.tv_state_name)
    TextView tvStateName;
    @BindView(R2.id.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(R2.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R2.id.tv_term_name)
    TextView tvTermName;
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
    @BindView(R2.id.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;
    @BindView(R2.id.clSign)
    ConstraintLayout clSign;
    @BindView(R2.id.tvClickToSign)
    TextView tvClickToSign;
    @BindView(R2.id.tvViewSign)
    TextView tvViewSign;
    /**
     * Layout manager for the outer RecyclerView that holds the header and the preview rows;
     * linearLayoutManager below serves the nested lesson list inside the header.
     */
    private LinearLayoutManager layoutManager;
    //课程列表adapter
    private CourseListAdapter courseListAdapter;
    //预习
    private ForeCourseListAdapter foreCourseListAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read from the launching intent and reused by every request and by both signature launches;
     * they stay null if the extras are absent, and the requests are then sent with null ids.
     */
    private String teachingGatherId;
    private String classId;
    private CourseService courseService;
    /**
     * Wraps foreCourseListAdapter so that headView can sit above the preview rows in the same
     * scrolling list.
     */
    private WrapAdapter wrapAdapter;
    private HeadViewHolder headViewHolder;
    private View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_list);
        ButterKnife.bind(this);
        srlCourseList.setColorSchemeResources(R.color.colorAccent);
        //设置向下拉多少出现刷新
        srlCourseList.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Starts the spinner before any request; only getData's callbacks turn it off, so the
        // header and signature requests never stop it.
        srlCourseList.setRefreshing(true);
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseService.class);
        // The tab texts double as the keys matched in onTabSelected, so a changed tab text needs
        // the matching case label changed too.
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The lesson tab shows the refresh container and hides the introduction, and the
                // introduction tab does the reverse; a tab with any other text leaves visibility
                // unchanged.
                switch (tab.getText().toString()) {
                    case "课时":
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        srlCourseList.setVisibility(View.VISIBLE);
                        break;
                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        srlCourseList.setVisibility(View.GONE);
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
        //获取传过来的课程Id和班级Id
        Intent intent = getIntent();
        teachingGatherId = intent.getStringExtra("teachingGatherId");
        classId = intent.getStringExtra("classId");
        foreCourseListAdapter = new ForeCourseListAdapter(CourseListActivity.this);
        layoutManager = new LinearLayoutManager(this);
        wrapAdapter = new WrapAdapter<>(foreCourseListAdapter);
        rvReleaseForeCourseList.setAdapter(wrapAdapter);
        rvReleaseForeCourseList.setLayoutManager(layoutManager);

        // Inflated with no parent; it becomes the first row of wrapAdapter, so the lesson list
        // scrolls together with the preview rows below it.
        headView = LayoutInflater.from(this).inflate(R.layout.head_course_list, null);
        headViewHolder = new HeadViewHolder(headView);
        wrapAdapter.addHeaderView(headView);
        courseListAdapter = new CourseListAdapter(CourseListActivity.this);
        linearLayoutManager = new LinearLayoutManager(this);
        // The lesson list lives inside the header, so its adapter must be attached before getData
        // delivers rows into it.
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(linearLayoutManager);
        // The three requests run concurrently and may finish in any order; they touch separate
        // views, except that the signature result also sets a flag on courseListAdapter.
        getGatherRefSignature();
        getData(teachingGatherId, classId);
        getHeadData(teachingGatherId);
        // A tap on a lesson row opens TeachFileActivity with that row holder's id, number and
        // name; rows of any other holder type are ignored.
        headViewHolder.rvCourseList.addOnItemTouchListener(new OnRecyclerItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder holder = (CourseListAdapter.CourseListViewHolder) vh;
                    Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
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
        // Pull-to-refresh reloads only the lesson and preview lists; the header info and the
        // signature state are not requested again.
        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later pass of the main looper instead of running
                // it inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getData(teachingGatherId, classId);
                    }
                });
            }
        });


    }

    /**
     * Requests lesson records for the course and class, splits them into lessons and previews, and
     * works out which lesson the cover click resumes.
     */
    private void getData(String teachingGatherId, String classId) {
        Subscription subscription = courseService.listTeachingRef(teachingGatherId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the error is shown as a snackbar
                        // anchored to the outer list.
                        srlCourseList.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean listTeachingRefBean) {
                        srlCourseList.setRefreshing(false);
                        // "00" is handled as success and "91" triggers re-login; any other code
                        // only stops the spinner and leaves both lists as they were.
                        if ("00".equals(listTeachingRefBean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = listTeachingRefBean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> courseList = new ArrayList<>();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreList = new ArrayList<>();
                            // Learning type "2" goes to the preview list; "1" and every other
                            // value, null included, go to the lesson list, keeping server order in
                            // both.
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean bean : teachingRefLearningBoList) {
                                if ("1".equals(bean.getLearningType())) {
                                    courseList.add(bean);
                                } else if ("2".equals(bean.getLearningType())) {
                                    foreList.add(bean);
                                } else {
                                    courseList.add(bean);
                                }
                            }
                            courseListAdapter.setList(courseList);
                            // With no lessons, the title text and the cover click listener keep
                            // whatever an earlier load set.
                            if (!courseList.isEmpty()) {
                                String planName = courseList.get(0).getPlanName();
                                String teachingRefId = courseList.get(0).getTeachingRefId();
                                // 1-based position of the lesson to resume, later sent as
                                // teachingNo.
                                int teachingNumber = 1;
                                //继续页面开始
                                String max = courseList.get(0).getLearningTime() != null ? courseList.get(0).getLearningTime() : "0";
                                // Picks the lesson with the largest learningTime, compared as
                                // longs. A later item wins only when its time is strictly greater
                                // and its isNew is null or "1". Example: times "5", "9", "7" with
                                // isNew null give max "9", teachingNumber 2. If no later item
                                // beats it, the first lesson stays chosen whatever its isNew. A
                                // null first time sets the baseline to "0".
                                for (int i = 0; i < courseList.size(); i++) {
                                    ListTeachingRefBean.TeachingRefLearningBoListBean bean = courseList.get(i);
                                    if (bean.getLearningTime() != null) {
                                        if (Long.parseLong(bean.getLearningTime()) > Long.parseLong(max)) {
                                            if (bean.getIsNew() == null || "1".equals(bean.getIsNew())) {
                                                max = bean.getLearningTime();
                                                planName = bean.getPlanName();
                                                teachingRefId = bean.getTeachingRefId();
                                                teachingNumber = i + 1;
                                            }
                                        }
                                    }
                                }
                                // Prefixes the chosen lesson's name with "继续学习：" in an HTML font
                                // tag whose color comes from colorFAB93C.
                                tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorFAB93C)
                                        + "'>继续学习：</font>" + planName));
                                // Copies into finals so the click listener captures this load's
                                // values; each successful load with lessons replaces the listener.
                                final String finalTeachingRefId = teachingRefId;
                                final int finalTeachingNumber = teachingNumber;
                                final String finalPlanName = planName;
                                ivCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                                        intent.putExtra("teachingRefId", finalTeachingRefId);
                                        intent.putExtra("teachingNo", finalTeachingNumber);
                                        intent.putExtra("planName", finalPlanName);
                                        startActivity(intent);
                                    }
                                });
                            }
                            // The preview section is made visible only here. An empty preview list
                            // hides the section and empties the adapter.
                            if (!foreList.isEmpty()) {
                                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                                // Both branches pass the lesson count as the second argument;
                                // number stays 0 only when the lesson list is empty, which equals
                                // its size anyway.
                                int number = 0;
                                if (!courseList.isEmpty()) {
                                    number = courseList.size();
                                }
                                foreCourseListAdapter.setList(foreList, number);
                            } else {
                                headViewHolder.llForeCourseList.setVisibility(View.GONE);
                                foreCourseListAdapter.setList(foreList, courseList.size());
                            }

                        } else if ("91".equals(listTeachingRefBean.getResultCd())) {
                            //token过期
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // Registers the subscription with the inherited compositeSubscription; every refresh and
        // restart adds another one.
        compositeSubscription.add(subscription);
    }

    /**
     * Loads course metadata for the cover and the introduction tab; only teachingGatherId is sent.
     */
    private void getHeadData(String teachingGatherId) {
        Subscription subscription = courseService.getTeachingGatherInfo(teachingGatherId)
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
                    public void onNext(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                        if ("00".equals(getTeachingGatherInfoBean.getResultCd())) {
                            GetTeachingGatherInfoBean.GatherDataBean gatherData = getTeachingGatherInfoBean.getGatherData();
                            // Falls back to the rectangle image id when the gather image id is
                            // empty or the literal text "null". In both cases a 1440-pixel-width
                            // resize query is appended to the id, and the result is used as the
                            // load address.
                            if (TextUtils.isEmpty(gatherData.getTeachingGatherImgId()) == true || "null".equals(gatherData.getTeachingGatherImgId())) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.mipmap.no_img_color).centerCrop();
                                // Glide is given the application context, so this load follows the
                                // application lifecycle rather than this activity's.
                                Glide.with(LCApplication.getInstance()).load(gatherData.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
                            } else {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.mipmap.no_img_color).centerCrop();
                                Glide.with(LCApplication.getInstance()).load(gatherData.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
                            }

                            tvCourseName.setText("课程：" + gatherData.getTeachingGatherName());
                            tvTeacherName.setText("教师：" + gatherData.getTeacherName());
                            tvSubjectName.setText("科目：" + gatherData.getSubjectName());
                            tvStateName.setText("阶段：" + gatherData.getStageType());
                            tvTextbookName.setText("教材：" + gatherData.getBookName());
                            tvGradeName.setText("年级：" + gatherData.getGrade());
                            // Term and description are set only when present; otherwise the text
                            // already in the view stays.
                            if (gatherData.getTermType() != null) {
                                tvTermName.setText("学期：" + gatherData.getTermType());
                            }
                            // A new label adapter and three-column grid are attached on every
                            // successful response.
                            LabelNameAdapter labelNameAdapter = new LabelNameAdapter();
                            rlLabelName.setAdapter(labelNameAdapter);
                            rlLabelName.setLayoutManager(new GridLayoutManager(CourseListActivity.this, 3));
                            labelNameAdapter.setList(gatherData.getLabelVoList());
                            if (gatherData.getGatherDesc() != null) {
                                tvIntroduce.setText("简介：" + gatherData.getGatherDesc());
                            }

                        } else if ("91".equals(getTeachingGatherInfoBean.getResultCd())) {
                            //token过期
                            ReLoginUtils.reLogin();
                        }

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Asks whether this course requires a signature for the class and whether one exists. The
     * answer decides how the sign area looks and sets the lesson adapter's unfinished flag.
     */
    private void getGatherRefSignature() {
        Subscription subscription = courseService.getGatherRefSignature(new GatherRefSignatureRequest(teachingGatherId, classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GatherRefSignature>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the sign area is still shown, and click-to-sign opens
                        // SignatureActivity with only the two ids and no content or signature; the
                        // button visibilities stay as they already are.
                        clSign.setVisibility(View.VISIBLE);
                        tvClickToSign.setOnClickListener(view -> {
                            Intent intent = new Intent(CourseListActivity.this, SignatureActivity.class);
                            intent.putExtra("teachingGatherId", teachingGatherId);
                            intent.putExtra("classId", classId);
                            startActivity(intent);
                        });
                    }

                    @Override
                    public void onNext(GatherRefSignature gatherRefSignature) {
                        GatherRefSignatureVo gatherRefSignatureVo = gatherRefSignature.getGatherRefSignatureVo();
                        // isSignature "1" shows the area. A null or empty signature then shows
                        // click-to-sign and marks lessons unfinished; otherwise the view button
                        // appears and the flag clears. Any other value hides the area and clears
                        // the flag.
                        if ("1".equals(gatherRefSignatureVo.isSignature())) {
                            clSign.setVisibility(View.VISIBLE);
                            if (gatherRefSignatureVo.getSignature() == null || gatherRefSignatureVo.getSignature().isEmpty()) {
                                tvClickToSign.setVisibility(View.VISIBLE);
                                tvViewSign.setVisibility(View.GONE);
                                courseListAdapter.setUnFinishTag(true);
                            } else {
                                tvClickToSign.setVisibility(View.GONE);
                                tvViewSign.setVisibility(View.VISIBLE);
                                courseListAdapter.setUnFinishTag(false);
                            }
                            // Both buttons open the same screen through turnToSign; the only
                            // difference between the two states is which button is visible.
                            tvClickToSign.setOnClickListener(view -> {
                                CourseListActivity.this.turnToSign(gatherRefSignatureVo);
                            });

                            tvViewSign.setOnClickListener(view -> {
                                CourseListActivity.this.turnToSign(gatherRefSignatureVo);
                            });
                        } else {
                            clSign.setVisibility(View.GONE);
                            courseListAdapter.setUnFinishTag(false);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Opens SignatureActivity with both ids plus the response's content and existing signature,
     * which may be null or empty.
     */
    private void turnToSign(GatherRefSignatureVo gatherRefSignatureVo) {
        Intent intent = new Intent(CourseListActivity.this, SignatureActivity.class);
        intent.putExtra("teachingGatherId", teachingGatherId);
        intent.putExtra("classId", classId);
        intent.putExtra("content", gatherRefSignatureVo.getContent());
        intent.putExtra("signature", gatherRefSignatureVo.getSignature());
        startActivity(intent);
    }

    /**
     * Coming back to this activity reloads the lists and the signature state; the header info is
     * not reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData(teachingGatherId, classId);
        getGatherRefSignature();
    }

    /**
     * Holds views of the inflated header layout, bound against that view rather than the activity
     * window.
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
