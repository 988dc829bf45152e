/*
 * Shows one row per class: a thumbnail with a placeholder, the class number, and the combined
 * student and teacher resource size. Each bind also stores the class id on the view holder.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.ListClassForResourceBean;

import java.util.List;

/**
 * Description : 班级适配器
 */
public class ClassAdapter<T> extends RecyclerView.Adapter {
    /**
     * Expected to hold ListClassForResourceBean.ClassInfoVoListBean items; setList swaps it and
     * redraws all rows.
     */
    private List<T> list;
    private Context context;

    public ClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_module_resource, parent, false);
        return new ClassResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassResourceViewHolder viewHolder = (ClassResourceViewHolder) holder;
        // The cast ignores T, so any other element type throws ClassCastException here.
        ListClassForResourceBean.ClassInfoVoListBean bean = (ListClassForResourceBean.ClassInfoVoListBean) list.get(position);
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the image loads, and center crop fills the image view,
        // trimming any overflow.
        options.placeholder(R.mipmap.no_img).centerCrop();
        // The size shown below is the sum of both sizes: for example, 1024 for students plus 2048
        // for teachers passes 3072 to FileSizeUtil.getPrintSize. The class id set last replaces
        // the previous row's id on a recycled holder.
        Glide.with(context).load(bean.getClassImage()).apply(options).into(viewHolder.ivClassImg);
        // 设置名字
        viewHolder.tvClassNo.setText(bean.getClassNo());
        // 设置总资源大小
        viewHolder.tvFileSize.setText(FileSizeUtil.getPrintSize(bean.getFilesizeStudent() + bean.getFilesizeTeacher()));
        // 设置班级id
        viewHolder.classId = bean.getClassId();
    }

    @Override
    public int getItemCount() {
        // Zero until setList supplies a list.
        return list == null ? 0 : list.size();
    }

    public static class ClassResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_class_img)
        ImageView ivClassImg;
        @BindView(R2.id.tv_class_no)
        TextView tvClassNo;
        @BindView(R2.id.tv_file_size)
        TextView tvFileSize;
        /**
         * Public and rewritten on each bind; the adapter itself never reads it.
         */
        public String classId;

        public ClassResourceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
