/*
 * Shows classes as rows with an image and a class name, highlighting the row whose class id equals
 * selectedClassId. How much of the class number is shown depends on the app string resource. Each
 * call to setList or setSelectedClassId rebinds every row. selectedClassId must be non-null by the
 * time rows bind, because equals is called on it.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.modulestatistic.bean.ClassBean;

import java.util.List;

public class ResourceClassAdapter<T> extends RecyclerView.Adapter {
    private List<T> list;
    private Context context;
    /**
     * Compared against each row's class id during binding, so it must be set before the first
     * bind.
     */
    private String selectedClassId;

    public ResourceClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list, String selectedClassId) {
        this.list = list;
        this.selectedClassId = selectedClassId;
        notifyDataSetChanged();
    }

    public void setSelectedClassId(String selectedClassId) {
        this.selectedClassId = selectedClassId;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View resourceClassView = layoutInflater.inflate(R.layout.item_resource_class, viewGroup, false);
        return new ResourceClassViewHolder(resourceClassView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceClassViewHolder resourceClassViewHolder = (ResourceClassViewHolder) holder;
        ClassBean.DataBean dataBean = (ClassBean.DataBean) list.get(position);

        if ("aid".equals(context.getResources().getString(R.string.app))) {
            String className1 = dataBean.getClassNo();
            // Keeps the text after the first "年" up to and including the last "班". For example,
            // "2020年1班" gives "1班". If "年" is missing the start is 0, and a missing "班" makes the
            // end index invalid and throws.
            String className2 = className1.substring(className1.indexOf("年") + 1, className1.lastIndexOf("班") + 1);
            resourceClassViewHolder.tvClassName.setText(className2);
        }else if("cocacola".equals(context.getResources().getString(R.string.app))){
            String className1 = dataBean.getClassNo();
            // Same cut but stops before the last "班", so "2020年1班" gives "1".
            String className2 = className1.substring(className1.indexOf("年") + 1, className1.lastIndexOf("班"));
            resourceClassViewHolder.tvClassName.setText(className2);
        } else {
            resourceClassViewHolder.tvClassName.setText(dataBean.getClassNo());
        }
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img).centerCrop();
        // Appends a resize query asking for a version 480 pixels wide, with the placeholder shown
        // until it loads.
        Glide.with(context).load(dataBean.getImageId() + "?x-oss-process=image/resize,w_480")
                .apply(options).into(resourceClassViewHolder.ivClassImg);

        // The class id is stored on the holder, where the public field exposes it to code that
        // holds the holder.
        resourceClassViewHolder.classId = dataBean.getClassId();
        // Both branches set the background and the text color, so a recycled row never keeps the
        // highlight of another class.
        if (selectedClassId.equals(resourceClassViewHolder.classId)) {
            resourceClassViewHolder.tvClassName.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            resourceClassViewHolder.tvClassName.setTextColor(Color.WHITE);
        } else {
            resourceClassViewHolder.tvClassName.setBackgroundColor(Color.WHITE);
            resourceClassViewHolder.tvClassName.setTextColor(context.getResources().getColor(R.color.colorText6));
        }
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return list==null?0:list.size();
    }

    public static class ResourceClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_class_img)
        ImageView ivClassImg;
        @BindView(R2.id.tv_class_name)
        TextView tvClassName;
        public String classId;

        public ResourceClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
