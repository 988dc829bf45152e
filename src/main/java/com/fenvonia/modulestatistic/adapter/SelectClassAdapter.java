/*
 * Lists classes to choose from, each row with a cover image, class number and member count.
 * setList stores the data and redraws. onBindViewHolder casts each element to ClassListBean, loads
 * the image with Glide or shows a fixed fallback, and copies the class id into the holder. Code
 * holding a row's holder can then read its class id without going back to the list.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.ListOfClassBean;

import java.util.List;

public class SelectClassAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;
    public SelectClassAdapter(Context context){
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
                .inflate(R.layout.item_select_class, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder viewHolder = (ClassViewHolder) holder;
        ListOfClassBean.ClassListBean classBean = (ListOfClassBean.ClassListBean) list.get(position);
        // A non-empty image URL is loaded centre-cropped, with a placeholder shown while it
        // downloads. A null or empty URL takes the else branch.
        if(!TextUtils.isEmpty(classBean.getClassImage())){
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(context).load(classBean.getClassImage()).apply(requestOptions).into(viewHolder.ivClassImg);
        }else{
            // Clearing first cancels any Glide request still pending on this recycled view, so an
            // earlier row's image cannot arrive later and replace the fallback drawable.
            Glide.with(context).clear(viewHolder.ivClassImg);
            viewHolder.ivClassImg.setImageResource(R.mipmap.no_img_color);
        }
        // The count is joined with a fixed suffix, so a class of 25 members shows as "25人".
        viewHolder.tvStudentCount.setText(classBean.getClassMemberCount()+"人");
        viewHolder.tvClassName.setText(classBean.getClassNo());
        // classId is reassigned on each bind, so it always matches the bean now shown in the row.
        viewHolder.classId = classBean.getClassId();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_class_img)
        ImageView ivClassImg;
        @BindView(R2.id.tv_class_name)
        TextView tvClassName;
        @BindView(R2.id.tv_student_count)
        TextView tvStudentCount;
        public String classId;

        ClassViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
