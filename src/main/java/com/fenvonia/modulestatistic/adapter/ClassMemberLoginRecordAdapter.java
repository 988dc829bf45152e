/*
 * Shows a login-count table for class members in a RecyclerView: row 0 is a header whose last
 * three columns carry dates computed once when the adapter is built, and every later row shows one
 * member's name and login counts for three days. setList replaces the backing list and redraws.
 * getItemCount, getItemViewType and onBindViewHolder all share the rule that list index equals
 * adapter position minus one. Holder fields are filled by ButterKnife when each holder is built,
 * and member rows also expose the member's name and role id in public holder fields.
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

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.bean.ListOfClassMemberLoginRecordBean;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Items are typed only as T, yet binding casts each one to ClassMemberLoginRecordListBean, so a
 * list of any other element type throws ClassCastException on bind.
 */
public class ClassMemberLoginRecordAdapter<T> extends RecyclerView.Adapter {


    private Context context;

    private List<T> list;
    /**
     * Header date labels; onBindViewHolder reads indexes 0 to 2, so this list needs at least three
     * entries.
     */
    private List<String> dateList;

    public ClassMemberLoginRecordAdapter(Context context) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The dates are computed here only, so the header labels stay as they were at construction
        // for the adapter's whole life.
        dateList = TimeUtil.getDate(calendar.getTime(),3);
    }

    /**
     * Keeps the caller's list by reference and redraws every row; passing null empties the view,
     * header included.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;
        // viewType comes from getItemViewType: 0 selects the header layout, anything else the
        // member row layout.
        if (viewType == 0) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_member_login_record_head, viewGroup, false);
            return new ClassMemberLoginRecordHeadViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_member_login_record, viewGroup, false);
            return new ClassMemberLoginRecordViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Position 0 is the header and reads nothing from list, only the three dates; tv1 keeps
        // whatever text its layout gives it.
        if (position == 0) {
            ClassMemberLoginRecordHeadViewHolder h = (ClassMemberLoginRecordHeadViewHolder) viewHolder;
            h.tv2.setText(dateList.get(0));
            h.tv3.setText(dateList.get(1));
            h.tv4.setText(dateList.get(2));
        } else {
            ClassMemberLoginRecordViewHolder h = (ClassMemberLoginRecordViewHolder) viewHolder;
            // Subtract one because the header takes position 0: adapter position 3 reads list
            // element 2.
            ListOfClassMemberLoginRecordBean.ClassMemberLoginRecordListBean data = (ListOfClassMemberLoginRecordBean.ClassMemberLoginRecordListBean) list.get(position - 1);
            h.tv1.setText(data.getMemberName());
            // Each of the three counts gets the suffix 次 by string concatenation.
            h.tv2.setText(data.getFirstDayLoginCount() + "次");
            h.tv3.setText(data.getSecondDayLoginCount() + "次");
            h.tv4.setText(data.getThirdDayLoginCount() + "次");
            // Rewritten on every bind because holders are recycled, so they always describe the
            // member currently shown in this row.
            h.memberName=data.getMemberName();
            h.memberRoleId=data.getMemberRoleId();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header whenever a list is set, so an empty list still shows the
        // header, while a null list shows no rows at all.
        return list == null ? 0 : list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 returns type 0, matching the header branch in onBindViewHolder and the
        // header layout in onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The binding class assigns these annotated fields directly, so they must stay non-private.
     */
    public static class ClassMemberLoginRecordHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_1)
        TextView tv1;
        @BindView(R2.id.v_divider_1)
        View vDivider1;
        @BindView(R2.id.tv_2)
        TextView tv2;
        @BindView(R2.id.v_divider_2)
        View vDivider2;
        @BindView(R2.id.tv_3)
        TextView tv3;
        @BindView(R2.id.v_divider_3)
        View vDivider3;
        @BindView(R2.id.tv_4)
        TextView tv4;

        public ClassMemberLoginRecordHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ClassMemberLoginRecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_1)
        TextView tv1;
        @BindView(R2.id.v_divider_1)
        View vDivider1;
        @BindView(R2.id.tv_2)
        TextView tv2;
        @BindView(R2.id.v_divider_2)
        View vDivider2;
        @BindView(R2.id.tv_3)
        TextView tv3;
        @BindView(R2.id.v_divider_3)
        View vDivider3;
        @BindView(R2.id.tv_4)
        TextView tv4;
        public String memberName;
        public String memberRoleId;

        public ClassMemberLoginRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
