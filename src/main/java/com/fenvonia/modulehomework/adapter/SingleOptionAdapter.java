/*
 * Lists the answer options of one pool item as rows, each showing the option number, the option
 * text with line breaks removed, and an optional image loaded with Glide. The caller passes the
 * options, an earlier saved result and the current pick through setList, which redraws every row.
 * onBindViewHolder then decides from those two selection inputs which row is highlighted. Tapping
 * an image opens it in a PhotoViewDialog. Tapping a row goes to the listener set with
 * setOnItemClickListener, which receives the holder and can read its optionNo.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.SelectItemPoolDetailByHomeworkIdBean;
import com.fenvonia.modulehomework.dialog.PhotoViewDialog;

import java.util.List;

public class SingleOptionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> list;
    private SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResult;
    /**
     * The optionNo picked in this session. When it is non-empty it takes precedence over
     * homeworkItemResult for the highlight.
     */
    private String selectedOption;

    public SingleOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all three inputs together and redraws every row. The list is stored by reference,
     * as passed in.
     */
    public void setList(List<SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.PoolAnswerListBean> list,
                        SelectItemPoolDetailByHomeworkIdBean.ItemPoolDetailBean.HomeworkItemResultBean homeworkItemResult,
                        String selectedOption) {
        this.list = list;
        this.homeworkItemResult = homeworkItemResult;
        this.selectedOption = selectedOption;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_option, parent, false);
        return new SingleSelectOptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SingleSelectOptionViewHolder viewHolder = (SingleSelectOptionViewHolder) holder;
        // A saved result highlights its own option only while there is no fresh pick. A non-empty
        // selectedOption highlights the row whose optionNo matches it, and with neither input no
        // row is selected. For example, saved "B" with pick "C" highlights C, while saved "B" with
        // an empty pick highlights B. Every branch sets the selected state explicitly, so a
        // recycled holder never keeps an earlier highlight.
        if (homeworkItemResult != null && TextUtils.isEmpty(selectedOption)) {
            if (list.get(position).getOptionNo().equals(homeworkItemResult.getOptionNo())) {
                viewHolder.tvSingleOption.setSelected(true);
            } else {
                viewHolder.tvSingleOption.setSelected(false);
            }
        } else if (!TextUtils.isEmpty(selectedOption)){
            if (list.get(position).getOptionNo().equals(selectedOption)) {
                viewHolder.tvSingleOption.setSelected(true);
            } else {
                viewHolder.tvSingleOption.setSelected(false);
            }
        } else {
            viewHolder.tvSingleOption.setSelected(false);
        }
        // Line breaks are removed from the shown label, the content and the holder's optionNo. The
        // selection match above compares the unstripped optionNo.
        viewHolder.tvSingleOption.setText(list.get(position).getOptionNo().replace("\n", ""));
        viewHolder.optionNo = list.get(position).getOptionNo().replace("\n", "");
        viewHolder.tvSingleOptionContent.setText(list.get(position).getOptionContent().replace("\n",""));

        // A null or empty image URL hides the image view. Otherwise Glide loads the URL with a
        // fixed resize query appended, shows a placeholder until the image arrives, and
        // centre-crops it.
        if (TextUtils.isEmpty(list.get(position).getOptionImage())) {
            viewHolder.ivSingleOptionImg.setVisibility(View.GONE);
        } else {
            viewHolder.ivSingleOptionImg.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img)
                    .centerCrop();
            Glide.with(context)
                    .load(list.get(position).getOptionImage() + "?x-oss-process=image/resize,w_400")
                    .apply(options)
                    .into(viewHolder.ivSingleOptionImg);
        }

        viewHolder.ivSingleOptionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the parent from intercepting the current touch. The dialog is then given
                // this row's image view and is built before it is shown.
                view.getParent().requestDisallowInterceptTouchEvent(true);//请求取消事件拦截
                PhotoViewDialog dialog = new PhotoViewDialog(context);
                dialog.setImageView(viewHolder.ivSingleOptionImg);
                dialog.build();
                dialog.show();
            }
        });


        // The row click is wired only if a listener was already set when this row was bound. A
        // listener set later reaches a row only after that row binds again, for example after
        // setList.
        if (mOnItemClickListener != null) {
            viewHolder.cvSingleOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(viewHolder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setList supplies a non-null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the bound views of one row. optionNo is refreshed on every bind, while this adapter
     * never assigns itemId.
     */
    public static class SingleSelectOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_single_option)
        CardView cvSingleOption;
        @BindView(R.id.tv_single_option)
        public TextView tvSingleOption;
        @BindView(R.id.tv_single_option_content)
        TextView tvSingleOptionContent;
        @BindView(R.id.iv_single_option_img)
        ImageView ivSingleOptionImg;

        public String itemId;
        public String optionNo;

        public SingleSelectOptionViewHolder(View itemView) {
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
