/*
 * Shows each class member's study progress in a RecyclerView row: name, finished count over a
 * shared total, learning time in hours and a rate percentage. setList supplies both the member
 * list and the total, which every row prints after the slash, and redraws all rows. Binding treats
 * the learning time as a string of seconds and turns it into whole hours plus a two-digit fraction
 * from the leftover minutes. Each bind also copies the member name and role id into public holder
 * fields.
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
import com.fenvonia.modulestatistic.bean.ListOfClassMemberTeachingStudyBean;

import java.text.DecimalFormat;
import java.util.List;

public class ListOfClassMemberTeachingStudyAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;
    private String teachTotalCount;

    public ListOfClassMemberTeachingStudyAdapter(Context context) {
        this.context = context;
    }

    /**
     * The total is stored as given, not parsed, and printed verbatim after the slash in every row;
     * a null total prints as null.
     */
    public void setList(List<T> list, String teachTotalCount) {
        this.list = list;
        this.teachTotalCount = teachTotalCount;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_teaching_study, viewGroup, false);
        return new ListOfClassMemberTeachingStudyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ListOfClassMemberTeachingStudyViewHolder h = (ListOfClassMemberTeachingStudyViewHolder) viewHolder;
        // Position is the list index directly; elements must be DataBean or this cast throws.
        ListOfClassMemberTeachingStudyBean.DataBean data = (ListOfClassMemberTeachingStudyBean.DataBean) list.get(position);
        h.tv1.setText(data.getMemberName());
        h.tv2.setText(data.getTeachFinishedCount() + "/" + teachTotalCount);//学习资料总数
        // Integer.parseInt throws NumberFormatException if the learning time is null or not an
        // integer string. Whole hours: 5400 seconds gives 1.
        long h_1 = Integer.parseInt(data.getLearningTime()) / 3600;
        // Minutes left after whole hours, with leftover seconds dropped: (5400 - 3600) / 60 = 30.
        long m_1 = (Integer.parseInt(data.getLearningTime()) - h_1 * 3600) / 60;
        // Minutes as a fraction of an hour; since minutes are at most 59 the value is below 1, and
        // the pattern drops the leading zero, so 30 gives ".50" and 0 gives ".00".
        String formatPoint = new DecimalFormat("#.00").format((double) m_1 / 60);
        // Whole hours and the fraction are joined as text, so 5400 seconds shows as 1.50 followed
        // by 小时.
        h.tv3.setText(h_1 + formatPoint + "小时");
        // The rate is shown as given with a percent sign; it is not rounded or range-checked here.
        h.tv4.setText(data.getRate() + "%");
        h.memberName=data.getMemberName();
        h.memberRoleId=data.getMemberRoleId();

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ListOfClassMemberTeachingStudyViewHolder extends RecyclerView.ViewHolder {

        public String memberName;
        public String memberRoleId;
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

        public ListOfClassMemberTeachingStudyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
