/*
 * Shows a list of lessons in a RecyclerView with one row per element, numbering rows by position
 * and showing or hiding an unfinished label on each. Callers pass the data through setList and can
 * turn on setUnFinishTag, and both calls rebind every row. Binding casts each element to
 * ListTeachingRefBean.TeachingRefLearningBoListBean, so the list must hold only that type whatever
 * the type parameter says.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

public class CourseListAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;
    private Context context;
    //为true时所有条目都显示未完成标记
    private boolean unFinishTag = false;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setUnFinishTag(boolean unFinishTag) {
        this.unFinishTag = unFinishTag;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false);
        return new CourseListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setList supplies data.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseListViewHolder courseListViewHolder = (CourseListViewHolder) holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean listBean =
                (ListTeachingRefBean.TeachingRefLearningBoListBean) list.get(position);
        // The row text is HTML: a 1-based lesson prefix inside a font tag whose color is the
        // integer value of colorText3, then the plan name. Position 0 gives the prefix 第1课时：.
        courseListViewHolder.tvCourseListName.setText(Html.fromHtml("<font color='" + context.getResources().getColor(R.color.colorText3) + "'>"  + "第" + (position + 1) + "课时：" + "</font>" + listBean.getPlanName()));
        courseListViewHolder.planName = listBean.getPlanName();
        // The holder keeps the 1-based number and the plan data of the row it currently shows, and
        // every rebind replaces them.
        courseListViewHolder.teachingNo = position + 1;
        courseListViewHolder.teachingRefId = listBean.getTeachingRefId();

        //状态区分
        if (unFinishTag) {
            courseListViewHolder.tvUnfinish.setVisibility(View.VISIBLE);

        }else {
            // Without the flag, the label is hidden only when the learning count is present and
            // not "0". A count of "3" hides it, while null or "0" shows it.
            if (listBean.getCountLearning() != null && !"0".equals(listBean.getCountLearning())) {
                courseListViewHolder.tvUnfinish.setVisibility(View.GONE);
            } else {
                courseListViewHolder.tvUnfinish.setVisibility(View.VISIBLE);
            }
        }

    }

    public static class CourseListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_course_list_name)
        TextView tvCourseListName;
        @BindView(R.id.tv_unfinish)
        TextView tvUnfinish;

        public String planName;
        public String teachingRefId;
        public int teachingNo;

        public CourseListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }





}
