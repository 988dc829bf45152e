/*
 * Backs a RecyclerView of subjects, with one text row per SubjectVoListBean. The row whose id
 * equals the chosen index is drawn in a highlight color, and all others in the normal text color.
 * setList replaces the data, addMoreList appends more items, and setIsClick changes the
 * highlighted id; each one triggers a refresh.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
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
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;

import java.util.List;

/**
 * <p>描述：上部分第一个RecyclerView适配器</p>
 */
public class SubjectAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;

    private Context context;

    /**
     * Subject id of the highlighted row, compared with each item's id during binding.
     */
    private String index;

    public SubjectAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Requires setList to have supplied a list first. Example: 10 items plus 5 new gives a size of
     * 15, so the insertion is reported at 15 - 5 = 10 for 5 items.
     */
    public void addMoreList(List<T> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    public void setIsClick(String index) {
        this.index = index;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_subject, viewGroup, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        // Items must be SubjectVoListBean whatever T is, or this cast fails.
        ListGatherRefSubjectBean.SubjectVoListBean subjectVoListBean = (ListGatherRefSubjectBean.SubjectVoListBean) list.get(i);
        viewHolder.tvSubject.setText(subjectVoListBean.getSubjectName());
        viewHolder.subjectId = subjectVoListBean.getSubjectId();
        // index is the receiver here, so setIsClick needs a non-null id before any row binds.
        if (index.equals(subjectVoListBean.getSubjectId())) {
            viewHolder.tvSubject.setTextColor(context.getResources().getColor(R.color.colorE61D2B));
        } else {
            viewHolder.tvSubject.setTextColor(context.getResources().getColor(R.color.colorText3));
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static public class SubjectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_subject)
        TextView tvSubject;
        /**
         * Holds the id of the bound row for code that has the holder.
         */
        public String subjectId;
        public TextView textView;

        SubjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
