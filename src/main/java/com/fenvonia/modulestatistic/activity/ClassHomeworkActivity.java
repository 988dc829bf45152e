/*
 * Lists the exams of one class and opens one of two detail screens when a row is tapped. onCreate
 * reads "classId" and "from" from the intent, binds the layout and starts listScmxExam, then
 * installs the touch listener. The result arrives on the main thread and either fills the adapter
 * or reveals the no-data view. The "from" value picks the destination. "homeworkStatus" opens
 * ClassHomeworkStatusActivity with the exam id, and "homeworkRate" opens ClassHomeworkItemActivity
 * with the exam id and name. Any other value ignores the tap.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.ClassHomeworkAdapter;
import com.fenvonia.modulestatistic.bean.ListScmxExamBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListScmxExamEntity;
import com.gyf.immersionbar.ImmersionBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc： 班级详情--考核列表
 */
public class ClassHomeworkActivity extends BaseActivity {
    @BindView(R2.id.tb_class_homework)
    Toolbar tbClassHomework;
    @BindView(R2.id.rv_class_homework)
    RecyclerView rvClassHomework;
    @BindView(R2.id.ll_fragment_course_no_data)
    LinearLayout llFragmentCourseNoData;

    private StatisticService statisticService;
    private String classId;
    /**
     * Set once from the intent and never changed; it decides where every row tap leads.
     */
    private String from;
    private ClassHomeworkAdapter classHomeworkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        from = getIntent().getStringExtra("from");

        setContentView(R.layout.activity_class_homework);
        ButterKnife.bind(this);

        tbClassHomework.setTitle("考核列表");
        setSupportActionBar(tbClassHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        classHomeworkAdapter = new ClassHomeworkAdapter<>(this);

        rvClassHomework.setLayoutManager(new LinearLayoutManager(this));
        rvClassHomework.setAdapter(classHomeworkAdapter);


        // Starting the request before the listener is added is harmless. Both the result callbacks
        // and onCreate run on the main thread, so no result is handled until onCreate returns.
        listScmxExam(getListScmxExamEntity());
        // 列表点击事件
        rvClassHomework.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClassHomework) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast relies on every row holder being a ClassHomeworkViewHolder; a different
                // holder type would throw ClassCastException.
                ClassHomeworkAdapter.ClassHomeworkViewHolder classHomeworkViewHolder = (ClassHomeworkAdapter.ClassHomeworkViewHolder) vh;
// "homeworkStatus"--作业完成状况
                switch (from) {
                    case "homeworkStatus":
                        Intent intent = new Intent(ClassHomeworkActivity.this, ClassHomeworkStatusActivity.class);
                        intent.putExtra("examId", classHomeworkViewHolder.examId);
                        // The class id is forwarded so the status screen works on the same class.
                        intent.putExtra("classId", classId);
                        startActivity(intent);
                        break;
                    case "homeworkRate":
                        Intent intent2 = new Intent(ClassHomeworkActivity.this, ClassHomeworkItemActivity.class);
                        intent2.putExtra("examId", classHomeworkViewHolder.examId);
                        // Only the rate screen receives examName; ClassHomeworkItemActivity passes
                        // it on again when a question is opened.
                        intent2.putExtra("examName", classHomeworkViewHolder.examName);
                        intent2.putExtra("classId", classId);
                        startActivity(intent2);
                        break;

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }


    /**
     * 获取请求实体
     */
    private ListScmxExamEntity getListScmxExamEntity() {
        ListScmxExamEntity listScmxExamEntity = new ListScmxExamEntity();
        // Only the class id is sent with the request.
        listScmxExamEntity.setClassId(classId);

        return listScmxExamEntity;
    }


    /**
     * 请求考核列表
     */
    private void listScmxExam(ListScmxExamEntity listScmxExamEntity) {
        Subscription listOfScmxExamSubscription = statisticService.listScmxExam(listScmxExamEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListScmxExamBean>() {
            @Override
            public void onCompleted() {

            }

            // On failure the current list stays and the no-data view appears; no toast is shown.
            @Override
            public void onError(Throwable e) {
                //显示无数据view
                llFragmentCourseNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ListScmxExamBean listScmxExamBean) {
                // The list is filled only when the code is "00" and the exam list is neither null
                // nor empty. Every other case falls through to the no-data view. For example, code
                // "00" with an empty list shows the no-data view, the same as a failing code.
                if ("00".equals(listScmxExamBean.getResultCd())) {
                    if (listScmxExamBean.getExamVoList() != null && !listScmxExamBean.getExamVoList().isEmpty()) {
                        classHomeworkAdapter.setList(listScmxExamBean.getExamVoList());
                        // Returning here skips the no-data view below.
                        return;
                    }
                }
                //显示无数据view
                llFragmentCourseNoData.setVisibility(View.VISIBLE);
            }
        });

        // Hands the request to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(listOfScmxExamSubscription);
    }

}
