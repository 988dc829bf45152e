/*
 * Shows the answer options of a question, each as the option number, a full-width colon and the
 * option text. The list may hold option beans of either of two item-info types. onBindViewHolder
 * checks each element's class and casts to the matching type, because the two classes are distinct
 * even though both expose the same getters. setList stores the list and redraws.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.GetExamItemInfoBean;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;

import java.util.List;

public class PoolAnswerAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;
    public PoolAnswerAdapter(Context context){
        this.context = context;
    }
    public void setList(List<T> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pool_answer, parent, false);
        return new PoolAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoolAnswerViewHolder viewHolder = (PoolAnswerViewHolder) holder;
        // The instanceof test is made per element, so one list may mix both kinds. Anything that
        // is not an ItemInfoBean option goes to the second branch and is cast to the exam option
        // type.
        if(list.get(position) instanceof ItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean){
            ItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean poolAnswerBaseListBean = (ItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean) list.get(position);
            // With option number "A" and content "Yes", the text becomes "A：Yes", using a
            // full-width colon rather than an ASCII one.
            viewHolder.tvPoolAnswer.setText(poolAnswerBaseListBean.getOptionNo()+"："+poolAnswerBaseListBean.getOptionContent());
        }else{
            GetExamItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean poolAnswerBaseListBean = (GetExamItemInfoBean.ItemInfoVoBean.PoolAnswerBaseListBean) list.get(position);
            viewHolder.tvPoolAnswer.setText(poolAnswerBaseListBean.getOptionNo()+"："+poolAnswerBaseListBean.getOptionContent());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reaches list.get before setList is called.
        return list == null ? 0 : list.size();
    }
    public static class PoolAnswerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_pool_answer)
        TextView tvPoolAnswer;
        public PoolAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
