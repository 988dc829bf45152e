/*
 * Shows a lesson's teaching files as a RecyclerView of thumbnails, each with a serial number. Each
 * item's content type decides whether a loaded image or a type icon is shown. Two counters affect
 * every row: items whose position is past maxPageNo get a covering mask, and the item at
 * currentPageNo gets a blue background. Each setter stores its value and redraws the whole list,
 * so the counters can be changed in any order. Both counters start at 0, so only the first item is
 * unmasked and highlighted until they are set.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;

import java.util.List;

/**
 * <p>描述：右侧教学文件预览适配器</p>
 */
public class TeachFileScanAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;

    private Context context;
    /**
     * Highest position shown without the mask.
     */
    private int maxPageNo;
    /**
     * Position drawn with the highlight background.
     */
    private int currentPageNo;

    public TeachFileScanAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_teach_file_scan, viewGroup, false);
        return new TeachFileScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int postion) {

        // Items must be TrcListBean whatever T is, or the cast fails.
        SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean trcListBean = (SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean) list.get(postion);
        TeachFileScanViewHolder teachFileScanViewHolder = (TeachFileScanViewHolder) holder;

        //0图片;1习题;2空白;3视频;4竞答;5图文结合;
        switch (trcListBean.getContenType()) {
            // Image type: the preview frame and image are shown and the image is loaded, while the
            // type icon is hidden.
            case "0":
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                // The no_img placeholder shows while the image loads.
                requestOptions.placeholder(R.mipmap.no_img);
                // Loads the file URL with an appended query that asks the image host for a copy
                // resized to width 270.
                Glide.with(context)
                        .load(trcListBean.getFileUrl() + "?x-oss-process=image/resize,w_270")
                        .apply(requestOptions)
                        .into(teachFileScanViewHolder.ivFileUrl);

                teachFileScanViewHolder.ivContentType.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // Exercise type: the preview frame is hidden and the question icon is shown in the
            // type corner.
            case "1":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);

                teachFileScanViewHolder.ivContentType.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivContentType.setImageResource(R.mipmap.icon_question_scan);

                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // Blank type: the image and both icons are hidden, and rlFileUrl is left as this
            // holder last had it.
            case "2":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);

                teachFileScanViewHolder.ivContentType.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // Video type: the same as the exercise type, but with the play icon.
            case "3":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);

                teachFileScanViewHolder.ivContentType.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivContentType.setImageResource(R.mipmap.icon_play_scan);

                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // Type 4 uses the same icon and visibilities as type 1.
            case "4":
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.INVISIBLE);

                teachFileScanViewHolder.ivContentType.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivContentType.setImageResource(R.mipmap.icon_question_scan);

                teachFileScanViewHolder.rlFileUrl.setVisibility(View.INVISIBLE);
                teachFileScanViewHolder.ivQuestion.setVisibility(View.GONE);
                break;
            // Image-and-text type: loaded as in type 0, but the corner question icon is also
            // shown.
            case "5":
                teachFileScanViewHolder.rlFileUrl.setVisibility(View.VISIBLE);
                teachFileScanViewHolder.ivFileUrl.setVisibility(View.VISIBLE);
                RequestOptions requestOptions2 = new RequestOptions();
                requestOptions2.placeholder(R.mipmap.no_img);
                Glide.with(context)
                        .load(trcListBean.getFileUrl() + "?x-oss-process=image/resize,w_270")
                        .apply(requestOptions2)
                        .into(teachFileScanViewHolder.ivFileUrl);
                teachFileScanViewHolder.ivContentType.setVisibility(View.INVISIBLE);//右上角的内容类型的图标
                teachFileScanViewHolder.ivQuestion.setVisibility(View.VISIBLE);//左下角提示题目的图标
                break;
        }
        // Set for every type, including values the switch does not match, which leave all
        // visibilities unchanged.
        teachFileScanViewHolder.tvSerialNo.setText(trcListBean.getSerialNo());

        // Example: with maxPageNo 3, positions 0 to 3 are clear and positions 4 onward are masked.
        if (postion <= maxPageNo) {
            teachFileScanViewHolder.vMask.setVisibility(View.INVISIBLE);
        } else {
            teachFileScanViewHolder.vMask.setVisibility(View.VISIBLE);
        }

        // Exactly one position gets colorBlue; all others are reset to colorTranslucentWhite, so
        // recycled rows lose an old highlight.
        if (postion == currentPageNo) {
            teachFileScanViewHolder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            teachFileScanViewHolder.rlItemTeachFileScan.setBackgroundColor(context.getResources().getColor(R.color.colorTranslucentWhite));
        }

        // Records the bound position on the holder, so code holding it can tell which item it
        // shows.
        teachFileScanViewHolder.postion = postion;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Redraws all rows, since any of them may cross the mask boundary.
     */
    public void setMaxPageNo(int maxPageNo) {
        this.maxPageNo = maxPageNo;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so the previously highlighted row is cleared too.
     */
    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
        notifyDataSetChanged();
    }

    static public class TeachFileScanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_file_url)
        ImageView ivFileUrl;//教学文件预览

        @BindView(R2.id.iv_content_type)
        ImageView ivContentType;//内容类型的图标（视频或习题）
        @BindView(R2.id.tv_serial_no)
        TextView tvSerialNo;//序号
        @BindView(R2.id.v_mask)
        View vMask;//当前课次上新的教学文件的遮罩
        @BindView(R2.id.iv_question)
        ImageView ivQuestion;//左下角提示题目的图标

        @BindView(R2.id.rl_item_teach_file_scan)
        RelativeLayout rlItemTeachFileScan;//外边区域
        @BindView(R2.id.rl_content_type)
        RelativeLayout rlContentType;//内容类型的外边区域
        @BindView(R2.id.rl_file_url)
        RelativeLayout rlFileUrl;//教学文件预览的外边区域

        public int postion;

        public TeachFileScanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
