/*
 * Lists members' answers to one item, member name in the first column and answer in the second.
 * The list may hold answer beans from either ItemInfoBean or GetExamItemInfoBean; each bind checks
 * the element's class and reads the same two getters from whichever it is. setList stores the list
 * and redraws, and with no list set the adapter reports zero rows.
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

public class ErrorAnswerAdapter<T> extends RecyclerView.Adapter {


    private Context context;
    private List<T> list;

    public ErrorAnswerAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_error_answer, viewGroup, false);
        return new ErrorAnswerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ErrorAnswerViewHolder h = (ErrorAnswerViewHolder) viewHolder;
        // The type check runs per element, so a single list may mix both bean types.
        if (list.get(position) instanceof ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean) {
            ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean data = (ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean) list.get(position);
            h.tv1.setText(data.getMemberName());
            h.tv2.setText(data.getItemAnswer());

        } else {
            // Anything not of the first type is cast to the second, so an element of any third
            // type throws ClassCastException here.
            GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean data = (GetExamItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean) list.get(position);
            h.tv1.setText(data.getMemberName());
            h.tv2.setText(data.getItemAnswer());
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList is called with a non-null list.
        return list == null ? 0 : list.size();
    }

    public static class ErrorAnswerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R2.id.tv_1)
        TextView tv1;
        @BindView(R2.id.v_divider_1)
        View vDivider1;
        @BindView(R2.id.tv_2)
        TextView tv2;

        public ErrorAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
