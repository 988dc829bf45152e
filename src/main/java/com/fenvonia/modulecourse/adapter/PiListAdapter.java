/*
 * Shows the images of a learning item, one ImageView per element. Each element is cast to
 * PiListBean, and its image id, with a fixed query suffix appended, is used as the load address.
 * Tapping an image opens PhotoViewDialog with that ImageView.
 */
package com.fenvonia.modulecourse.adapter;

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
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

public class PiListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Stays null until setList; getItemCount then reports zero rows.
     */
    private List<T> list;
    private Context context;

    /**
     * The context is used both for Glide loads and for building the dialog.
     */
    public PiListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes a raw List, so element types are only checked by the cast in onBindViewHolder.
     */
    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pilist, parent, false);
        PiListViewHolder viewHolder = new PiListViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PiListViewHolder piListViewHolder = (PiListViewHolder) holder;
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean piListBean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PiListBean) list.get(position);

        RequestOptions options = new RequestOptions();
        // The placeholder appears while the image loads.
        options.placeholder(R.mipmap.no_img);
        // A new load into the same ImageView replaces that view's earlier request, so a recycled
        // row switches to its current image.
        Glide.with(context).load(piListBean.getImageId()+"?x-oss-process=image/resize,w_540").apply(options).into(piListViewHolder.ivPilist);

        // The listener is set again on every bind, so it always refers to this holder's ImageView.
        piListViewHolder.ivPilist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //大图展示
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                // The dialog receives the ImageView rather than the image address.
                dialog.setImageView(piListViewHolder.ivPilist);
                dialog.build();
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class PiListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_pilist)
        ImageView ivPilist;



        public PiListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
