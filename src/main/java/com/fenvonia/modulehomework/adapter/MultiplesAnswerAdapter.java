/*
 * Shows the options of a multiple-choice question as RecyclerView rows. The caller passes the
 * option list and the chosen answer through setList, which redraws every row. onBindViewHolder
 * labels each row by its position, fills in text or an image prompt, and highlights rows whose
 * option number appears in the chosen answer. Tapping a row's picture area opens a
 * PhotoViewsDialog for that option's image with a save action. Tapping the row itself forwards the
 * holder to the listener set through setOnItemClickListener, and the holder's optionNo tells which
 * option was hit.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PhotoViewsDialog;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;

import java.util.List;

public class MultiplesAnswerAdapter extends RecyclerView.Adapter{

    /**
     * Row labels by position: position 0 shows "A." and position 7 shows "H.". There are eight
     * labels, so a position of 8 or more has no label and would index past the array.
     */
    private String option[]={"A","B","C","D","E","F","G","H"};

    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> list;

    private Context context;

    /**
     * May hold several option numbers at once; a row counts as chosen when its option number is a
     * substring of this value.
     */
    private String selectedOption;//选中的选项

    public MultiplesAnswerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the data and the selection together and redraws every row, so changing only the
     * selection still means passing the list again.
     */
    public void setList(List<ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean> list,String selectedOption){
        this.list = list;
        this.selectedOption = selectedOption;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiples_answer, parent,false);
        return new MultiplesAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MultiplesAnswerViewHolder multiplesAnswerViewHolder = (MultiplesAnswerViewHolder) holder;
        ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean poolAnswerListBean = list.get(position);

        multiplesAnswerViewHolder.tvOption.setText(option[position]+".");

        // An option with an image but no text shows a fixed prompt to view the picture instead of
        // blank text; when both are null, setText(null) leaves the text empty.
        if(poolAnswerListBean.getOptionContent()==null && poolAnswerListBean.getOptionImage()!=null){
            multiplesAnswerViewHolder.tvOptionContent.setText("请查看图片");
        }else {
            multiplesAnswerViewHolder.tvOptionContent.setText(poolAnswerListBean.getOptionContent());
        }

        // The picture area is shown only when the option has an image, so its click handler can
        // fire only for rows that have an image URL.
        if(poolAnswerListBean.getOptionImage()!=null){
            multiplesAnswerViewHolder.rlSeePicture.setVisibility(View.VISIBLE);
        }else {
            multiplesAnswerViewHolder.rlSeePicture.setVisibility(View.GONE);
        }

        // Every branch sets all six selection properties because holders are recycled, and a row
        // highlighted for one option must be reset when it is bound to another.
        if (!TextUtils.isEmpty(selectedOption)) {
            // Example: with selectedOption "AC", rows whose option number is "A" or "C" are
            // highlighted and a row with "B" is not.
            if (selectedOption.contains(list.get(position).getOptionNo())){
                multiplesAnswerViewHolder.rlItem.setSelected(true);
                multiplesAnswerViewHolder.rlSeePicture.setSelected(true);
                multiplesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.color2087E2));
                multiplesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.color2087E2));
                multiplesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_selected);
                multiplesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.color2087E2));
            }else{
                multiplesAnswerViewHolder.rlItem.setSelected(false);
                multiplesAnswerViewHolder.rlSeePicture.setSelected(false);
                multiplesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.colorText3));
                multiplesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText3));
                multiplesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_default);
                multiplesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText9));
            }
        } else {
            multiplesAnswerViewHolder.rlItem.setSelected(false);
            multiplesAnswerViewHolder.rlSeePicture.setSelected(false);
            multiplesAnswerViewHolder.tvOption.setTextColor(context.getResources().getColor(R.color.colorText3));
            multiplesAnswerViewHolder.tvOptionContent.setTextColor(context.getResources().getColor(R.color.colorText3));
            multiplesAnswerViewHolder.ivImage.setImageResource(R.mipmap.icon_see_default);
            multiplesAnswerViewHolder.tvSeePicture.setTextColor(context.getResources().getColor(R.color.colorText9));
        }

        // The listener captures this row's bean, so the dialog and its save button use the image
        // of the option currently bound here.
        multiplesAnswerViewHolder.rlSeePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //阻止父控件拦截触摸事件
                view.getParent().requestDisallowInterceptTouchEvent(true);
                final PhotoViewsDialog photoViewsDialog = new PhotoViewsDialog(context);
                photoViewsDialog.setImageUrl(poolAnswerListBean.getOptionImage());
                photoViewsDialog.setTvSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves the image at the option's URL through DownloadSaveImgUtil, then
                        // closes the dialog.
                        DownloadSaveImgUtil.downloadImg(context,poolAnswerListBean.getOptionImage());
                        photoViewsDialog.dismiss();
                    }
                });
                photoViewsDialog.show();
            }
        });


        // The row listener is attached only if one is registered at bind time. Rows bound before
        // setOnItemClickListener get no listener until they are bound again, so register the
        // listener before calling setList.
        if (mOnItemClickListener != null) {
            multiplesAnswerViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(multiplesAnswerViewHolder);
                }
            });
        }

        // Stored so the item click listener, which receives only the holder, can read which option
        // the row shows.
        multiplesAnswerViewHolder.optionNo = poolAnswerListBean.getOptionNo();

    }

    @Override
    public int getItemCount() {
        // A null list, as before setList is first called, shows no rows.
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the holder rather than a position; cast it to MultiplesAnswerViewHolder to read
     * optionNo.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 多选题选项适配器
     */
    static public class MultiplesAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_result)
        ImageView ivResult;
        @BindView(R2.id.tv_option)
        public TextView tvOption;
        @BindView(R2.id.tv_option_content)
        TextView tvOptionContent;
        @BindView(R2.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R2.id.iv_image)
        ImageView ivImage;
        @BindView(R2.id.tv_see_picture)
        TextView tvSeePicture;
        @BindView(R2.id.rl_see_picture)
        RelativeLayout rlSeePicture;

        public String optionNo;//选项标记
        public String itemId;//题目id

        /**
         * 构造器
         * @param itemView item视图
         */
        public MultiplesAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
