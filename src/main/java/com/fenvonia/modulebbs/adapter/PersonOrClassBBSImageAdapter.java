/*
 * Shows a post's images, one ImageView per BbsImageBase item, and opens a PhotoViewDialog on the
 * tapped image. Each bind loads the image at 480 pixels wide and records the row's ImageView in
 * drawableList at its position. A tap hands the dialog those views, the items and the tapped
 * view's on-screen rectangle. setList or setBbsImageBaseList must run before any bind, because
 * they create drawableList.
 */
package com.fenvonia.modulebbs.adapter;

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
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;
import com.fenvonia.modulebbs.entity.BbsImageBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for post images. Items are BbsImageBase; any other type throws ClassCastException in the
 * second branch.
 */
public class PersonOrClassBBSImageAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;

    /**
     * Indexed by adapter position; slots for positions not yet bound stay null.
     */
    private List<ImageView> drawableList;


    public PersonOrClassBBSImageAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Keeps the caller's list and starts a fresh drawableList, since views recorded for the old
     * data no longer match it.
     */
    public void setList(List<T> list) {
        this.list = list;
        drawableList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Rows from a post's BbsImageBase list; the argument must not be null.
     */
    public void setBbsImageBaseList(List<BbsImageBase> list) {
        // Copies into a new list, so later changes to the argument don't reach the adapter. The
        // cast to T is unchecked and is not checked at runtime.
        this.list = new ArrayList<>();
        for (BbsImageBase imageBase : list) {
            this.list.add((T) imageBase);
        }
        drawableList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_person_or_class_bbs_image, viewGroup, false);

        return new BBSImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        BBSImageViewHolder holder = (BBSImageViewHolder) viewHolder;

        // BbsImageBase rows go to the dialog through setListBeans.
        if (list.get(i) instanceof BbsImageBase) {

            BbsImageBase imageBaseListBean = (BbsImageBase) list.get(i);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(context)
                    .load(imageBaseListBean.getImageId() + "?x-oss-process=image/resize,w_480")
                    .apply(options)
                    .into(holder.ivBbsImage);

            // Records the view before the listener is set, so drawableList already holds it by the
            // time this image can be tapped.
            putDrawableView(i, holder.ivBbsImage);

            holder.ivBbsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                    // i is the position at bind time, captured by the listener.
                    photoViewDialog.setCurrentItem(i);

                    photoViewDialog.setDrawableList(drawableList);
                    photoViewDialog.setListBeans((List<BbsImageBase>) list);

                    int[] location = new int[2];
                    // location receives the view's x and y on screen. Together with its width and
                    // height they give the tapped image's rectangle for the dialog.
                    v.getLocationOnScreen(location);

                    photoViewDialog.setRect(location[0], location[1], v.getWidth(), v.getHeight());
                    photoViewDialog.build();
                    photoViewDialog.show();
                }
            });

        } else {
            // Same loading and tap handling as above, except that the items reach the dialog
            // through setListBeans2.
            BbsImageBase imageBaseListBean = (BbsImageBase) list.get(i);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(context)
                    .load(imageBaseListBean.getImageId() + "?x-oss-process=image/resize,w_480")
                    .apply(options)
                    .into(holder.ivBbsImage);

            putDrawableView(i, holder.ivBbsImage);

            holder.ivBbsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                    photoViewDialog.setCurrentItem(i);

                    photoViewDialog.setDrawableList(drawableList);
                    photoViewDialog.setListBeans2((List<BbsImageBase>) list);

                    int[] location = new int[2];
                    v.getLocationOnScreen(location);

                    photoViewDialog.setRect(location[0], location[1], v.getWidth(), v.getHeight());
                    photoViewDialog.build();
                    photoViewDialog.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // list stays null until setList or setBbsImageBaseList runs.
        return list == null ? 0 : list.size();
    }

    /**
     * Pads with nulls until the position exists, then stores the view there. With size 2 and
     * position 4, nulls fill indexes 2, 3 and 4, index 4 is then set, and the size becomes 5.
     */
    private void putDrawableView(int position, ImageView view) {
        while (drawableList.size() <= position) {
            drawableList.add(null);
        }
        drawableList.set(position, view);
    }

    public static class BBSImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bbs_image)
        public ImageView ivBbsImage;

        public BBSImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
