/*
 * Shows one row per member in a RecyclerView. setList hands in the data and triggers a full
 * refresh, and onCreateViewHolder inflates item_class_bbs into a ClassBBSViewHolder.
 * onBindViewHolder then copies a member's name and four counts into that row's five text views.
 * The element type T has no bound, and binding casts each element to
 * ListOfClassBbsWrapBean.ListOfClassBbsBean, so a list of any other type fails only at bind time.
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
import com.fenvonia.modulestatistic.bean.ListOfClassBbsWrapBean;

import java.util.List;

public class ClassBBSAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until setList is first called. Until then getItemCount reports zero rows, so no bind
     * reads a null list.
     */
    private List<T> list;

    public ClassBBSAdapter(Context context) {
        this.context=context;
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws all rows. Later changes made to
     * that same list show only after another notify.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_bbs, viewGroup, false);
        return new ClassBBSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassBBSViewHolder holder = (ClassBBSViewHolder) viewHolder;
        // The cast is unchecked at compile time because T is unbounded, so a wrong element type
        // throws ClassCastException here.
        ListOfClassBbsWrapBean.ListOfClassBbsBean bean = (ListOfClassBbsWrapBean.ListOfClassBbsBean) list.get(position);
        holder.tv1.setText(bean.getMemberName());
        holder.tv2.setText(bean.getPublishNum());
        holder.tv3.setText(bean.getEliteNum());
        holder.tv4.setText(bean.getTopNum());
        holder.tv5.setText(bean.getCommentNum());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Holds the row's five text cells and the four dividers between them, all assigned by
     * ButterKnife.bind in the constructor.
     */
    public static class ClassBBSViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;
        @BindView(R.id.v_divider_2)
        View vDivider2;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.v_divider_3)
        View vDivider3;
        @BindView(R.id.tv_4)
        TextView tv4;
        @BindView(R.id.v_divider_4)
        View vDivider4;
        @BindView(R.id.tv_5)
        TextView tv5;

        public ClassBBSViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
}
}
