/*
 * Lists lessons in a RecyclerView. Each row shows a lesson number that continues from a given
 * offset, the plan name, and a send time or a fixed placeholder text. setList supplies the
 * elements and the offset and rebinds every row, and binding casts each element to
 * ListTeachingRefBean.TeachingRefLearningBoListBean.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;

import java.util.List;

public class ForeCourseListAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;
    private Context context;
    /**
     * Offset added to each row's number, so rows start at releaseSize + 1.
     */
    private int  releaseSize;

    public ForeCourseListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list,int releaseSize) {
        this.list = list;
        this.releaseSize = releaseSize;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fore_course_list, parent, false);
        return new ForeCourseListAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForeCourseListAdapterViewHolder foreCourseListAdapterViewHolder = (ForeCourseListAdapterViewHolder) holder;
        ListTeachingRefBean.TeachingRefLearningBoListBean listBean =
                (ListTeachingRefBean.TeachingRefLearningBoListBean) list.get(position);
        // Numbering continues after releaseSize: with releaseSize 5, position 0 reads 第6课时： before
        // the plan name.
        foreCourseListAdapterViewHolder.tvForePlanName.setText("第" + (releaseSize+ position+1) + "课时：" + listBean.getPlanName());
        // An empty, null or literal "null" send time shows the fixed placeholder text instead of a
        // time.
        if (TextUtils.isEmpty(listBean.getSendTime()) || "null".equals(listBean.getSendTime())) {
            foreCourseListAdapterViewHolder.tvForeUpdateTime.setText("发布时间：" + "敬请期待");

        }else {
            // Any other send time must parse as a long, or Long.parseLong throws
            // NumberFormatException; TimeUtil.getShortTime formats the parsed value.
            foreCourseListAdapterViewHolder.tvForeUpdateTime.setText("发布时间："
                    + TimeUtil.getShortTime(Long.parseLong(listBean.getSendTime())));
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ForeCourseListAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fore_update_time)
        TextView tvForeUpdateTime;
        @BindView(R.id.tv_fore_plan_name)
        TextView tvForePlanName;

        public ForeCourseListAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
