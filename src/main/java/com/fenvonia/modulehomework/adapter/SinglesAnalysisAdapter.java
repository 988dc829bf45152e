/*
 * Shows the options of one answered exam item as a read-only analysis list. setList stores one
 * result object that holds the option list, the user's chosen optionNo and an answerResult code,
 * and then redraws. onBindViewHolder styles each row from those three values: it marks only the
 * chosen row as right or wrong and gives the other rows a letter label. Each row's picture strip
 * opens a PhotoViewsDialog, whose save action downloads the image through DownloadSaveImgUtil and
 * closes the dialog. setList has to run before the list is measured, because the item count is
 * read through the stored object.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

public class SinglesAnalysisAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Row letters indexed by adapter position, so position 0 gets "A." and position 3 gets "D.".
     * The array holds eight letters.
     */
    private String[] option = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * One result entry, which supplies the option list, answerResult and resultOptionNo to every
     * row.
     */
    private ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBeanList;

    public SinglesAnalysisAdapter(Context context) {
        this.context = context;
    }

    public void setList(ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBeanList) {
        this.examItemResultVoListBeanList = examItemResultVoListBeanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis_answer, parent, false);
        return new SinglesAnalysisViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        final SinglesAnalysisViewHolder viewHolder = (SinglesAnalysisViewHolder) holder;
        // The option for this row, captured as final so the picture click handlers below can read
        // its image URL.
        final ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolAnswerListBean poolAnswerListBean = examItemResultVoListBeanList.getPoolAnswerList().get(mPosition);

        // Null content falls back to a fixed placeholder text, so an option that has only an image
        // still shows a label.
        if (poolAnswerListBean.getOptionContent() != null) {
            viewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
        } else {
            viewHolder.tvOptionContent.setText("请查看图片");
        }
        // A null URL hides the picture row. Any non-null value shows
        // it.
        if (poolAnswerListBean.getOptionImage() != null) {
            viewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlSeePicture.setVisibility(View.GONE);
        }
        // "0" styles the user's pick with the tick icon and green colours. "2" styles it with the
        // cross icon and red colours. Any other answerResult leaves every row unstyled, in the
        // layout's look, which is restored first, as the holder may be reused.
        viewHolder.rlItem.setBackgroundResource(R.drawable.hw_selector_answer_item);
        viewHolder.rlSeePicture.setBackgroundResource(R.drawable.hw_selector_answer_item);
        viewHolder.ivResult.setVisibility(View.GONE);
        viewHolder.tvOption.setVisibility(View.GONE);
        viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText1));
        viewHolder.ivImage.setImageResource(R.mipmap.icon_see_default);
        viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText2));
        if ("0".equals(examItemResultVoListBeanList.getAnswerResult())) {
            //我的答案
            if (examItemResultVoListBeanList.getResultOptionNo() != null && examItemResultVoListBeanList.getResultOptionNo().equals(poolAnswerListBean.getOptionNo())) {
                //背景
                viewHolder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                viewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorCCEBE4));
                //对号
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.mipmap.icon_trues);
                //文字
                viewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent() != null ? poolAnswerListBean.getOptionContent() : "请查看图片");
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color009979));
                viewHolder.ivImage.setImageResource(R.mipmap.icon_see_true);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color009979));


            } else {
                // Rows that were not chosen only get their position letter. On the chosen row
                // tvOption stays hidden and the result icon is shown.
                viewHolder.tvOption.setVisibility(View.VISIBLE);
                viewHolder.tvOption.setText(option[mPosition] + ".");
            }
        } else if ("2".equals(examItemResultVoListBeanList.getAnswerResult())) {
            //我的答案
            if (examItemResultVoListBeanList.getResultOptionNo() != null && examItemResultVoListBeanList.getResultOptionNo().equals(poolAnswerListBean.getOptionNo())) {
                //背景
                viewHolder.rlItem.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                viewHolder.rlSeePicture.setBackgroundColor(context.getResources().getColor(R.color.colorFDE4E4));
                //错号
                viewHolder.ivResult.setVisibility(View.VISIBLE);
                viewHolder.ivResult.setImageResource(R.mipmap.icon_falses);
                //文字
                viewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent() != null ? poolAnswerListBean.getOptionContent() : "请查看图片");
                viewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorEF4949));
                viewHolder.ivImage.setImageResource(R.mipmap.icon_see_false);
                viewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorEF4949));


            } else {
                viewHolder.tvOption.setVisibility(View.VISIBLE);
                viewHolder.tvOption.setText(option[mPosition] + ".");
            }
        }

        // The listener is set on every bind, even when the strip is hidden. It reads the option's
        // image URL only when tapped, for both viewing and saving.
        viewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PhotoViewsDialog photoViewsDialog = new PhotoViewsDialog(context);
                photoViewsDialog.setImageUrl(poolAnswerListBean.getOptionImage());
                photoViewsDialog.setTvSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DownloadSaveImgUtil.downloadImg(context,poolAnswerListBean.getOptionImage());
                        photoViewsDialog.dismiss();
                    }
                });
                photoViewsDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads through the stored result, so setList must first have been given a non-null
        // object. A null option list gives zero rows.
        return examItemResultVoListBeanList.getPoolAnswerList() == null ? 0 : examItemResultVoListBeanList.getPoolAnswerList().size();
    }

    /**
     * Views of one analysis row, bound by ButterKnife in the constructor.
     */
    public static class SinglesAnalysisViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_singles)
        LinearLayout llSingles;
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.tv_option)
        TextView tvOption;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R.id.rl_see_picture)
        RelativeLayout rlSeePicture;

        public String itemId;
        public String optionNo;

        public SinglesAnalysisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
