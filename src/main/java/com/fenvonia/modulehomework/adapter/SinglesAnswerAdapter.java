/*
 * Lists the options of one exam item for answering. Each row has a letter label for its position,
 * the option text, an optional picture strip, and a highlight when it is the picked option.
 * setList supplies the options and the picked optionNo and redraws every row. Taps reach the
 * caller through OnItemClickListener, which gets the tapped holder and can read its optionNo. The
 * adapter never changes selectedOption itself, so the highlight moves only when setList is called
 * again. A tap on a picture strip opens a PhotoViewsDialog with a save action.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

import java.util.List;

public class SinglesAnswerAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> list;
    private String[] option = new String[]{"A", "B", "C", "D", "E", "F", "G", "H"};
    /**
     * The optionNo of the picked option, compared with each row's optionNo. It must be non-null,
     * because onBindViewHolder calls equals on it.
     */
    private String selectedOption;

    public SinglesAnswerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the options and the pick together, then redraws every row.
     */
    public void setList(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> list, String selectedOption) {
        this.list = list;
        this.selectedOption = selectedOption;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_singles_answer, parent, false);
        return new SinglesAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SinglesAnswerViewHolder singlesAnswerViewHolder = (SinglesAnswerViewHolder) holder;
        final ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean poolAnswerListBean = list.get(position);

        // The letter comes from the position, not from optionNo. The third row is labelled "C."
        // whatever its optionNo is.
        singlesAnswerViewHolder.tvOption.setText(option[position] + ".");
        if (poolAnswerListBean.getOptionContent() != null) {
            singlesAnswerViewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
        } else {
            singlesAnswerViewHolder.tvOptionContent.setText("请查看图片");
        }
        if (poolAnswerListBean.getOptionImage() != null) {
            singlesAnswerViewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        } else {
            singlesAnswerViewHolder.rlSeePicture.setVisibility(View.GONE);
        }
        // Each branch sets both the selected state and explicit colours and icons, so a reused
        // holder never keeps another row's highlight. For example, with "B" picked, the row whose
        // optionNo is "B" gets the highlight colour and the selected icon, and every other row
        // gets the default colours and icon.
        if (selectedOption.equals(poolAnswerListBean.getOptionNo())) {
            singlesAnswerViewHolder.rlItem.setSelected(true);
            singlesAnswerViewHolder.rlSeePicture.setSelected(true);
            singlesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.color2087E2));
            singlesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color2087E2));
            singlesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_selected);
            singlesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color2087E2));
        } else {
            singlesAnswerViewHolder.rlItem.setSelected(false);
            singlesAnswerViewHolder.rlSeePicture.setSelected(false);
            singlesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.colorText3));
            singlesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText3));
            singlesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_default);
            singlesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText9));
        }

        // The listener is set even when the strip is hidden. Save downloads the same image URL
        // that the dialog shows and then closes the dialog.
        singlesAnswerViewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final PhotoViewsDialog photoViewsDialog = new PhotoViewsDialog(context);
                photoViewsDialog.setImageUrl(poolAnswerListBean.getOptionImage());
                photoViewsDialog.setTvSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DownloadSaveImgUtil.downloadImg(context, poolAnswerListBean.getOptionImage());
                        photoViewsDialog.dismiss();
                    }
                });
                photoViewsDialog.show();
            }
        });

        // The row is clickable only if a listener was already set when this row was bound. A
        // listener added later takes effect on the next redraw, for example after setList.
        if (mOnItemClickListener != null) {
            singlesAnswerViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(singlesAnswerViewHolder);
                }
            });
        }

        // Records which option this holder now shows, so the click listener hands over a holder
        // whose optionNo matches its row.
        singlesAnswerViewHolder.optionNo = poolAnswerListBean.getOptionNo();
    }

    @Override
    public int getItemCount() {
        // Returns zero until setList supplies a non-null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Views of one answer row, plus the optionNo of the option it currently shows.
     */
    public static class SinglesAnswerViewHolder extends RecyclerView.ViewHolder {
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

        public String optionNo;

        public SinglesAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
