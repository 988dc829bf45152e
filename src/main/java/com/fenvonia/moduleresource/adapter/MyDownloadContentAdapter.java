/*
 * Lists download entries given as path strings. Each row shows only the last path segment, and the
 * full path and bind position are stored on the view holder.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

import java.util.List;

/**
 * Description : 我的下载内容适配器
 */
public class MyDownloadContentAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Expected to hold Strings; onBindViewHolder casts each element to String.
     */
    private List<T> list;

    public MyDownloadContentAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_download_content, parent, false);
        return new MyDownloadContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyDownloadContentViewHolder viewHolder = (MyDownloadContentViewHolder) holder;
        // 获取当前地址
        String myDownloadContent = (String) list.get(position);
        viewHolder.myDownloadContent = myDownloadContent;
        // 获取当前名字
        String currentDirName = myDownloadContent.substring(myDownloadContent.lastIndexOf("/") + 1, myDownloadContent.length());
        viewHolder.tvMyDownloadContent.setText(currentDirName);
        // The position is the one at bind time and is not updated if rows move without a rebind.
        viewHolder.position = position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class MyDownloadContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_my_download_content)
        TextView tvMyDownloadContent;
        public String myDownloadContent;
        public int position;

        public MyDownloadContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
