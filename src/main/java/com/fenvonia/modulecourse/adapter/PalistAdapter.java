/*
 * Draws the answer options of one question: the option number, the content text (or fixed
 * true/false labels), and an optional image that opens in PhotoViewDialog. itemType chooses which
 * option-number view is made visible. Each option is drawn highlighted (accent fill, white text)
 * or plain (white fill, accent text). While userAnswer is empty, that choice follows selectOptions
 * from setSelectOptions. Once userAnswer is non-empty, it follows userAnswer instead and the card
 * is made non-clickable. Elements are cast to PaListBean on bind.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

/**
 * desc : 选项列表
 */
public class PalistAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;

    private Context context;

    /**
     * An empty string means nothing has been answered yet. The value is fixed at construction.
     */
    private String userAnswer; //用户答案
    /**
     * Question type code: "1" shows the multiple-choice number view, and "4" replaces the content
     * with true/false labels.
     */
    private String itemType;

    /**
     * Starts empty, so before any selection every contains test fails and all options are drawn
     * plain.
     */
    private String selectOptions = "";

    public PalistAdapter(Context context, String userAnswer, String itemType) {
        this.context = context;
        this.userAnswer = userAnswer;
        this.itemType = itemType;
    }

    public void setList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The whole list is redrawn so that each option rechecks the new selection string.
     */
    public void setSelectOptions(String selectOptions) {
        this.selectOptions = selectOptions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_palist, parent, false);
        PalistViewHolder viewHolder = new PalistViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PalistViewHolder palistViewHolder = (PalistViewHolder) holder;
        final GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean paListBean = (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean) list.get(position);
        //根据题型显示选项序号
        switch (itemType){
            case "0":
                palistViewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "1":
                palistViewHolder.tvMultipleOptionNo.setVisibility(View.VISIBLE);
                break;
            case "4":
                palistViewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
            default:
                palistViewHolder.tvSingleOptionNo.setVisibility(View.VISIBLE);
                break;
        }


        // Both number views are filled and coloured, so the visible one is correct whichever the
        // switch chose.
        palistViewHolder.tvSingleOptionNo.setText(paListBean.getOptionNo());
        palistViewHolder.tvMultipleOptionNo.setText(paListBean.getOptionNo());

        // Selection is a substring test: selectOptions "AC" highlights options A and C but not B.
        if("".equals(userAnswer)){
            if(selectOptions.contains(paListBean.getOptionNo())){
                // The cast requires the background to be a GradientDrawable; setColor changes that
                // drawable in place.
                palistViewHolder.singleDrawable = (GradientDrawable) palistViewHolder.tvSingleOptionNo.getBackground();
                palistViewHolder.singleDrawable.setColor(context.getResources().getColor(R.color.colorAccent));
                palistViewHolder.tvSingleOptionNo.setTextColor(Color.WHITE);
                //多选
                palistViewHolder.multipleDrawable = (GradientDrawable) palistViewHolder.tvMultipleOptionNo.getBackground();
                palistViewHolder.multipleDrawable.setColor(context.getResources().getColor(R.color.colorAccent));
                palistViewHolder.tvMultipleOptionNo.setTextColor(Color.WHITE);
            } else {
                palistViewHolder.singleDrawable = (GradientDrawable) palistViewHolder.tvSingleOptionNo.getBackground();
                palistViewHolder.singleDrawable.setColor(Color.WHITE);
                palistViewHolder.tvSingleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
                //多选
                palistViewHolder.multipleDrawable = (GradientDrawable) palistViewHolder.tvMultipleOptionNo.getBackground();
                palistViewHolder.multipleDrawable.setColor(Color.WHITE);
                palistViewHolder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        } else {
            //用户有选择答案
            if (userAnswer.contains(paListBean.getOptionNo())) {
                palistViewHolder.singleDrawable = (GradientDrawable) palistViewHolder.tvSingleOptionNo.getBackground();
                palistViewHolder.singleDrawable.setColor(context.getResources().getColor(R.color.colorAccent));
                palistViewHolder.tvSingleOptionNo.setTextColor(Color.WHITE);
                //多选
                palistViewHolder.multipleDrawable = (GradientDrawable) palistViewHolder.tvMultipleOptionNo.getBackground();
                palistViewHolder.multipleDrawable.setColor(context.getResources().getColor(R.color.colorAccent));
                palistViewHolder.tvMultipleOptionNo.setTextColor(Color.WHITE);
            } else {
                palistViewHolder.singleDrawable = (GradientDrawable) palistViewHolder.tvSingleOptionNo.getBackground();
                palistViewHolder.singleDrawable.setColor(Color.WHITE);
                palistViewHolder.tvSingleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
                //多选
                palistViewHolder.multipleDrawable = (GradientDrawable) palistViewHolder.tvMultipleOptionNo.getBackground();
                palistViewHolder.multipleDrawable.setColor(Color.WHITE);
                palistViewHolder.tvMultipleOptionNo.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
            // Once an answer exists, the card stops taking clicks.
            palistViewHolder.cvItemPalist.setClickable(false); // 不可点击
        }


            //判断是否是判断题
        if(!"4".equals(itemType)){
            palistViewHolder.tvOptionContent.setText(paListBean.getOptionContent());
        } else {
            if(position == 0){
                palistViewHolder.tvOptionContent.setText("对");
            } else if(position == 1){
                palistViewHolder.tvOptionContent.setText("错");
            }
        }

        //设置选项图片
        if (paListBean.getOptionImage() != null) {
            palistViewHolder.ivOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img);
            Glide.with(context).load(paListBean.getOptionImage() + "?x-oss-process=image/resize,w_720").apply(options).into(palistViewHolder.ivOptionImg);
        } else {
            // Clearing the Glide request stops a recycled holder from showing an earlier option's
            // image before it is hidden.
            Glide.with(context).clear(palistViewHolder.ivOptionImg);
            palistViewHolder.ivOptionImg.setVisibility(View.GONE);
        }

        //点击大图
        palistViewHolder.ivOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //大图展示
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                dialog.setImageView(palistViewHolder.ivOptionImg);
                dialog.build();
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class PalistViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_multiple_option_no)
        public TextView tvMultipleOptionNo;
        @BindView(R2.id.tv_single_option_no)
        public TextView tvSingleOptionNo;
        @BindView(R2.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R2.id.cv_item_palist)
        CardView cvItemPalist;
        @BindView(R2.id.iv_option_img)
        ImageView ivOptionImg;//选项图片

        /**
         * These hold the backgrounds fetched on the last bind, overwritten on every bind.
         */
        public GradientDrawable multipleDrawable;
        public GradientDrawable singleDrawable;


        public PalistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
