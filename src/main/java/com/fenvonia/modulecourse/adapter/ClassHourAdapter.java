/*
 * Lists the class hours of a teaching unit as labels like "第3课时", showing no more than the first
 * three items passed to setList. Every item is cast to TeachingVoListBean, so the list must
 * contain only that type. setTeachingGatherId picks one item to mark: a row whose teaching ref id
 * equals the stored id gets red text on a translucent red background, and the other rows get grey
 * text on a light grey background. Each bind also records the item's ref id and position on its
 * holder for code that reads the holder.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;

import java.util.List;

public class ClassHourAdapter<T> extends RecyclerView.Adapter{

    private Context context;
    private List<T> list;
    /**
     * Teaching ref id of the marked item; while null or empty, onBindViewHolder changes no colors.
     */
    private String teachingGatherIds;

    public ClassHourAdapter(Context mContext) {
        context = mContext;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Redraws every row so the previously marked row loses its colors and the new one gains them.
     */
    public void setTeachingGatherId(String teachingGatherId) {
        this.teachingGatherIds = teachingGatherId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_hour, parent, false);
        return new ClassHourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int currentLocation) {
        ClassHourViewHolder classHourViewHolder = (ClassHourViewHolder) holder;
        // A list element of any other type makes this cast throw ClassCastException.
        ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean classHourBean
                = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean) this.list.get(currentLocation);

        // The label is set on every bind, whatever countLearning holds, so a recycled view never
        // keeps an earlier item's text.
        if (classHourBean.getCountLearning() == null || "0".equals(classHourBean.getCountLearning())){
            classHourViewHolder.tvClassHour.setText("第"+classHourBean.getSerialNo()+"课时");
        }else {
            classHourViewHolder.tvClassHour.setText("第"+classHourBean.getSerialNo()+"课时");
        }
        // Public holder fields let whoever holds a ViewHolder find which item and position the row
        // currently shows.
        classHourViewHolder.teachingGatherId = classHourBean.getTeachingRefId();
        classHourViewHolder.currentLocation = currentLocation;

        // Colors are set only when a marked id is present; otherwise the row keeps the colors it
        // already had.
        if (this.teachingGatherIds != null && !this.teachingGatherIds.isEmpty()){
            if (teachingGatherIds.equals(classHourBean.getTeachingRefId())){
                classHourViewHolder.tvClassHour.setTextColor(context.getResources().getColor(R.color.colorE61D2B));
                // The string is in #AARRGGBB form, so the 0x70 alpha (112 of 255) makes the red
                // background about 44% opaque.
                classHourViewHolder.tvClassHour.setBackgroundColor(Color.parseColor("#70E61D2B"));
            }else {
                classHourViewHolder.tvClassHour.setTextColor(context.getResources().getColor(R.color.colorText3));
                classHourViewHolder.tvClassHour.setBackgroundColor(context.getResources().getColor(R.color.colorE5E5E5));
            }
        }
    }

    @Override
    public int getItemCount() {
        // at most three class hours are shown
        if (this.list == null){
            return 0;
        }else if (this.list.size()> 3){
            // A list of 5 items gives 3 rows, so only items 0, 1 and 2 are ever bound.
            return 3;
        }else {
            return this.list.size();
        }
    }

    public static class ClassHourViewHolder extends RecyclerView.ViewHolder {
        /**
         * Position passed to the last onBindViewHolder for this holder.
         */
        public int currentLocation;
        @BindView(R.id.tv_class_hour)
        TextView tvClassHour;
        //教学单元id
        public String teachingGatherId;

        public ClassHourViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
