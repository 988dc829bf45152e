/*
 * Shows a table of login records in a RecyclerView, with a fixed header row on top. setList stores
 * the list and redraws. getItemCount adds one slot for the header, and onBindViewHolder maps
 * adapter position p to list index p-1, so position 0 never reads the list. Rows are inflated from
 * one layout and bound through a holder whose views ButterKnife fills.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.ListOfLoginRecordBean;

import java.util.List;

public class LoginRecordAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;
    public LoginRecordAdapter(Context context){
        this.context = context;
    }
    public void setList(List<T> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_login_record, parent, false);
        return new LoginRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LoginRecordViewHolder viewHolder = (LoginRecordViewHolder) holder;
        // Position 0 is the header row: it is marked selected and shows fixed column titles
        // instead of data.
        if(position == 0){
            viewHolder.clLoginRecord.setSelected(true);
            viewHolder.tv1.setText("日期");
            viewHolder.tv2.setText("登录次数");
        }else{
            // Data rows must clear the selected state, because a recycled holder may still carry
            // it from the header.
            viewHolder.clLoginRecord.setSelected(false);
            // Elements are cast to RecordListBean whatever T is. With three records, positions 1,
            // 2 and 3 read indexes 0, 1 and 2.
            ListOfLoginRecordBean.RecordListBean recordListBean = (ListOfLoginRecordBean.RecordListBean) list.get(position-1);
            viewHolder.tv1.setText(recordListBean.getDayStr());
            viewHolder.tv2.setText(recordListBean.getDayLoginCount());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the header. An empty list yields only the
        // header (0 + 1 = 1).
        return list == null ? 0 : list.size()+1;
    }
    /**
     * Holds the views of one row; the binding class fills these package-private fields in the
     * constructor.
     */
    public static class LoginRecordViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.cl_login_record)
        ConstraintLayout clLoginRecord;
        @BindView(R2.id.tv_1)
        TextView tv1;
        @BindView(R2.id.v_divider_1)
        View vDivider1;
        @BindView(R2.id.tv_2)
        TextView tv2;
        public LoginRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
