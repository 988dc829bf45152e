/*
 * Lists unfinished teaching groups, each row showing a group name above its own nested list of
 * plans. setList stores the data and redraws. onBindViewHolder casts each element to a DataBean,
 * sets the name, and gives the row's inner RecyclerView a fresh TeachingPlanAdapter fed with that
 * group's plan list. The context kept from the constructor feeds the inner layout manager and
 * adapter.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;

import java.util.List;

public class MemberUnfinishedTeachingAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;
    public MemberUnfinishedTeachingAdapter(Context context){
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
                .inflate(R.layout.item_member_unfinished_teaching, parent, false);
        return new MemberUnfinishedTeachingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberUnfinishedTeachingViewHolder viewHolder = (MemberUnfinishedTeachingViewHolder) holder;
        // Positions map one-to-one to list indexes, with no header, and elements are cast to
        // DataBean regardless of T.
        ListOfMemberUnfinishedTeachingBean.DataBean dataBean = (ListOfMemberUnfinishedTeachingBean.DataBean) list.get(position);
        viewHolder.tvCourseName.setText(dataBean.getTeachingGatherName());
        //课程
        TeachingPlanAdapter teachingPlanAdapter = new TeachingPlanAdapter(context);
        // A new layout manager and plan adapter are created on every bind. A recycled row
        // therefore drops whatever inner list it showed before and shows only this group's plans.
        viewHolder.rvCourse.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvCourse.setAdapter(teachingPlanAdapter);
        teachingPlanAdapter.setList(dataBean.getTeachingPlanVoList());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs before setList has been called.
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for one group row; rvCourse is the nested list that is reset on each bind.
     */
    public static class MemberUnfinishedTeachingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R2.id.rv_course)
        RecyclerView rvCourse;
        public MemberUnfinishedTeachingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
