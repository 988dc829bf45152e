/*
 * Shows one homework assignment: its details, its attached images and files, and its list of
 * questions, and lets the student submit once every question is done. onCreate reads the
 * identifiers, status and times from the launching Intent, saves the status to SharedPreferences,
 * sets up three RecyclerViews, and calls getData. getData sends two independent requests. The
 * detail response fills the header views. The question response fills the list and the shared
 * fields itemTypeList, hasAnswerList, totalCount and finishCount, which the question tap handler
 * and the submit menu item read later. The status string and the finishTime deadline choose the
 * question endpoint, whether the submit menu appears and whether the score is shown. Data reloads
 * on pull-to-refresh and in onRestart, and a FinishHomeworkEvent on the bus closes the screen.
 */
package com.fenvonia.modulehomework.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.StringUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.HomeworkDetailFileAdapter;
import com.fenvonia.modulehomework.adapter.HomeworkDetailImgAdapter;
import com.fenvonia.modulehomework.adapter.QuestionListAdapter;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;
import com.fenvonia.modulehomework.bean.SubmitHomeworkItemBean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;
import com.fenvonia.modulehomework.entity.SelectMyHomeworkDetailEntity;
import com.fenvonia.modulehomework.entity.SelectSingleHomeworkItemEntity;
import com.fenvonia.modulehomework.entity.SubmitHomeworkItemEntity;
import com.fenvonia.modulehomework.event.FinishHomeworkEvent;
import com.fenvonia.modulehomework.event.RefreshHomeworkEvent;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every Rx request here is added to compositeSubscription. That field is not declared in this
 * class, so it comes from BaseActivity.
 */
