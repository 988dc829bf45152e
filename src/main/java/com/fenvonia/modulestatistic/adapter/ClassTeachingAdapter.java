/*
 * Lists teaching collections in a RecyclerView with a single row layout. setList swaps in a new
 * list and redraws, and each bind shows the collection name and copies its id and name into public
 * fields on the holder. Elements must be ListOfClassTeachingBean.DataBean despite the generic T,
 * or binding throws ClassCastException.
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
import com.fenvonia.modulestatistic.bean.ListOfClassTeachingBean;

import java.util.List;

public class ClassTeachingAdapter<T> extends RecyclerView.Adapter {

    public ClassTeachingAdapter(Context context) {
        this.context = context;
    }

    private Context context;
    private List<T> list;

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_teaching, viewGroup, false);
        return new ClassTeachingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ClassTeachingViewHolder h = (ClassTeachingViewHolder) viewHolder;
        // Position maps straight to the list index; this adapter has no header row.
        ListOfClassTeachingBean.DataBean data = (ListOfClassTeachingBean.DataBean) list.get(position);
        h.tvTeachingGatherName.setText(data.getTeachingGatherName());
        // Kept on the holder so whoever handles the row can read the collection's id and name;
        // rewritten on every bind because holders are reused.
        h.teachingGatherId=data.getTeachingGatherId();
        h.teachingGatherName=data.getTeachingGatherName();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setList, shows no rows.
        return list == null ? 0 : list.size();
    }

    public static class ClassTeachingViewHolder extends RecyclerView.ViewHolder {


        public String teachingGatherId;
        public String teachingGatherName;
        @BindView(R2.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;

        public ClassTeachingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
