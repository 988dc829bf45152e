/*
 * Lists image thumbnails for a multiple-choice question, one ImageView row per PoolImageV2Bean
 * element. setList swaps the data and redraws all rows. onBindViewHolder loads each image id with
 * the width-320 resize query through Glide. Unlike JudgeImgAdapter, the request sets only a
 * placeholder and no center crop, so scaling is left to the ImageView.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

/**
 * @describe 多选图片适配器
 */

public class MultipleImgAdapter<T> extends RecyclerView.Adapter{

    private Context context;
    /**
     * Elements must be SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean,
     * because onBindViewHolder casts each one to that type.
     */
    private List<T> list;

    public MultipleImgAdapter(Context context){this.context = context;}

    /**
     * Keeps the caller's list by reference. Null means zero rows, since getItemCount checks for
     * it.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_img, parent, false);
        return new MultipleImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultipleImgViewHolder multipleImgViewHolder = (MultipleImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) list.get(position);

        RequestOptions requestOptions = new RequestOptions();
        // Only a placeholder is applied. Glide runs with the constructor's context, so the load
        // follows that context's lifecycle.
        requestOptions.placeholder(R.mipmap.no_img);
        // 使用 load() 加载资源
        Glide.with(context)
                .load(bean.getImageId()+"?x-oss-process=image/resize,w_320")
                .apply(requestOptions)
                .into(multipleImgViewHolder.ivMultipleImg);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //自定义列表子项布局的ViewHolder
    public static class MultipleImgViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_multiple_img)
        public ImageView ivMultipleImg;

        /**
         * ButterKnife.bind fills ivMultipleImg through
         * MultipleImgAdapter$MultipleImgViewHolder_ViewBinding.
         */
        public MultipleImgViewHolder(View view) {
            super(view);
            //使用ButterKnife
            ButterKnife.bind(this,view);
        }
    }
}
