/*
 * Shows a list of teaching plans in a RecyclerView, one row per element. setList stores the list
 * and refreshes; onCreateViewHolder inflates item_teaching_plan into a TeachingPlanViewHolder;
 * onBindViewHolder writes a numbered label with the plan name into it. Elements are read as
 * TeachingPlanVoListBean whatever T is.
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
import com.fenvonia.modulestatistic.bean.ListOfMemberUnfinishedTeachingBean;

import java.util.List;

public class TeachingPlanAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;

    public TeachingPlanAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row's layout parameters resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_plan, parent, false);;
        TeachingPlanViewHolder viewHolder = new TeachingPlanViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeachingPlanViewHolder teachingPlanHolder = (TeachingPlanViewHolder) holder;

        ListOfMemberUnfinishedTeachingBean.DataBean.TeachingPlanVoListBean teachingPlanVoListBean = (ListOfMemberUnfinishedTeachingBean.DataBean.TeachingPlanVoListBean) list.get(position);
        // The label number is position+1, so position 0 shows 1 and position 4 shows 5; a null
        // plan name appears as the text null.
        teachingPlanHolder.tvPlanName.setText("课时"+(position+1)+"："+teachingPlanVoListBean.getPlanName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs before setList.
        return list == null ? 0 :list.size();
    }

    public static class TeachingPlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_plan_name)
        TextView tvPlanName;

        public TeachingPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvPlanName through the TeachingPlanViewHolder binding class, so the field is
            // non-null once this returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
