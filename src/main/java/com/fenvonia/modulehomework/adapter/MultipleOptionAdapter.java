/*
 * Shows the options of a multiple-choice question as RecyclerView rows, marks which ones are
 * selected, loads any option image with Glide and opens it in PhotoViewDialog when tapped. The
 * caller passes setList the options, the saved result and the current selection string. Each bind
 * tests the row's optionNo against one of those two strings. Row taps go back through
 * OnItemClickListener with the holder, whose tvMultipleOption is public so the caller can read or
 * toggle its selected state.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

/**
 * @Description 多选题题目
 */
public class MultipleOptionAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Options, one row each; a null list gives zero rows.
     */
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> list;
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResult;
    /**
     * Options picked in the current session, held as one string and matched by substring; when it
     * is non-empty it overrides the saved result.
     */
    private String selectedOption;
    private OnItemClickListener mOnItemClickListener;

    public MultipleOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all three inputs together and redraws every row; the list is kept by reference.
     */
    public void setList(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> beans,
                        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResult,
                        String selectedOption) {
        this.list = beans;
        this.homeworkItemResult = homeworkItemResult;
        this.selectedOption = selectedOption;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multiple_option, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new MultipleOptionViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MultipleOptionViewHolder holder = (MultipleOptionViewHolder) viewHolder;

        // The saved answer is used only while nothing is picked now. Example: saved optionNo "AB"
        // and an empty selectedOption select rows A and B but not C; with selectedOption "C", only
        // C is selected. Every branch sets the flag explicitly, so a recycled holder never keeps
        // an old state.
        if (homeworkItemResult != null && homeworkItemResult.getOptionNo() != null && TextUtils.isEmpty(selectedOption)) {
            // String.contains is a substring test, so a single-letter optionNo matches anywhere
            // inside the joined answer.
            if (homeworkItemResult.getOptionNo().contains(list.get(i).getOptionNo())) {
                holder.tvMultipleOption.setSelected(true);
            } else {
                holder.tvMultipleOption.setSelected(false);
            }
        } else {
            if (!TextUtils.isEmpty(selectedOption)) {
                if (selectedOption.contains(list.get(i).getOptionNo())) {
                    holder.tvMultipleOption.setSelected(true);
                } else {
                    holder.tvMultipleOption.setSelected(false);
                }
            } else {
                holder.tvMultipleOption.setSelected(false);
            }
        }

        // Line breaks are stripped so the label and the content stay on one line; a null value
        // leaves the text the recycled holder already had.
        if (list.get(i).getOptionNo() != null) {
            holder.tvMultipleOption.setText(list.get(i).getOptionNo().replace("\n", ""));
        }
        if (list.get(i).getOptionContent() != null) {
            holder.tvMultipleOptionContent.setText(list.get(i).getOptionContent().replace("\n", ""));
        }

        // A null or empty URL hides the image. Otherwise the image loads centre-cropped, with
        // no_img as the placeholder and a fixed query string appended to the URL.
        if (TextUtils.isEmpty(list.get(i).getOptionImage())) {
            holder.ivMultipleOptionImg.setVisibility(View.GONE);

        } else {
            holder.ivMultipleOptionImg.setVisibility(View.VISIBLE);
            //图片加载
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.no_img)
                    .centerCrop();
            Glide.with(context)
                    .load(list.get(i).getOptionImage() + "?x-oss-process=image/resize,w_400")
                    .apply(requestOptions)
                    .into(holder.ivMultipleOptionImg);
        }
        // The listener is set on every bind, but it only fires while the image is visible.
        holder.ivMultipleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the parent from intercepting the touch stream before the dialog opens.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                dialog.setImageView(holder.ivMultipleOptionImg);
                dialog.build();
                dialog.show();
            }
        });

        // The listener is attached only if one was set before this row was bound, so
        // setOnItemClickListener must come before setList for the first rows to respond to taps.
        if (mOnItemClickListener != null)
            holder.cvMultipleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder);
                }
            });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views, which ButterKnife fills in the constructor from the R2 ids.
     */
    public static class MultipleOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.cv_multiple_option)
        CardView cvMultipleOption;
        @BindView(R2.id.tv_multiple_option)
        public TextView tvMultipleOption;
        @BindView(R2.id.tv_multiple_option_content)
        TextView tvMultipleOptionContent;
        @BindView(R2.id.iv_multiple_option_img)
        ImageView ivMultipleOptionImg;
        public String itemId;

        public MultipleOptionViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's holder rather than a position; calling getAdapterPosition on it
     * gives the option index.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder);
    }
}
