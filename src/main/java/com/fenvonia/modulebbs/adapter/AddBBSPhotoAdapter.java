/*
 * Shows the chosen photos with one extra add cell while fewer than nine are chosen. Taps never
 * change the list here: delete posts the tapped position, and the add cell's camera or album
 * choice posts an event on the Otto bus. The list changes only through setList.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.event.AddBBSByCameraEvent;
import com.fenvonia.modulebbs.event.AddBBSByPickPhotoEvent;
import com.fenvonia.modulebbs.event.AddBBSDeletePhotoEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.List;

/**
 * 发布页的照片格：已选照片（可删除），不满 9 张时最后一格用来添加（拍照或从相册选）。
 */
public class AddBBSPhotoAdapter extends RecyclerView.Adapter<AddBBSPhotoAdapter.PhotoViewHolder> {

    private static final int MAX_COUNT = 9;
    private final Context context;
    /**
     * Empty at first, so the adapter shows only the add cell.
     */
    private List<String> list = Collections.emptyList();

    public AddBBSPhotoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // The given list is kept as is, not copied, and every cell is redrawn.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_bbs_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The add cell sits just past the last photo: with 3 photos, positions 0 to 2 are photos
        // and 3 is the add cell; with 9 photos, no position equals the size.
        boolean isAdd = position == list.size();
        holder.tvAdd.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            // Clears an image left over from a recycled holder.
            holder.ivPhoto.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> showPickDialog());
        } else {
            Glide.with(context).load(list.get(position)).centerCrop().into(holder.ivPhoto);
            // Drops the add-cell click that a recycled holder may still carry.
            holder.itemView.setOnClickListener(null);
            // The position is read at click time, so it stays correct after earlier rows have been
            // removed.
            holder.tvDelete.setOnClickListener(v -> BusProvider.getInstance()
                    .post(new AddBBSDeletePhotoEvent(Collections.singletonList(holder.getAdapterPosition()))));
        }
    }

    private void showPickDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = View.inflate(context, R.layout.dialog_pick_photo, null);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            dialog.dismiss();
            BusProvider.getInstance().post(new AddBBSByCameraEvent());
        });
        view.findViewById(R.id.tv_pick_photo).setOnClickListener(v -> {
            dialog.dismiss();
            BusProvider.getInstance().post(new AddBBSByPickPhotoEvent());
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // 8 photos give 9 cells, 9 photos give 9 cells with no add cell, and more than 9 are all
        // shown.
        return list.size() < MAX_COUNT ? list.size() + 1 : list.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvAdd;
        final TextView tvDelete;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_add_bbs_photo);
            tvAdd = itemView.findViewById(R.id.tv_add_bbs_photo_add);
            tvDelete = itemView.findViewById(R.id.tv_add_bbs_photo_delete);
        }
    }
}
