/*
 * Shows a list of label names as one text row per element, inflating item_label for each row and
 * binding its TextView through ButterKnife. setList replaces the data and redraws every row. On
 * bind each element is cast to the gather info label bean, so whatever T is declared as, the list
 * must hold only those beans.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;

import java.util.List;

public class LabelNameAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;

    /**
     * Stores the caller's list reference as given, so later changes to that list only appear after
     * another notify call; a null list is allowed.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label,parent,false);
        LabelNameAdapter.LabelNameViewHolder viewHolder = new LabelNameAdapter.LabelNameViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelNameAdapter.LabelNameViewHolder labelNameViewHolder = (LabelNameAdapter.LabelNameViewHolder) holder;
        // Throws ClassCastException if the element at this position is any other type.
        GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean bean = (GetTeachingGatherInfoBean.GatherDataBean.LabelVoListBean) list.get(position);
        labelNameViewHolder.tvLabelName.setText(bean.getLabelName());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data has been
        // set.
        return list ==null ? 0: list.size();
    }

    public static class LabelNameViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_label_name)
        TextView tvLabelName;

        public LabelNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
