/*
 * Shows the files attached to a homework detail as a list of names. setList stores the data and
 * redraws. Each bind takes one file bean, shows the part of its id after the last slash as the
 * name, and keeps the full id on the holder as downloadUrl so code holding the row can fetch the
 * file.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectMyHomeworkDetailBean;

import java.util.List;

public class HomeworkDetailFileAdapter<T> extends RecyclerView.Adapter {


    private Context context;

    private List<T> list;


    public HomeworkDetailFileAdapter(Context context) {
        this.context = context;

    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homework_detail_file, parent, false);
        return new HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder viewHolder = (HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder) holder;

        // The cast ignores T, so the list must hold file-id beans.
        SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean bean = (SelectMyHomeworkDetailBean.HomeworkDetaildataBean.FileIdListBean) list.get(position);


        // For an id of a/b/report.pdf, lastIndexOf gives 3, so the name shown is report.pdf. An id
        // with no slash gives -1 + 1 = 0 and is shown whole, and a null id throws.
        viewHolder.tvHomeworkDetailFile.setText(bean.getImageId().substring(bean.getImageId().lastIndexOf("/") + 1));
        viewHolder.downloadUrl = bean.getImageId();


    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }


    public static class HomeworkDetailFileViewHolder extends RecyclerView.ViewHolder {

        /**
         * 文件名
         */
        @BindView(R2.id.tv_homework_detail_file)
        TextView tvHomeworkDetailFile;

        @BindView(R2.id.tv_homework_detail_file_label)
        public TextView tvHomeworkDetailFileLabel;

        public String downloadUrl;


        public HomeworkDetailFileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
