/*
 * Lists unfinished teaching gathers in a dialog: the constructor inflates the layout and gives a
 * vertical list a NewCurriculumAdapter, setList passes the data and class id to that adapter, and
 * the listener setters connect the title and close views to caller actions.
 */
package com.fenvonia.modulecourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.NewCurriculumAdapter;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.List;

/**
 * 未学完的课程：每门课最多三个课时可选，选中后开始学习，或查看更多课时。
 */
public class CurriculumDialog extends Dialog {
    private final NewCurriculumAdapter<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> adapter;

    public CurriculumDialog(Context context) {
        super(context, R.style.DialogStyleV2);
        setContentView(R.layout.course_dialog_curriculum);
        RecyclerView rvNewCurriculum = findViewById(R.id.rv_new_curriculum);
        adapter = new NewCurriculumAdapter<>(context);
        rvNewCurriculum.setLayoutManager(new LinearLayoutManager(context));
        rvNewCurriculum.setAdapter(adapter);
    }

    public void setList(List<ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean> list, String classId) {
        adapter.setList(list, classId);
    }

    /**
     * The listener goes on the title view, not on a list row.
     */
    public void setLessonHourStudyListener(View.OnClickListener listener) {
        findViewById(R.id.tv_curriculum_title).setOnClickListener(listener);
    }

    /**
     * The dialog does not dismiss itself here, so the caller's listener must call dismiss if the
     * close view should close it.
     */
    public void setTvCloseListener(View.OnClickListener listener) {
        findViewById(R.id.tv_close).setOnClickListener(listener);
    }
}
