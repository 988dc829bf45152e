/*
 * Shows per-question results in a RecyclerView, one row per
 * ListOfScmxExamItemResultBean.ExamItemResultVoBean. Each row labels the question by its 1-based
 * position and shows its correct-answer rate, or a no-answers label when the answer count is zero.
 * setList swaps the data and refreshes all rows, and each bind also stores the question's item id
 * on the holder.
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

import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.bean.ListOfScmxExamItemResultBean;

import java.util.List;

public class ClassHomeworkItemAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;

    public ClassHomeworkItemAdapter(Context context) {
        this.context=context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_homework_item, viewGroup, false);
        return new ClassHomeworkItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassHomeworkItemViewHolder holder = (ClassHomeworkItemViewHolder) viewHolder;
        ListOfScmxExamItemResultBean.ExamItemResultVoBean bean = (ListOfScmxExamItemResultBean.ExamItemResultVoBean) list.get(position);
        // The label number is the position plus one, so position 0 shows 题目1.
        holder.tv1.setText("题目"+(position+1));
        // The zero check must come first because the rate divides by the answer count. Both counts
        // arrive as strings and are parsed with Integer.parseInt, which throws on non-numeric
        // text. Multiplying before dividing keeps an integer percentage: 7 right out of 9 gives
        // 700 / 9 = 77%, where 7 / 9 * 100 would give 0.
        if (Integer.parseInt(bean.getAnswerCount())==0){
            holder.tv2.setText("暂无作答");
        }else {
            //正确率（整数百分比）
            holder.tv2.setText((Integer.parseInt(bean.getRightCount())*100 / Integer.parseInt(bean.getAnswerCount()))+"%");
        }
        // Overwritten on each bind, so it matches the row the reused holder currently shows.
        holder.itemId=bean.getItemId();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class ClassHomeworkItemViewHolder extends RecyclerView.ViewHolder {
        public String itemId;

        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;

        public ClassHomeworkItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
