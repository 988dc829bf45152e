/*
 * Shows one label per summary entry, giving a question type's name and how many questions it has.
 * Entries with a count of "0" are hidden. setList stores the list and redraws. Each bind casts the
 * entry to the count bean, so the list must hold only that type, or a ClassCastException follows.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.GetExamV2Bean;

import java.util.List;

public class SubjectTypeAdapter<T> extends RecyclerView.Adapter {
    /**
     * Null until setList, giving zero rows.
     */
    private List<T> list;
    private Context context;

    public SubjectTypeAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_subject_type, parent, false);
        return new SubjectTypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectTypeViewHolder viewHolder = (SubjectTypeViewHolder) holder;
        GetExamV2Bean.ExamVoBean.ExamCountItemListBean examCountItemListBean = (GetExamV2Bean.ExamVoBean.ExamCountItemListBean) list.get(position);
        //题目类型 0单选题 1多选题 4判断题
        switch (examCountItemListBean.getItemType()){
            case "0":{
                // For example, type "0" with count "7" makes the label visible again, in case a
                // reused view hid it, and shows 单选题：7. A count of "0" uses GONE, so the row takes
                // no space.
                if ("0".equals(examCountItemListBean.getCountItem())){
                    viewHolder.tvSubjectType.setVisibility(View.GONE);
                }else {
                    viewHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    viewHolder.tvSubjectType.setText("单选题："+examCountItemListBean.getCountItem());
                }
                break;
            }
            case "1":{
                if ("0".equals(examCountItemListBean.getCountItem())){
                    viewHolder.tvSubjectType.setVisibility(View.GONE);
                }else {
                    viewHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    viewHolder.tvSubjectType.setText("多选题："+examCountItemListBean.getCountItem());
                }
                break;
            }
            case "4":{
                if ("0".equals(examCountItemListBean.getCountItem())){
                    viewHolder.tvSubjectType.setVisibility(View.GONE);
                }else {
                    viewHolder.tvSubjectType.setVisibility(View.VISIBLE);
                    viewHolder.tvSubjectType.setText("判断题："+examCountItemListBean.getCountItem());
                }
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null?0:list.size();
    }


    public static class SubjectTypeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_subject_type)
        TextView tvSubjectType;

        public SubjectTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
