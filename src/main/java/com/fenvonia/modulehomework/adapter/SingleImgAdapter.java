/*
 * Shows a list of images as RecyclerView rows, with one ImageView per item. setList replaces the
 * data and redraws the rows. onBindViewHolder casts each item to a PoolImageV2Bean and loads its
 * image with Glide into the row, showing a placeholder until the image arrives.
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
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

/**
 * Although generic, the adapter works only when T is
 * SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean, because each element is
 * cast to that type on bind.
 */
public class SingleImgAdapter<T> extends RecyclerView.Adapter{

    private List<T> list;

    private Context context;

    public SingleImgAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_img, parent,false);
        return new SingleImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SingleImgViewHolder singleImgViewHolder = (SingleImgViewHolder) holder;
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean poolImageV2Bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) list.get(position);
        // Each bind builds a fresh options object that shows the no_img placeholder while loading
        // and center-crops the image to fill the view.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img).centerCrop();
        // The value of getImageId is used as the image URL, with a fixed query string appended
        // that asks for a resize to width 320.
        Glide.with(context)
                .load(poolImageV2Bean.getImageId()+"?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(singleImgViewHolder.ivSingleImg);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList is called with a non-null list.
        return list == null ? 0 : list.size();
    }

    /**
     * 单张图片
     */
    static public class SingleImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_single_img)
        public ImageView ivSingleImg;

        /**
         * 构造器
         * @param itemView item视图
         */
        public SingleImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
