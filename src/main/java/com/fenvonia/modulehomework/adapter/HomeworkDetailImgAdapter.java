/*
 * Shows the images of a homework detail as thumbnails. setList stores the data and redraws, each
 * created row holds one image view, and each bind loads the item's image URL through Glide with a
 * placeholder. Elements are cast to the image-list bean whatever T is.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

public class HomeworkDetailImgAdapter<T> extends RecyclerView.Adapter {

    private Context context;

    private List<T> list;


    public HomeworkDetailImgAdapter(Context context) {
        this.context = context;


    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the stored context, not the parent's, to inflate.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail_img, parent, false);
        return new HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder viewHolder = (HomeworkDetailImgAdapter.HomeworkDetailImgViewHolder) holder;

        // Any element that is not an image-list bean throws ClassCastException here.
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean bean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.ImageListBean) list.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img);

        // The image id serves as the URL. The appended query asks the host for a copy resized to
        // 320 pixels wide, and the no-image placeholder shows meanwhile.
        Glide.with(context)
                .load(bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivHomeworkDetailImg);

    }

    @Override
    public int getItemCount() {
        // With no list set, or with null passed to setList, nothing is shown.
        return null == list ? 0 : list.size();
    }


    public static class HomeworkDetailImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_homework_detail_img)
        public ImageView ivHomeworkDetailImg;

        public HomeworkDetailImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
