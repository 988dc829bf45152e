/*
 * Loads one exam by the intent's examId, shows its name, time window, time limit, score and
 * per-type question counts, and maps the user's status to the start button's label and enabled
 * state. The exam is fetched on create and on every restart and kept in the exam field; a tap then
 * fetches either questions or graded results and opens SubjectDetailActivity with them and the
 * options from subjectIntent.
 */
package com.fenvonia.modulehomework.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.SubjectTypeAdapter;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;
import com.fenvonia.modulehomework.constant.HomeworkService;
import com.fenvonia.modulehomework.entity.GetExamV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemResultV2Entity;
import com.fenvonia.modulehomework.entity.ListExamItemV2Entity;

import java.util.ArrayList;

/**
 * 考试（作业）详情：显示名称、时间、各题型题数，按本人状态进入答题、查看作答或查看解析
 */
public class HomeworkDetailsActivity extends BaseActivity {
    @BindView(R2.id.tb_homework_details)
    Toolbar tbHomeworkDetails;
    @BindView(R2.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R2.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R2.id.tv_exam_duration)
    TextView tvExamDuration;
    @BindView(R2.id.tv_exam_score)
    TextView tvExamScore;
    @BindView(R2.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R2.id.tv_exam_start)
    TextView tvExamStart;

    private String examId;
    /**
     * Null until the first response reaches setData; the click handler returns early while it is
     * null.
     */
    private GetExamV2Bean.ExamVoBean exam;
    private HomeworkService homeworkService;
    private SubjectTypeAdapter<GetExamV2Bean.ExamVoBean.ExamCountItemListBean> subjectTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_details);
        // Must follow setContentView: the generated binding searches the window's decor view,
        // which only holds these views once the layout is set.
        ButterKnife.bind(this);

        tbHomeworkDetails.setTitle(R.string.homework_detail);
        setSupportActionBar(tbHomeworkDetails);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        examId = getIntent().getStringExtra("examId");
        homeworkService = HttpMethod.getInstance(LCApplication.getInstance()).create(HomeworkService.class);
        subjectTypeAdapter = new SubjectTypeAdapter<>(this);
        rvSubjectType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSubjectType.setAdapter(subjectTypeAdapter);
        getExamV2();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从答题页返回后状态可能已变
        getExamV2();
    }

    private void getExamV2() {
        GetExamV2Entity entity = new GetExamV2Entity();
        entity.setExamId(examId);
        request(homeworkService.getExamV2(entity), bean -> setData(bean.getExamVo()), tvExamName);
    }

    private void setData(GetExamV2Bean.ExamVoBean examVo) {
        exam = examVo;
        tvExamName.setText(examVo.getName());
        // Times are numeric strings converted with Long.parseLong, so a non-numeric value throws
        // NumberFormatException; a null endTime shows the no-limit text, while a null startTime
        // fails.
        String end = examVo.getEndTime() == null ? "无期限" : TimeUtil.getDateTime(Long.parseLong(examVo.getEndTime()));
        tvExamTime.setText("时间：" + TimeUtil.getDateTime(Long.parseLong(examVo.getStartTime())) + " ～ " + end);
        tvExamDuration.setText(examVo.getDuration() == null ? "答题时长：不限" : "答题时长：" + examVo.getDuration() + "分钟");
        if (examVo.getScore() != null) {
            tvExamScore.setVisibility(View.VISIBLE);
            tvExamScore.setText("得分：" + examVo.getScore());
        } else {
            tvExamScore.setVisibility(View.GONE);
        }
        subjectTypeAdapter.setList(examVo.getExamCountItemList());
        //状态，0未开始，1开始答题，2继续答题，3查看作答，4查看解析
        String[] labels = {"未开始", "开始答题", "继续答题", "查看作答", "查看解析"};
        // The status string indexes the label array directly, so it must parse to 0 through 4;
        // anything else throws before the button is updated.
        int status = Integer.parseInt(examVo.getStatus());
        tvExamStart.setText(labels[status]);
        // Disabled for status 0, and for status 3 when the exam has a time limit: status 3 with
        // duration "30" cannot be reopened, while status 3 with a null duration stays enabled to
        // view the answers.
        tvExamStart.setEnabled(status != 0 && !(status == 3 && examVo.getDuration() != null));
    }

    @OnClick(R2.id.tv_exam_start)
    public void onTvExamStartClicked() {
        if (exam == null || NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Status 0 never reaches here from a tap since the button is disabled; status 4 opens the
        // graded results, and statuses 1, 2 and 3 open the question list.
        if ("4".equals(exam.getStatus())) {
            listExamItemResultV2();
        } else {
            listExamItemV2();
        }
    }

    /**
     * 答题（状态1、2）或只读查看本人作答（状态3）
     */
    private void listExamItemV2() {
        ListExamItemV2Entity entity = new ListExamItemV2Entity();
        entity.setExamId(examId);
        request(homeworkService.listExamItemV2(entity), bean -> {
            Intent intent = subjectIntent("yes");
            if ("3".equals(exam.getStatus())) {
                intent.putExtra("checkAnswer", "checkAnswer");
            }
            intent.putExtra("duration", exam.getDuration());
            intent.putExtra("resultDisplay", exam.getResultDisplay());
            // A null answer deadline or learning time is sent as 0 rather than left out, so the
            // next screen finds a long extra either way.
            intent.putExtra("endTime", exam.getAnswerEndTime() == null ? 0 : Long.parseLong(exam.getAnswerEndTime()));
            intent.putExtra("learningSeconds", exam.getLearningSeconds() == null ? 0 : Long.parseLong(exam.getLearningSeconds()));
            // putParcelableArrayListExtra needs an ArrayList, so the response list is copied into
            // a new one; a null list throws NullPointerException here.
            intent.putParcelableArrayListExtra("examItemVoListBeanList", new ArrayList<>(bean.getExamItemVoList()));
            startActivity(intent);
        }, tvExamName);
    }

    /**
     * 查看解析（状态4）
     */
    private void listExamItemResultV2() {
        ListExamItemResultV2Entity entity = new ListExamItemResultV2Entity();
        entity.setExamId(examId);
        request(homeworkService.listExamItemResultV2(entity), bean -> {
            // "no" marks a review rather than an answering session; this path sends the result
            // list and none of the timing extras.
            Intent intent = subjectIntent("no");
            intent.putParcelableArrayListExtra("examItemResultVoListBeanList", new ArrayList<>(bean.getExamItemResultVoList()));
            startActivity(intent);
        }, tvExamName);
    }

    /**
     * Builds the extras shared by both paths; it reads the exam field, which the click handler has
     * already checked is set.
     */
    private Intent subjectIntent(String isAnswer) {
        Intent intent = new Intent(this, SubjectDetailActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("isAnswer", isAnswer);
        intent.putExtra("exitOption", exam.getExitOption());
        intent.putExtra("randomOption", exam.getRandomOption());
        // Sends the raw exam end time string, which may be null, under a different key from the
        // parsed answer deadline sent as endTime.
        intent.putExtra("examinationEndTime", exam.getEndTime());
        return intent;
    }
}