public class HomeworkDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_homework_detail)
    Toolbar tbHomeworkDetail;
    @BindView(R2.id.rl_homework_detail_score)
    RelativeLayout rlHomeworkDetailScore;
    @BindView(R2.id.srl_homework_detail)
    SwipeRefreshLayout srlHomeworkDetail;
    @BindView(R2.id.rv_homework_detail_question)
    RecyclerView rvHomeworkDetailQuestion;
    @BindView(R2.id.tv_homework_detail_claim_label)
    TextView tvHomeworkDetailClaimLabel;
    @BindView(R2.id.tv_homework_detail_claim)
    TextView tvHomeworkDetailClaim;
    @BindView(R2.id.tv_homework_detail_comment_label)
    TextView tvHomeworkDetailCommentLabel;
    @BindView(R2.id.tv_homework_detail_comment)
    TextView tvHomeworkDetailComment;
    @BindView(R2.id.ll_homework_detail_comment)
    LinearLayout llHomeworkDetailComment;
    @BindView(R2.id.rv_homework_detail_img)
    RecyclerView rvHomeworkDetailImg;
    @BindView(R2.id.tv_homework_detail_img)
    TextView tvHomeworkDetailImg;
    @BindView(R2.id.ll_homework_detail_img)
    LinearLayout llHomeworkDetailImg;
    @BindView(R2.id.rv_homework_detail_file)
    RecyclerView rvHomeworkDetailFile;
    @BindView(R2.id.rv_homework_detail_label)
    RecyclerView rvHomeworkDetailLabel;
    @BindView(R2.id.ll_homework_detail_file)
    LinearLayout llHomeworkDetailFile;
    @BindView(R2.id.ll_homework_detail_content)
    LinearLayout llHomeworkDetailContent;
    @BindView(R2.id.ll_homework_detail_claim)
    LinearLayout llHomeworkDetailClaim;
    @BindView(R2.id.tv_homework_detail_subject)
    TextView tvHomeworkDetailSubject;
    @BindView(R2.id.tv_homework_detail_teacher)
    TextView tvHomeworkDetailTeacher;
    @BindView(R2.id.tv_homework_detail_create_time)
    TextView tvHomeworkDetailCreateTime;
    @BindView(R2.id.tv_homework_detail_finish_time)
    TextView tvHomeworkDetailFinishTime;
    @BindView(R2.id.tv_homework_detail_label)
    TextView tvHomeworkDetailLabel;
    @BindView(R2.id.tv_homework_detail_file)
    TextView tvHomeworkDetailFile;
    @BindView(R2.id.tv_homework_detail_score)
    TextView tvHomeworkDetailScore;
    @BindView(R2.id.tv_homework_detail_submit)
    TextView tvHomeworkDetailSubmit;
    @BindView(R2.id.rl_homework_detail_submit)
    RelativeLayout rlHomeworkDetailSubmit;
    /**
     * Its visibility also works as the busy flag for downloads: downloadFile starts a new download
     * only while this bar is GONE.
     */
    @BindView(R2.id.pb_homework_detail)
    ProgressBar pbHomeworkDetail;

    /**
     * Request code handed to the rationale dialog when the storage permission is missing.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE = 100;
    private String classId;//教室id/个人id
    private String homeworkClassId;//作业教室id/作业个人id
    private String homeworkId;//作业id
    private String homeworkResultId;//作业结果id
    /**
     * Compared only against string codes. "0" enables submission. "2", "3" or "4" after the
     * deadline switch to the finished-question endpoint. "4" allows the score to show.
     */
    private String status;//状态
    /**
     * Must hold a numeric string whenever it is parsed. Several paths pass it to Long.parseLong
     * and compare it with TimeUtil.getCurrentTimeInLong().
     */
    private String finishTime;//结束时间
    private String confirmTime;//批阅完成时间
    /**
     * Set only by a successful question response. While it or finishCount is null, tapping the
     * submit item does nothing.
     */
    private String totalCount;//题目总数
    private String finishCount;//已完成题数
    /**
     * Only status "0" starts it as true. With status "1" or "2" the submit menu can still appear,
     * but a tap with every question done closes the screen instead of sending a submission.
     */
    private boolean canSubmit;//提交分类，true为提交，false为退出
    /**
     * Holds one entry per loaded question, in list order, and is rebuilt on each successful
     * question response. The field is never reassigned, so the ArrayList cast in the question tap
     * handler always holds.
     */
    private List<String> itemTypeList = new ArrayList<>();//题目类型
    /**
     * Holds the 0-based positions of questions whose finished flag is "1". For example, flags "1",
     * "0", "1" give [0, 2]. Only the unfinished-question branch rebuilds it; the finished branch
     * leaves it as it was.
     */
    private List<Integer> hasAnswerList = new ArrayList<>();//已回答题目的角标

    /**
     * Every network call in this screen goes through this service. It is created in onCreate
     * before getData runs.
     */
    private HomeworkService homeworkService;
    private HomeworkDetailImgAdapter homeworkDetailImgAdapter;
    private LinearLayoutManager homeworkDetailImgLinearLayoutManager;
    private HomeworkDetailFileAdapter homeworkDetailFileAdapter;
    private LinearLayoutManager homeworkDetailFileLinearLayoutManager;
    private QuestionListAdapter questionListAdapter;
    private LinearLayoutManager questionListLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        // Must come before any use of the bound views below, or they would still be null.
        ButterKnife.bind(this);

        tbHomeworkDetail.setTitle(R.string.homework_detail);
        setSupportActionBar(tbHomeworkDetail);
        // getSupportActionBar() is not null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //解决 NestedScrollView 嵌套 RecyclerView 滑动不流畅的问题
        rvHomeworkDetailQuestion.setNestedScrollingEnabled(false);
        rvHomeworkDetailFile.setNestedScrollingEnabled(false);
        rvHomeworkDetailImg.setNestedScrollingEnabled(false);

        //设置SwipeRefreshLayout
        srlHomeworkDetail.setColorSchemeResources(R.color.colorAccent);
        // Converts 24dp to pixels for the current screen to set where the refresh spinner ends.
        // For example, a density of 2.0 gives 48 px.
        srlHomeworkDetail.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows before the first load. Only the detail request's callbacks clear it;
        // the question request never does.
        srlHomeworkDetail.setRefreshing(true);

        // Any missing extra stays null. A null status makes canSubmit false and adds no menu item.
        classId = getIntent().getStringExtra("classId");
        homeworkClassId = getIntent().getStringExtra("homeworkClassId");
        homeworkId = getIntent().getStringExtra("homeworkId");
        homeworkResultId = getIntent().getStringExtra("homeworkResultId");
        status = getIntent().getStringExtra("status");
        finishTime = getIntent().getStringExtra("finishTime");
        confirmTime = getIntent().getStringExtra("confirmTime");

        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);

        //根据当前状态，选择提交分支
        if ("0".equals(status)) {
            // Status "0" is the only state in which the first tap on the submit item sends a
            // submission.
            canSubmit = true;
        } else {
            canSubmit = false;
        }

        //记录当前作业状态
        SharedPreferences.Editor editor = getSharedPreferences("status", Context.MODE_PRIVATE).edit();
        // commit() writes synchronously, so the status is stored before this method goes on.
        editor.putString("status", status);
        editor.commit();

        //获取数据
        getData();

        //下拉刷新时重新获取数据
        srlHomeworkDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts getData to the main thread's queue, so it runs after onRefresh has
                // returned rather than inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                });
            }
        });

        //设置作业图片列表RecyclerView的adapter，LinearLayoutManager
        homeworkDetailImgAdapter = new HomeworkDetailImgAdapter(this);
        homeworkDetailImgLinearLayoutManager = new LinearLayoutManager(this);
        // Images and attached files are laid out as horizontal strips. The question list below
        // keeps the default vertical orientation.
        homeworkDetailImgLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHomeworkDetailImg.setAdapter(homeworkDetailImgAdapter);
        rvHomeworkDetailImg.setLayoutManager(homeworkDetailImgLinearLayoutManager);

        //设置作业附件列表RecyclerView的adapter，LinearLayoutManager
        homeworkDetailFileAdapter = new HomeworkDetailFileAdapter(this);
        homeworkDetailFileLinearLayoutManager = new LinearLayoutManager(this);
        homeworkDetailFileLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHomeworkDetailFile.setAdapter(homeworkDetailFileAdapter);
        rvHomeworkDetailFile.setLayoutManager(homeworkDetailFileLinearLayoutManager);

        //设置题目列表RecyclerView的adapter，LinearLayoutManager
        questionListAdapter = new QuestionListAdapter(this);
        questionListLinearLayoutManager = new LinearLayoutManager(this);
        rvHomeworkDetailQuestion.setAdapter(questionListAdapter);
        rvHomeworkDetailQuestion.setLayoutManager(questionListLinearLayoutManager);

        //获取作业图片RecyclerView的click事件
        rvHomeworkDetailImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHomeworkDetailImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Taps on any other kind of holder are ignored.
                if(vh instanceof HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder){
                    HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder homeworkDetailImgViewHolder = (HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder) vh;
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(HomeworkDetailActivity.this);
                    // The dialog is given the tapped cell's own ImageView to enlarge.
                    photoViewDialog.setImageView(homeworkDetailImgViewHolder.ivHomeworkDetailImg);
                    photoViewDialog.build();
                    photoViewDialog.show();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        //获取作业附件RecyclerView的click事件
        rvHomeworkDetailFile.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHomeworkDetailFile) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if(vh instanceof HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder) {
                    // The tapped holder supplies both the URL to download and the label that later
                    // shows the finished state.
                    HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder homeworkDetailFileViewHolder = (HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder) vh;
                    //下载
                    checkPermission(homeworkDetailFileViewHolder.downloadUrl,
                            homeworkDetailFileViewHolder.tvHomeworkDetailFileLabel);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        //获取作业题目RecyclerView的click事件
        rvHomeworkDetailQuestion.addOnItemTouchListener(new OnRecyclerItemClickListener(rvHomeworkDetailQuestion) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if(vh instanceof QuestionListAdapter.QuestionListViewHolder){
                    QuestionListAdapter.QuestionListViewHolder questionListViewHolder = (QuestionListAdapter.QuestionListViewHolder) vh;
                    // Hands the whole question context to the detail screen: type per question,
                    // answered positions, the tapped page, and the identifiers, status and times
                    // this screen received.
                    Intent intent = new Intent(HomeworkDetailActivity.this, QuestionDetailActivity.class);
                    intent.putStringArrayListExtra("itemTypeList", (ArrayList<String>) itemTypeList);
                    intent.putIntegerArrayListExtra("hasAnswerList", (ArrayList<Integer>) hasAnswerList);
                    // currentPage comes from the tapped holder, so the detail screen opens at that
                    // question.
                    intent.putExtra("currentPage", questionListViewHolder.currentPage);
                    intent.putExtra("homeworkId", homeworkId);
                    intent.putExtra("homeworkClassId", homeworkClassId);
                    intent.putExtra("classId", classId);
                    intent.putExtra("homeworkResultId", homeworkResultId);
                    intent.putExtra("status", status);
                    intent.putExtra("finishTime", finishTime);
                    intent.putExtra("confirmTime", confirmTime);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        // Register the bus
        BusProvider.getInstance().register(this);
    }

    /**
     * With the write permission it downloads at once. Without it, this call only shows the
     * rationale dialog, and the tapped file is not downloaded, so the user must tap again after
     * granting.
     */
    private void checkPermission(String downloadUrl, TextView tvHomeworkDetailFileLabel) {
        //有权限则下载，否则弹出对话框申请权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            downloadFile(downloadUrl, tvHomeworkDetailFileLabel);
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            // showAllowingStateLoss lets the dialog fragment commit even if the activity's state
            // has already been saved.
            RationaleDialogFragment.newInstance("确认", "取消",
                    "请允许读写SD卡获取图片发布板报", -1, RC_WRITE_EXTERNAL_STORAGE, perms)
                    .showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }

    /**
     * Allows one download at a time. If the progress bar is visible, a toast asks the user to wait
     * and nothing is requested.
     */
    private void downloadFile(final String downloadUrl, final TextView tvHomeworkDetailFileLabel) {
        if (pbHomeworkDetail.getVisibility() == View.GONE) {
            // The file is saved under FileUtil.getDownloadDir(), with a name that
            // FileUtil.getDestFileName derives from the URL.
            OkHttpUtils.get().url(downloadUrl).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(downloadUrl)) {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Showing the bar here marks a download as running, which blocks further taps
                    // until onError or onResponse hides it again.
                    pbHomeworkDetail.setVisibility(View.VISIBLE);
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    // The fraction is scaled by 100 and truncated. For example, 0.375 becomes 37.
                    pbHomeworkDetail.setProgress((int) (progress * 100));
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    SnackBarUtil.show(pbHomeworkDetail, "下载文件出错！", R.color.colorError);
                    // Hiding the bar on failure re-enables downloads, so the user can try the same
                    // file again.
                    pbHomeworkDetail.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(File file, int id) {
                    // The tapped cell's label switches to 下载完成 before the bar is hidden and the
                    // open dialog appears.
                    tvHomeworkDetailFileLabel.setText("下载完成");
                    pbHomeworkDetail.setVisibility(View.GONE);
                    new AlertDialogWrapper.Builder(HomeworkDetailActivity.this)
                            .setIcon(R.mipmap.icon_single_selected)
                            .setCancelable(true)
                            .setTitle("下载成功")
                            .setMessage("是否立即打开？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    FileUtil.openFile(downloadUrl);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .show();
                }
            });
        }else{
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }

    }

    //获取数据
    private void getData() {
        //获取作业详情
        SelectMyHomeworkDetailEntity selectMyHomeworkDetailEntity = getSelectMyHomeworkDetailEntity();
        // The detail and question requests run independently. Either may finish first, and a
        // failure in one does not stop the other.
        selectMyHomeworkDetail(selectMyHomeworkDetailEntity);
        //获取题目列表
        SelectSingleHomeworkItemEntity selectSingleHomeworkItemEntity = getSelectSingleHomeworkItemEntity();
        selectSingleHomeworkItem(selectSingleHomeworkItemEntity);
    }

    /**
     * Packs the four identifiers from the Intent into the detail request body.
     */
    private SelectMyHomeworkDetailEntity getSelectMyHomeworkDetailEntity() {
        //构造实体对象
        SelectMyHomeworkDetailEntity selectMyHomeworkDetailEntity = new SelectMyHomeworkDetailEntity();
        selectMyHomeworkDetailEntity.setClassId(classId);
        selectMyHomeworkDetailEntity.setHomeworkClassId(homeworkClassId);
        selectMyHomeworkDetailEntity.setHomeworkId(homeworkId);
        selectMyHomeworkDetailEntity.setHomeworkResultId(homeworkResultId);
        return selectMyHomeworkDetailEntity;
    }

    //获取作业详情
    private void selectMyHomeworkDetail(SelectMyHomeworkDetailEntity selectMyHomeworkDetailEntity) {
        // The detail endpoint is the same for every status. Only the question list changes
        // endpoint with status.
        Subscription subscription = homeworkService.selectMyHomeworkDetailFinished(selectMyHomeworkDetailEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectMyHomeworkDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the spinner in both onError and onNext means a failed request
                        // never leaves it spinning.
                        srlHomeworkDetail.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SelectMyHomeworkDetailBean selectMyHomeworkDetailBean) {
                        srlHomeworkDetail.setRefreshing(false);
                        // "00" fills the views, "91" triggers a re-login, and any other code
                        // leaves the views unchanged.
                        if ("00".equals(selectMyHomeworkDetailBean.getResultCd())) {
                            tvHomeworkDetailSubject.setText("科目：" + selectMyHomeworkDetailBean.getHomeworkDetaildata().getSubjectName());
                            // When the teacher name is empty, the teacher line keeps whatever text
                            // it already had.
                            if(selectMyHomeworkDetailBean.getHomeworkDetaildata().getTeacherName() != null && !TextUtils.isEmpty(selectMyHomeworkDetailBean.getHomeworkDetaildata().getTeacherName())){
                                //设置布置教师
                                tvHomeworkDetailTeacher.setText("布置教师：" + selectMyHomeworkDetailBean.getHomeworkDetaildata().getTeacherName());
                            }
                            //时间处理
                            //设置布置时间
                            tvHomeworkDetailCreateTime.setText("布置时间：" + TimeUtil.getMediumTime(
                                    Long.parseLong(selectMyHomeworkDetailBean.getHomeworkDetaildata().getSendTime())));
                            //设置截止时间
                            tvHomeworkDetailFinishTime.setText("截止时间：" + TimeUtil.getMediumTime(
                                    Long.parseLong(selectMyHomeworkDetailBean.getHomeworkDetaildata().getFinishTime())));
                            //设置老师布置作业说明
                            if(TextUtils.isEmpty(selectMyHomeworkDetailBean.getHomeworkDetaildata().getHomeworkContent())) {
                                // An empty assignment text hides the whole text block, label
                                // included, rather than showing a blank line.
                                llHomeworkDetailClaim.setVisibility(View.GONE);
                            }else{
                                llHomeworkDetailClaim.setVisibility(View.VISIBLE);
                                tvHomeworkDetailClaim.setText(selectMyHomeworkDetailBean.getHomeworkDetaildata().getHomeworkContent());
                            }
                            //设置老师批阅评语
                            if(TextUtils.isEmpty(selectMyHomeworkDetailBean.getHomeworkDetaildata().getTeacherComment())){
                                llHomeworkDetailComment.setVisibility(View.GONE);
                            }else{
                                llHomeworkDetailComment.setVisibility(View.VISIBLE);
                                tvHomeworkDetailComment.setText(selectMyHomeworkDetailBean.getHomeworkDetaildata().getTeacherComment());
                            }
                            //设置作业图片列表
                            if(selectMyHomeworkDetailBean.getHomeworkDetaildata().getImageList() != null
                                    && !selectMyHomeworkDetailBean.getHomeworkDetaildata().getImageList().isEmpty()) {
                                // The image block is visible only when the list is non-empty.
                                llHomeworkDetailImg.setVisibility(View.VISIBLE);
                                homeworkDetailImgAdapter.setList(selectMyHomeworkDetailBean.getHomeworkDetaildata().getImageList());
                            }else{
                                llHomeworkDetailImg.setVisibility(View.GONE);
                            }
                            //设置作业文件列表
                            if(selectMyHomeworkDetailBean.getHomeworkDetaildata().getFileIdList() != null
                                    && !selectMyHomeworkDetailBean.getHomeworkDetaildata().getFileIdList().isEmpty()) {
                                // The attachment block follows the same rule: hidden when the file
                                // list is null or empty.
                                llHomeworkDetailFile.setVisibility(View.VISIBLE);
                                homeworkDetailFileAdapter.setList(selectMyHomeworkDetailBean.getHomeworkDetaildata().getFileIdList());
                            }else {
                                llHomeworkDetailFile.setVisibility(View.GONE);
                            }
                            //教师如有评分，显示评分部分
                            if(selectMyHomeworkDetailBean.getHomeworkDetaildata().getScore() != null
                                    && !TextUtils.isEmpty(selectMyHomeworkDetailBean.getHomeworkDetaildata().getScore())
                                    && "4".equals(status)
                                    && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
                                // The score shows only when it is non-empty, the status is "4",
                                // and now is past the finishTime from the Intent. For example,
                                // status "4" with score "95" after the deadline shows the block;
                                // the same data before the deadline hides it.
                                rlHomeworkDetailScore.setVisibility(View.VISIBLE);
                                // When StringUtil.isStr2Num accepts the score, the 分 suffix is
                                // added, so "95" shows as 95分. Otherwise the raw string is shown
                                // unchanged.
                                if(StringUtil.isStr2Num(selectMyHomeworkDetailBean.getHomeworkDetaildata().getScore())) {
                                    tvHomeworkDetailScore.setText(selectMyHomeworkDetailBean.getHomeworkDetaildata().getScore() + "分");
                                }else{
                                    tvHomeworkDetailScore.setText(selectMyHomeworkDetailBean.getHomeworkDetaildata().getScore());
                                }
                            }else{
                                rlHomeworkDetailScore.setVisibility(View.GONE);
                            }
                        } else if ("91".equals(selectMyHomeworkDetailBean.getResultCd())) {
                            // The server code "91" sends the user to log in again instead of
                            // showing data.
                            ReLoginUtils.reLogin();//重新登录
                        }
                    }
                });
        // Adding the subscription to compositeSubscription keeps it held by this activity.
        compositeSubscription.add(subscription);
    }

    /**
     * Asks only for page 1 with a page size of 99, so at most 99 questions come back in a single
     * response.
     */
    private SelectSingleHomeworkItemEntity getSelectSingleHomeworkItemEntity() {
        //构造实体对象
        SelectSingleHomeworkItemEntity selectSingleHomeworkItemEntity = new SelectSingleHomeworkItemEntity();
        selectSingleHomeworkItemEntity.setCurPageNo("1");
        selectSingleHomeworkItemEntity.setHomeworkId(homeworkId);
        selectSingleHomeworkItemEntity.setHomeworkClassId(homeworkClassId);
        selectSingleHomeworkItemEntity.setPageSize("99");
        return selectSingleHomeworkItemEntity;
    }

    //获取题目列表
    private void selectSingleHomeworkItem(SelectSingleHomeworkItemEntity selectSingleHomeworkItemEntity) {
        // The finished endpoint is used only for status "2", "3" or "4" once the deadline has
        // passed. For example, status "3" with finishTime still in the future uses the unfinished
        // endpoint. Because of short-circuiting, status "0" never parses finishTime here.
        if (("2".equals(status) || "3".equals(status) || "4".equals(status))
                && TimeUtil.getCurrentTimeInLong() > Long.parseLong(finishTime)) {
            Subscription subscription = homeworkService.selectSingleHomeworkItemFinished(selectSingleHomeworkItemEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SelectSingleHomeworkItemFinishedBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, rvHomeworkDetailFile);
                        }

                        @Override
                        public void onNext(SelectSingleHomeworkItemFinishedBean selectSingleHomeworkItemFinishedBean) {
                            if ("00".equals(selectSingleHomeworkItemFinishedBean.getResultCd())) {
                                // The adapter receives the list together with the 已批阅 tag, while
                                // the other branch passes 未批阅.
                                List<SelectSingleHomeworkItemFinishedBean.DataBean> list = selectSingleHomeworkItemFinishedBean.getData();
                                //向QuestionListAdapter传入数据
                                questionListAdapter.setListAndType(list, "已批阅");
                                //设置题目数据和选择题数据
                                totalCount = selectSingleHomeworkItemFinishedBean.getTotalCount();
                                finishCount = selectSingleHomeworkItemFinishedBean.getFinishedCount();
                                // Cleared before refilling so a refresh does not add duplicates.
                                // hasAnswerList is not touched on this branch.
                                itemTypeList.clear();

                                //记录题目类型
                                for (SelectSingleHomeworkItemFinishedBean.DataBean dataBean : list) {
                                    itemTypeList.add(dataBean.getItemType());
                                }
                            } else if ("91".equals(selectSingleHomeworkItemFinishedBean.getResultCd())) {
                                ReLoginUtils.reLogin();//重新登录
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        } else {
            Subscription subscription = homeworkService.selectSingleHomeworkItem(selectSingleHomeworkItemEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SelectSingleHomeworkItemBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                        }

                        @Override
                        public void onNext(SelectSingleHomeworkItemBean selectSingleHomeworkItemBean) {
                            if ("00".equals(selectSingleHomeworkItemBean.getResultCd())) {
                                List<SelectSingleHomeworkItemBean.DataBean> list = selectSingleHomeworkItemBean.getData();
                                //向QuestionListAdapter传入数据
                                questionListAdapter.setListAndType(list, "未批阅");
                                //设置题目数据和选择题数据
                                totalCount = selectSingleHomeworkItemBean.getTotalCount();
                                finishCount = selectSingleHomeworkItemBean.getFinishedCount();
                                // Both lists are cleared before the loop so that repeated loads
                                // rebuild them instead of appending.
                                hasAnswerList.clear();
                                itemTypeList.clear();
                                // The index i is the question's position in the list the adapter
                                // just received, which is why hasAnswerList can store positions.
                                for (int i = 0; i < list.size(); i++) {
                                    SelectSingleHomeworkItemBean.DataBean dataBean = list.get(i);
                                    //记录题目类型
                                    itemTypeList.add(dataBean.getItemType());
                                    //记录已做的题目
                                    if ("1".equals(dataBean.getFinished())) {
                                        // For example, if the third question is finished, 2 is
                                        // added.
                                        hasAnswerList.add(i);
                                    }
                                }
                            } else if ("91".equals(selectSingleHomeworkItemBean.getResultCd())) {
                                ReLoginUtils.reLogin();//重新登录
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    //创建完成按钮
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item exists only for status "0", or for "1"/"2" when confirmTime is null or
        // earlier than finishTime and now is before finishTime. For example, status "1",
        // confirmTime null, finishTime 5000 and now 4000 shows it; now 6000 hides it. Any other
        // status gets no item.
        if ("0".equals(status)) {
            //状态为0时显示完成按钮
            getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
        } else if ("1".equals(status) || "2".equals(status)) {
            //状态为1或2，且confirmTime为空或早于截止时间
            if (confirmTime == null || Long.parseLong(confirmTime) < Long.parseLong(finishTime)) {
                //如果当前时间小于作业结束时间，就允许提交作业
                if (TimeUtil.getCurrentTimeInLong() < Long.parseLong(finishTime)) {
                    getMenuInflater().inflate(R.menu.menu_submit_answer, menu);
                }
            }

        }
        // Returning true lets the menu appear, even when nothing was inflated into it.
        return true;
    }

    /**
     * Submits only when the two counts from the last question response are equal strings. For
     * example, "5" and "5" passes, while "5" and "4" shows the unfinished warning.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        //点击完成按钮触发
        if (menuItem.getItemId() == R.id.submit_answer) {
            //用完成题目数量快速检测此时是否全部做完
            if(totalCount != null && finishCount != null) {
                //完成全部
                if (totalCount.equals(finishCount)) {
                    // canSubmit is cleared before the request so a second tap cannot send a second
                    // submission. onError or a failing result code sets it back to true. When it is already false and
                    // every question is done, the tap just closes the screen.
                    if (canSubmit) {
                        canSubmit = false;
                        //构造实体对象
                        SubmitHomeworkItemEntity submitHomeworkItemEntity = getSubmitHomeworkItemEntity();
                        submitAnswer(submitHomeworkItemEntity);
                    } else {
                        finish();
                    }
                } else {
                    SnackBarUtil.show(srlHomeworkDetail, "还有未完成的题目哦！", R.color.colorWarning);
                }
            }
        }
        // The superclass still receives every item, including the home/up arrow.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The submit body carries the same four identifiers used to load the detail.
     */
    private SubmitHomeworkItemEntity getSubmitHomeworkItemEntity() {
        SubmitHomeworkItemEntity submitHomeworkItemEntity = new SubmitHomeworkItemEntity();
        submitHomeworkItemEntity.setHomeworkId(homeworkId);
        submitHomeworkItemEntity.setHomeworkClassId(homeworkClassId);
        submitHomeworkItemEntity.setClassId(classId);
        submitHomeworkItemEntity.setHomeworkResultId(homeworkResultId);
        return submitHomeworkItemEntity;
    }

    //提交回答
    private void submitAnswer(SubmitHomeworkItemEntity submitHomeworkItemEntity) {
        // A success posts RefreshHomeworkEvent and closes the screen. A failure or error code
        // turns canSubmit back on so the user can retry.
        Subscription subscription = homeworkService.submitHomeworkItem(submitHomeworkItemEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubmitHomeworkItemBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Turns submission back on after a network error, so the next tap sends
                        // again.
                        canSubmit = true;
                        ThrowableUtil.showSnackBar(e, rvHomeworkDetailQuestion);
                    }

                    @Override
                    public void onNext(SubmitHomeworkItemBean submitHomeworkItemBean) {
                        if("00".equals(submitHomeworkItemBean.getResultCd())) {
                            //作业列表刷新
                            BusProvider.getInstance().post(new RefreshHomeworkEvent());
                            // The first RefreshHomeworkEvent goes out at once; a second one is
                            // posted just before the screen closes.
                            SnackBarUtil.show(srlHomeworkDetail, getResources().getString(R.string.homework_submit_success), R.color.colorAccent);
                            // Waits 1000 ms so the success snackbar stays visible before finish().
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BusProvider.getInstance().post(new RefreshHomeworkEvent());
                                    finish();
                                }
                            }, 1000);
                        }else if ("91".equals(submitHomeworkItemBean.getResultCd())) {
                            // This branch leaves canSubmit false, so after a re-login a tap with
                            // every question done just closes the screen.
                            ReLoginUtils.reLogin();//重新登录
                        }else{
                            canSubmit = true;
                            // The server's error message is shown, and canSubmit is true again for
                            // a retry.
                            SnackBarUtil.show(srlHomeworkDetail, submitHomeworkItemBean.getError_msg(), R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example back from QuestionDetailActivity, reloads both
        // requests so the counts and answered positions include any newly saved answers.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration at the end of onCreate, so bus events
        // reach this activity only while it exists.
        super.onDestroy();
        // Unregister the bus
        BusProvider.getInstance().unregister(this);
    }

    //销毁活动
    @Subscribe
    public void finishActivity(FinishHomeworkEvent finishHomeworkEvent){
        // Any FinishHomeworkEvent posted while this activity is registered closes it.
        finish();
    }


}
