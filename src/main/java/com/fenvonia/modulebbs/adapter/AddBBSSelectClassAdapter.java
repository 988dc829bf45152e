/*
 * Shows a list of classes in a RecyclerView, one text row per class. setList swaps in a new
 * backing list and redraws every row. onBindViewHolder copies each bean's id and name onto public
 * fields of the holder, so a click handler can read the chosen class straight from the holder
 * without asking the adapter for a position.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;

import java.util.Collections;
import java.util.List;

/**
 * 班级列表；点中的行从 holder 的 classId / className 取班级。
 */
public class AddBBSSelectClassAdapter extends RecyclerView.Adapter<AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is called.
     */
    private List<ListGatherRefClassBean.ClassVoListBean> list = Collections.emptyList();

    /**
     * The context argument is not stored or used.
     */
    public AddBBSSelectClassAdapter(Context context) {
    }

    /**
     * The list is kept by reference, not copied. It must not be null, because getItemCount calls
     * size() on it.
     */
    public void setList(List<ListGatherRefClassBean.ClassVoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public AddBBSSelectClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddBBSSelectClassViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_bbs_select_class, parent, false));
    }

    @Override
    public void onBindViewHolder(AddBBSSelectClassViewHolder holder, int position) {
        ListGatherRefClassBean.ClassVoListBean bean = list.get(position);
        // Both fields are rewritten on every bind, so a recycled holder carries the class of the
        // row it now shows.
        holder.classId = bean.getClassId();
        holder.className = bean.getClassName();
        holder.tvClassName.setText(bean.getClassName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class AddBBSSelectClassViewHolder extends RecyclerView.ViewHolder {
        public String classId;
        public String className;
        final TextView tvClassName;

        AddBBSSelectClassViewHolder(View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_select_class_name);
        }
    }
}
