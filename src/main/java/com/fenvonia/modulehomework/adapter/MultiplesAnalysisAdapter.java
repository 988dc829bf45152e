/*
 * Renders the answer analysis of a multiple-choice question, with one RecyclerView row per option
 * of a single exam item result. Each row is styled by whether its option appears in resultOptionNo
 * and by the item's answerResult. setList must be called before the RecyclerView counts or binds
 * rows, because both read examItemResultVoListBean without a null check. Rows with an image show a
 * see-picture bar that opens PhotoViewsDialog, whose save button downloads the same image through
 * DownloadSaveImgUtil.
 */
package com.fenvonia.modulehomework.adapter;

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

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

/**
 * @Description 多选题解析题目
 */
public class MultiplesAnalysisAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Letter labels are chosen by row position, so a label can be shown only for the first eight
     * rows; position 2 gives "C.".
     */
    private String[] option = {"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * Single item whose poolAnswerList supplies the rows and whose answerResult and resultOptionNo
     * drive the styling.
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBean;

    public MultiplesAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setList(ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBean) {
        this.examItemResultVoListBean = examItemResultVoListBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multiples_analysis, viewGroup, false);
        MultiplesAnalysisViewHolder viewHolder = new MultiplesAnalysisViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MultiplesAnalysisViewHolder holder = (MultiplesAnalysisViewHolder) viewHolder;
        // Declared final because the see-picture listeners below still read its image URL after
        // bind returns.
        final ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswerListBean = examItemResultVoListBean.getPoolAnswerList().get(i);
        // A null content falls back to a fixed prompt pointing at the picture.
        if (poolAnswerListBean.getOptionContent() != null) {
            holder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
        } else {
            holder.tvOptionContent.setText("请查看图片");
        }

        // The see-picture bar appears whenever the image URL is non-null, even when it is empty.
        if (poolAnswerListBean.getOptionImage() != null) {
            holder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            holder.rlSeePicture.setVisibility(View.GONE);
        }
        // Only answerResult "0" and "2" change the row styling. Any other value keeps the layout
        // defaults and shows no letter label; they are restored first, as the holder may be reused.
        holder.rlItem.setBackgroundResource(R.drawable.hw_selector_answer_item);
        holder.rlSeePicture.setBackgroundResource(R.drawable.hw_selector_answer_item);
        holder.ivResult.setVisibility(View.GONE);
        holder.tvOption.setText("");
        holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText1));
        holder.ivImage.setImageResource(R.mipmap.icon_see_default);
        holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText2));
        // With answerResult "0", options listed in resultOptionNo get the colorCCEBE4 background,
        // the icon_trues badge, and color009979 text and see-picture icon. The other options keep
        // the defaults and gain a letter. Example: with resultOptionNo "AC", row B at position 1
        // shows "B.", while rows A and C show the badge.
        if ("0".equals(examItemResultVoListBean.getAnswerResult())) {
            if (examItemResultVoListBean.getResultOptionNo() != null && examItemResultVoListBean.getResultOptionNo()
                    .contains(poolAnswerListBean.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                holder.ivResult.setVisibility(View.VISIBLE);
                holder.ivResult.setImageResource(R.mipmap.icon_trues);
                // Content is reapplied only when present, so a null content keeps the fallback
                // prompt.
                if (poolAnswerListBean.getOptionContent() != null) {
                    holder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
                }
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color009979));
                holder.ivImage.setImageResource(R.mipmap.icon_see_true);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color009979));
            } else {
                // A letter label is written only for options outside resultOptionNo.
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(option[i] + ".");
            }
        } else if ("2".equals(examItemResultVoListBean.getAnswerResult())) {
            if (examItemResultVoListBean.getResultOptionNo() != null && examItemResultVoListBean.getResultOptionNo()
                    .contains(poolAnswerListBean.getOptionNo())) {
                holder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                holder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                holder.ivResult.setVisibility(View.VISIBLE);
                holder.ivResult.setImageResource(R.mipmap.icon_falses);
                if (poolAnswerListBean.getOptionContent() != null) {
                    holder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
                }
                holder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorEF4949));
                holder.ivImage.setImageResource(R.mipmap.icon_see_false);
                holder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorEF4949));
            } else {
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText(option[i] + ".");
            }
        }

        // Attached on every row but reachable only while the bar is visible; the parent is told
        // not to intercept touches before the dialog opens.
        holder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                PhotoViewsDialog photoViewsDialog = new PhotoViewsDialog(context);
                photoViewsDialog.setImageUrl(poolAnswerListBean.getOptionImage());
                // Save downloads the option's image URL and then closes the dialog.
                photoViewsDialog.setTvSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DownloadSaveImgUtil.downloadImg(context, poolAnswerListBean.getOptionImage());
                        photoViewsDialog.dismiss();
                    }
                });
                photoViewsDialog.show();
            }

        });
    }

    @Override
    public int getItemCount() {
        // Counts options; a null poolAnswerList gives zero rows.
        return examItemResultVoListBean.getPoolAnswerList() == null ? 0 : examItemResultVoListBean.getPoolAnswerList().size();
    }

    /**
     * Holds the seven row views bound from the R2 ids; onBindViewHolder resets their styling on
     * every bind.
     */
    public static class MultiplesAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_result)
        ImageView ivResult;
        @BindView(R2.id.tv_option)
        TextView tvOption;
        @BindView(R2.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R2.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R2.id.iv_image)
        ImageView ivImage;
        @BindView(R2.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R2.id.rl_see_picture)
        RelativeLayout rlSeePicture;
        public String itemId;

        public MultiplesAnalysisViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
