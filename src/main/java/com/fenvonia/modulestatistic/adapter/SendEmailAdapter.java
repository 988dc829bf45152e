/*
 * Shows a list of email addresses, one text row each. setList stores the list and redraws. Each
 * element is cast to String and shown as is, and a null list gives no rows.
 */
package com.fenvonia.modulestatistic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;

import java.util.List;

public class SendEmailAdapter<T> extends RecyclerView.Adapter{
    private Context context;
    private List<T> list;
    public SendEmailAdapter(Context context){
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
                .inflate(R.layout.item_send_email, parent, false);
        return new SendEmailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SendEmailViewHolder viewHolder = (SendEmailViewHolder) holder;
        // The cast assumes the adapter was filled with String elements. The value goes to setText
        // unchanged, so a null entry shows as empty text.
        String s = (String) list.get(position);
        viewHolder.tvEmail.setText(s);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    public static class SendEmailViewHolder extends RecyclerView.ViewHolder{
        @BindView(R2.id.tv_email)
        TextView tvEmail;

        /**
         * Binding happens in the constructor, so tvEmail is set before the first onBindViewHolder.
         */
        public SendEmailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
