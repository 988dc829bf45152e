/*
 * Lists members with how much they downloaded in a RecyclerView, one
 * ListOfClassMemberDownloadBean.ResourceDownloadVoLisBean per row. setList swaps the data and
 * refreshes, and onCreateViewHolder inflates item_class_member_download. onBindViewHolder shows
 * the member name and a formatted size. It also copies four bean fields onto the holder, so the
 * row's data can be read from the ViewHolder alone.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberDownloadBean;

import java.util.List;

public class ClassMemberDownloadAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;

    public ClassMemberDownloadAdapter(Context context) {
        this.context=context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_member_download, viewGroup, false);
        return new ClassMemberDownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassMemberDownloadViewHolder holder = (ClassMemberDownloadViewHolder) viewHolder;
        ListOfClassMemberDownloadBean.ResourceDownloadVoLisBean bean = (ListOfClassMemberDownloadBean.ResourceDownloadVoLisBean) list.get(position);
        holder.tv1.setText(bean.getMemberName());
        // downloadfilesize is a numeric string parsed with Long.parseLong, which throws on null or
        // non-numeric text. FileSizeUtil.getPrintSize then turns the number into the text shown in
        // tv2.
        holder.tv2.setText(FileSizeUtil.getPrintSize(Long.parseLong(bean.getDownloadfilesize())));
        // These four copies are replaced on every bind, because RecyclerView reuses a holder for
        // other positions. The size keeps its raw string form here, not the formatted text shown
        // in tv2.
        holder.memberName=bean.getMemberName();
        holder.downloadfilesize=bean.getDownloadfilesize();
        holder.downloadfilecount=bean.getDownloadfilecount();
        holder.memberRoleId=bean.getMemberRoleId();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public static class ClassMemberDownloadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Raw values of the bound member, set by onBindViewHolder and null before the first bind.
         */
        public String memberName;
        public String downloadfilesize;
        public String downloadfilecount;
        public String memberRoleId;

        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.v_divider_1)
        View vDivider1;
        @BindView(R.id.tv_2)
        TextView tv2;

        public ClassMemberDownloadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
