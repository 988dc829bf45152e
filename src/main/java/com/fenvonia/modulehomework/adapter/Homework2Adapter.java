/*
 * Lists homework as rows followed by a load-more footer. setList replaces the data and addMoreList
 * appends a page. Once a list is set, the item count is one more than its size, and
 * getItemViewType marks that extra last position as the footer; onCreateViewHolder and
 * onBindViewHolder use this to pick a layout and holder. Each homework row shows names, a time
 * range, a status label and a randomly colored subject badge, and it keeps the row's ids and times
 * on its holder. The isLoading flag decides whether the footer is shown or collapsed.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListHomeworkBean;

import java.util.List;
import java.util.Random;

/**
 * 作业列表适配器
 */

public class Homework2Adapter<Homework> extends RecyclerView.Adapter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;
    private List<Homework> list;
    /**
     * Starts true, so the footer shows until setIsLoading(false) is called.
     */
    private boolean isLoading = true;   //底部是否显示正在加载
    private Random rnd = new Random();

    public Homework2Adapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list object itself, not a copy, so later addMoreList calls append into
     * it.
     */
    public void setList(List<Homework> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setList must have run first, with a list that supports addAll. The inserted range starts at
     * the old size: with 10 rows and a page of 5, size becomes 15 and positions 10 to 14 are
     * inserted, which moves the footer from 10 to 15.
     */
    public void addMoreList(List<Homework> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    @Override
    public int getItemViewType(int position) {
        //位置位于最后是底部 FOOTER
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false);
            return new HomeworkViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        if (type == TYPE_ITEM) {
            HomeworkViewHolder viewHolder = (HomeworkViewHolder) holder;

            // Elements are cast to the homework bean regardless of the adapter's type parameter.
            ListHomeworkBean.HomeworkVoListBean itemHomework = (ListHomeworkBean.HomeworkVoListBean) list.get(position);
            viewHolder.tvHomeworkName.setText(itemHomework.getHomeworkName());
            viewHolder.tvSubjectName.setText(itemHomework.getSubjectName());
            viewHolder.tvClassName.setText(itemHomework.getClassNo());
            // Send and finish times must be numeric strings; a null or non-number throws
            // NumberFormatException and aborts the bind.
            viewHolder.tvFmsendtimeFmfinishtime.setText(TimeUtil.getShortTime(Long.parseLong(itemHomework.getSendTime())) + "~" + TimeUtil.getShortTime(Long.parseLong(itemHomework.getFinishTime())));


            // A null status would throw here. Codes 1 and 2 both show the submitted label, and any
            // unknown code is shown and recorded as 0, not submitted.
            switch (itemHomework.getStatus()) {
                case "0":
                    //未提交
                    viewHolder.status = "0";
                    viewHolder.tvStatus.setText("未提交");
                    viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
                    break;
                case "1":
                    //已提交
                    viewHolder.status = "1";
                    viewHolder.tvStatus.setText("已提交");
                    viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case "2":
                    //已提交
                    viewHolder.status = "2";
                    viewHolder.tvStatus.setText("已提交");
                    viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;

                case "3":
                    //批阅中
                    viewHolder.status = "3";
                    viewHolder.tvStatus.setText("批阅中");
                    viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case "4":
                    //已批阅
                    viewHolder.status = "4";
                    viewHolder.tvStatus.setText("已批阅");
                    viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;

                default:
                    //未提交
                    viewHolder.status = "0";
                    viewHolder.tvStatus.setText("未提交");
                    viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
                    break;
            }


            viewHolder.finishTime = itemHomework.getFinishTime();
            viewHolder.confirmTime = itemHomework.getConfirmTime();

            // Runs after the switch, so it overrides any status. For example, finish 1000 and
            // confirm 1500 give the late-completion label in yellow, while a confirm time equal to
            // the finish time keeps the status label.
            if (null != itemHomework.getConfirmTime() && Long.parseLong(itemHomework.getConfirmTime()) > Long.parseLong(itemHomework.getFinishTime())) {
                //补完成
                viewHolder.tvStatus.setText("补完成");
                viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorYellow));
            }

            // A new random opaque color is drawn on every bind, so a row's badge color changes
            // whenever the row is rebound, including after setList or setIsLoading.
            viewHolder.color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            // mutate gives this view its own drawable state, so the recolor does not spread to
            // other views sharing the background. The background must be a GradientDrawable or the
            // cast fails.
            GradientDrawable drawable = (GradientDrawable) viewHolder.tvSubjectName.getBackground().mutate();
            drawable.setColor(viewHolder.color);

            // The ids are kept on the holder so code holding the row can read them without going
            // back to the list.
            viewHolder.classId = itemHomework.getClassId();

            viewHolder.homeworkClassId = itemHomework.getHomeworkClassId();

            viewHolder.homeworkId = itemHomework.getHomeworkId();

            viewHolder.homeworkResultId = itemHomework.getHomeworkResultId();


        } else if (type == TYPE_FOOTER) {
            // Both branches pass the same flag, so the footer simply follows isLoading.
            FootViewHolder footHolder = (FootViewHolder) holder;
            if (isLoading) {//底部的"加载中..."是否显示
                footHolder.setVisibility(isLoading);
            } else {
                footHolder.setVisibility(isLoading);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer; with no list there is no footer either.
        return  null == list ? 0 : list.size() + 1;
    }


    /**
     * 底部"加载中..."布局的控制
     *
     * @param isLoading 是否显示"加载中..."
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // Rebinds every row as well as the footer, which also recolors every badge.
        notifyDataSetChanged();
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {

        /**
         * 科目
         */
        @BindView(R2.id.tv_subject_name)
        TextView tvSubjectName;

        /**
         * 作业名
         */
        @BindView(R2.id.tv_homework_name)
        TextView tvHomeworkName;

        /**
         * 班级名
         */
        @BindView(R2.id.tv_class_name)
        TextView tvClassName;

        /**
         * 状态
         */
        @BindView(R2.id.tv_status)
        TextView tvStatus;

        /**
         * 发送时间和截止时间
         */
        @BindView(R2.id.tv_fmsendtime_fmfinishtime)
        TextView tvFmsendtimeFmfinishtime;

        /**
         * 小红圈
         */
        @BindView(R2.id.tv_red_circle)
        TextView tvRedCircle;

        public String status;
        public String finishTime;
        public String confirmTime;
        private int color;

        public String classId;
        public String homeworkClassId;
        public String homeworkId;
        public String homeworkResultId;

        HomeworkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_load_more)
        TextView tvLoadMore;
        @BindView(R2.id.pb_load_more)
        ProgressBar pbLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Besides setting GONE, width and height are set to zero so the footer takes no space in
         * the list; showing it restores wrap-content height and full width.
         */
        public void setVisibility(boolean isVisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

    }
}
