/*
 * Shows per-item rates for a class in three columns: plan serial number, item content and a
 * percentage. setList stores the data and redraws. onBindViewHolder casts each element to
 * DataBean, sets the row container's selected state from the bean and fills the texts. It also
 * copies four ids and names into public holder fields, so code holding the holder can tell which
 * item the row shows.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingItemRateBean;

import java.util.List;

public class TeachingItemRateAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;
    public TeachingItemRateAdapter(Context context){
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
                .inflate(R.layout.item_teaching_item_rate, parent, false);
        return new TeachingItemRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeachingItemRateViewHolder viewHolder = (TeachingItemRateViewHolder) holder;
        ListOfClassTeachingItemRateBean.DataBean dataBean = (ListOfClassTeachingItemRateBean.DataBean) list.get(position);
        // Selection comes from the bean, not the holder, so a recycled row always shows the state
        // of the bean it now displays. To change selection, update the bean and rebind.
        viewHolder.clTeachingItemRate.setSelected(dataBean.isSelected());
        viewHolder.tv1.setText(dataBean.getPlanSerialNo());
        viewHolder.tv2.setText(dataBean.getItemContent());
        // The rate has a percent sign appended, so a rate of 85 reads "85%".
        viewHolder.tv3.setText(dataBean.getItemRate()+"%");
        // These four fields are overwritten on every bind, which keeps them in step with the row's
        // current bean.
        viewHolder.itemId = dataBean.getItemId();
        viewHolder.teachingContentId = dataBean.getTeachingContentId();
        viewHolder.planSerialNo = dataBean.getPlanSerialNo();
        viewHolder.planName = dataBean.getPlanName();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind runs before setList is called.
        return list == null ? 0 : list.size();
    }

    public static class TeachingItemRateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cl_teaching_item_rate)
        ConstraintLayout clTeachingItemRate;
        @BindView(R2.id.tv_1)
        TextView tv1;
        @BindView(R2.id.v_divider_1)
        View vDivider1;
        @BindView(R2.id.tv_2)
        TextView tv2;
        @BindView(R2.id.v_divider_2)
        View vDivider2;
        @BindView(R2.id.tv_3)
        TextView tv3;
        public String teachingContentId;
        public String itemId;
        public String planSerialNo;
        public String planName;
        public TeachingItemRateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
