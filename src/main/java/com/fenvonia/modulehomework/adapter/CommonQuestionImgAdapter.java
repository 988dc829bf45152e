/*
 * Shows a list of question images as thumbnails. setList swaps in the data and redraws,
 * onCreateViewHolder inflates one image row per item, and onBindViewHolder loads each item's image
 * URL through Glide into that row. The adapter is generic, but every element is cast to the
 * pool-image bean when bound.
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
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;

import java.util.List;

public class CommonQuestionImgAdapter<T> extends RecyclerView.Adapter {


    private Context context;

    private List<T> list;


    public CommonQuestionImgAdapter(Context context) {
        this.context = context;


    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_question_img, parent, false);
        return new CommonQuestionImgAdapter.CommonQuestionImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        CommonQuestionImgAdapter.CommonQuestionImgViewHolder viewHolder = (CommonQuestionImgAdapter.CommonQuestionImgViewHolder) holder;

        // The cast ignores T, so any element of another type throws ClassCastException here.
        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean bean = (SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolImageV2Bean) list.get(position);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img);

        // The image id is used as the URL, with a resize query appended that asks the host for a
        // 320-pixel-wide copy; the placeholder fills the view meanwhile.
        Glide.with(context)
                .load(bean.getImageId() + "?x-oss-process=image/resize,w_320")
                .apply(options)
                .into(viewHolder.ivCommonQuestionImg);

    }

    @Override
    public int getItemCount() {
        // Until setList runs, or if it is given null, the list shows no rows.
        return null == list ? 0 : list.size();
    }


    public static class CommonQuestionImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_common_question_img)
        public ImageView ivCommonQuestionImg;

        public CommonQuestionImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
