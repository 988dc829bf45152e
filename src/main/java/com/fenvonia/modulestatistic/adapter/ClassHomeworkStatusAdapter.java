/*
 * Lists each member's completion status for a homework in a RecyclerView. Each row shows the
 * member name and a status word coloured by state. setList swaps the data and refreshes, and
 * onCreateViewHolder inflates item_class_homework_status. onBindViewHolder casts each element to
 * ListOfExamStatusBean.MemberExamStatusListBean and maps its status code to text and colour.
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
import com.fenvonia.modulestatistic.bean.ListOfExamStatusBean;

import java.util.List;

public class ClassHomeworkStatusAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used only to reach resources for the status text colours in onBindViewHolder.
     */
    private Context context;
    private List<T> list;

    public ClassHomeworkStatusAdapter(Context context) {
        this.context=context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_homework_status, viewGroup, false);
        return new ClassHomeworkStatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassHomeworkStatusViewHolder holder = (ClassHomeworkStatusViewHolder) viewHolder;
        ListOfExamStatusBean.MemberExamStatusListBean bean = (ListOfExamStatusBean.MemberExamStatusListBean) list.get(position);
        holder.tv1.setText(bean.getMemberName());
        // The status is compared as a string with the literal first, so a null status matches no
        // branch instead of throwing.
        String status = bean.getStatus();
        // Code 0 shows red 未完成, 1 shows yellow 补完成, and 2 shows 已完成 in the accent colour. Any
        // other code sets neither the text nor the colour of tv2.
        if ("0".equals(status)){
            holder.tv2.setText("未完成");
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorRedDark));
        }else if ("1".equals(status)){
            holder.tv2.setText("补完成");
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorYellow));
        }else if ("2".equals(status)){
            holder.tv2.setText("已完成");
            holder.tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class ClassHomeworkStatusViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;

        public ClassHomeworkStatusViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
