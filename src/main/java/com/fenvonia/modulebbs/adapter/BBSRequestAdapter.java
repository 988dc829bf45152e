/*
 * Lists BBS requests, one row per ListBbsRequestBean.BbsRequestListBean, showing the member's
 * avatar, name and creation time plus two tags chosen from the request's type string. setList
 * replaces the data and redraws everything, while addMoreList puts extra items at the top. Both
 * keep the caller's list object itself, so addMoreList changes the list that was handed in. Each
 * bound holder also keeps the row's type, id and bbsId.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.bean.ListBbsRequestBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BBSRequestAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;

    public BBSRequestAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Needs an earlier setList with a list that accepts addAll, since this.list is null otherwise.
     * New items go in front: adding 5 notifies positions 0 through 4 and shifts the old rows down.
     */
    public void addMoreList(List<T> list) {
        this.list.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_bbs, viewGroup, false);
        return new BBSRequestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BBSRequestViewHolder holder = (BBSRequestViewHolder) viewHolder;

        // Rows are cast to BbsRequestListBean whatever T is, so any other element type fails here.
        ListBbsRequestBean.BbsRequestListBean listBbsRequestBean = (ListBbsRequestBean.BbsRequestListBean) list.get(i);

        RequestOptions options = new RequestOptions();
        // The bundled head icon shows until Glide finishes loading the member image.
        options.placeholder(R.mipmap.icon_head);
        Glide.with(context)
                .load(listBbsRequestBean.getMemberImageId())
                .apply(options)
                .into(holder.civMemberHead);

        holder.tvMemberName.setText(listBbsRequestBean.getMemberName());
        // createTime arrives as a string of digits, and Long.parseLong throws
        // NumberFormatException if it holds anything else.
        holder.tvBbsCreatTime.setText(TimeUtil.getTime(Long.parseLong(listBbsRequestBean.getCreateTime())));

        // Type is matched by substring: "0" shows the top tag, "1" the elite tag, "01" both, and
        // an empty string neither.
        if (!listBbsRequestBean.getType().isEmpty() && listBbsRequestBean.getType().contains("0")) {
            holder.tvApplyTop.setVisibility(View.VISIBLE);
        } else {
            holder.tvApplyTop.setVisibility(View.GONE);
        }

        if(!listBbsRequestBean.getType().isEmpty() && listBbsRequestBean.getType().contains("1")){
            holder.tvApplyElite.setVisibility(View.VISIBLE);
        }else{
            holder.tvApplyElite.setVisibility(View.GONE);
        }

        // The holder keeps the type string and the two ids below as they were at its latest bind.
        if(listBbsRequestBean.getType().isEmpty()){

            holder.type="";

        }else{

            holder.type=listBbsRequestBean.getType();

        }

        holder.id=listBbsRequestBean.getId();

        holder.bbsId=listBbsRequestBean.getBbsId();

    }

    @Override
    public int getItemCount() {
        // With no list set yet the adapter reports zero rows.
        return list == null ? 0 : list.size();
    }



    public static class BBSRequestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_member_head)
        CircleImageView civMemberHead;
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_bbs_creat_time)
        TextView tvBbsCreatTime;
        @BindView(R.id.tv_apply_title)
        TextView tvApplyTitle;
        @BindView(R.id.tv_apply_elite)
        TextView tvApplyElite;
        @BindView(R.id.tv_apply_top)
        TextView tvApplyTop;
        @BindView(R.id.barrier)
        Barrier barrier;

        public  String type;

        public  String id;

        public String bbsId;

        public BBSRequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
