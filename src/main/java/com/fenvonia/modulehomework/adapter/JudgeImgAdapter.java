/*
 * Shows question images as thumbnails, one ImageView row per element, each loaded through Glide
 * with a placeholder and center crop. setList replaces the data and redraws all rows. Each bind
 * casts its element to PoolImageV2Bean and appends a resize query to the image id that asks for
 * width 320.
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
 * @describe 判断图片适配器
 */

public class JudgeImgAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * Elements must be SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean,
     * because onBindViewHolder casts each one to that type.
     */
    private List<T> list;

    public JudgeImgAdapter(Context context){this.context = context;}

    /**
     * Stores the list by reference. A null list shows no rows, because getItemCount then returns
     * 0.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_judge_img, parent, false);
        return new JudgeImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JudgeImgViewHolder judgeImgViewHolder = (JudgeImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) list.get(position);

        RequestOptions requestOptions = new RequestOptions();
        // Glide is started with the context passed to the constructor, so each load follows that
        // context's lifecycle. The image id is used as the address, with the width-320 resize
        // query appended.
        requestOptions.placeholder(R.mipmap.no_img).centerCrop();
        // 使用 load() 加载资源
        Glide.with(context)
                .load(bean.getImageId()+"?x-oss-process=image/resize,w_320")
                .apply(requestOptions)
                .into(judgeImgViewHolder.ivJudgeImg);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    //自定义列表子项布局的ViewHolder
    public static class JudgeImgViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_judge_img)
        public ImageView ivJudgeImg;

        /**
         * ButterKnife.bind fills ivJudgeImg through
         * JudgeImgAdapter$JudgeImgViewHolder_ViewBinding.
         */
        public JudgeImgViewHolder(View view) {
            super(view);
            //使用ButterKnife
            ButterKnife.bind(this,view);
        }
    }

}
