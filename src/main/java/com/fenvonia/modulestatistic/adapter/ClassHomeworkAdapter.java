/*
 * Lists exam entries in a RecyclerView, one row per ListScmxExamBean.ExamVoListBean. setList
 * replaces the data and refreshes, and onCreateViewHolder inflates item_class_homework.
 * onBindViewHolder writes the name and a start～end time range into the row. The bind also copies
 * the entry's id and name onto the holder, so whoever holds the ViewHolder can read which entry it
 * shows without going back to the list.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.bean.ListScmxExamBean;

import java.util.List;

public class ClassHomeworkAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;

    public ClassHomeworkAdapter(Context context) {
        this.context=context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_homework, viewGroup, false);
        return new ClassHomeworkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassHomeworkViewHolder holder = (ClassHomeworkViewHolder) viewHolder;
        ListScmxExamBean.ExamVoListBean bean = (ListScmxExamBean.ExamVoListBean) list.get(position);
        holder.tvHomeworkName.setText(bean.getName());
        // Only the end time is null-checked. When it is missing, the range shows the start
        // followed by the no-deadline label 无期限. Both times are strings, parsed with
        // Long.parseLong before TimeUtil.getShortTime formats them.
        if (bean.getEndTime()!=null){
            holder.tvHomeworkTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime()))+"～"
                    +TimeUtil.getShortTime(Long.parseLong(bean.getEndTime())));
        }else {
            holder.tvHomeworkTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getStartTime()))+"～"+"无期限");
        }
        // These fields are overwritten on every bind, because the same holder is reused for other
        // positions.
        holder.examId =bean.getId();
        holder.examName=bean.getName();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class ClassHomeworkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onBindViewHolder, and null until the holder's first bind.
         */
        public String examId;
        public String examName;

        @BindView(R.id.tv_homework_name)
        TextView tvHomeworkName;
        @BindView(R.id.tv_homework_time)
        TextView tvHomeworkTime;

        public ClassHomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
