/*
 * Shows a paged list of exam and homework entries in a RecyclerView, plus one extra footer row for
 * the load-more indicator. The host calls setList for the first page, addMoreList for later pages,
 * and setIsLoading to show or hide the footer. Binding picks one of two cards from each entry's
 * top flag and fills labels and selected states from its status code. It also copies id, status
 * and duration onto the holder. Taps on the action label pass that holder to the
 * OnItemClickListener.
 */
package com.fenvonia.modulehomework.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamV2Bean;

import java.util.List;

/**
 * @describe 作业(列表)适配器
 */

public class HomeworksAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    /**
     * In practice the elements must be ListExamV2Bean.ExamVoListBean, because onBindViewHolder
     * casts each item to that type whatever T is.
     */
    private List<T> list;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Starts true, so the footer is shown until setIsLoading(false) is called.
     */
    private boolean isLoading = true;//是否展示加载更多的提示内容

    public HomeworksAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list by reference and redraws every row. Passing null hides all rows, including
     * the footer, because getItemCount then returns 0.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * setList must have run with a non-null list first. The insert is reported from the first
     * appended index: with 10 items shown and 5 added, 15 minus 5 gives position 10, for 5 items.
     */
    public void addMoreList(List<T> list) {
        // addAll extends the very list given to setList, so the caller's own list grows as well.
        this.list.addAll(list);
        //通知插入，指定刷新位置
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer. With three entries getItemCount is 4, so positions
        // 0 to 2 are items and position 3 is the footer. With an empty but non-null list, the
        // single position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder, so onBindViewHolder can cast the holder
        // from the view type alone.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homeworks, parent, false);
            return new HomeworkViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View footView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot_refresh, parent, false);
            return new FootViewHolder(footView);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ITEM:
                HomeworkViewHolder homeworkViewHolder = (HomeworkViewHolder) holder;
                // Here position is always below list.size(), because only the last position is the
                // footer, so get stays in range.
                ListExamV2Bean.ExamVoListBean bean = (ListExamV2Bean.ExamVoListBean) list.get(position);

                // top "0" shows the cvTest card and hides cvHomework, and top "1" does the
                // reverse. A recycled row therefore shows only one card for either value.
                if ("0".equals(bean.getTop())) {
                    homeworkViewHolder.cvTest.setVisibility(VISIBLE);
                    homeworkViewHolder.cvHomework.setVisibility(GONE);

                    homeworkViewHolder.tvTitle.setText(bean.getName());
                    // When the end time is null, the no-deadline label follows the start time
                    // instead of a second date. getStartTime must hold a numeric string for
                    // Long.parseLong.
                    if(bean.getEndTime() !=null){
                        homeworkViewHolder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong((bean.getStartTime()))) + "～" +TimeUtil.getShortTime(Long.parseLong(bean.getEndTime())));
                    }else {
                        homeworkViewHolder.tvTime.setText(TimeUtil.getShortTime(Long.parseLong((bean.getStartTime()))) + "～" +"无期限");
                    }

                    //状态，0未开始，1开始答题，2继续答题，3查看作答，4查看解析
                    if ("0".equals(bean.getStatus())) {
                        homeworkViewHolder.vMark.setSelected(false);
                        homeworkViewHolder.tvType.setSelected(false);
                        homeworkViewHolder.tvType.setText("未开始");
                        homeworkViewHolder.tvShow.setVisibility(GONE);
                    } else if ("1".equals(bean.getStatus())) {
                        homeworkViewHolder.vMark.setSelected(true);
                        homeworkViewHolder.tvType.setSelected(true);
                        homeworkViewHolder.tvType.setText("开始答题");
                        homeworkViewHolder.tvShow.setVisibility(GONE);
                    } else if ("2".equals(bean.getStatus())) {
                        homeworkViewHolder.vMark.setSelected(true);
                        homeworkViewHolder.tvType.setSelected(true);
                        homeworkViewHolder.tvType.setText("继续答题");
                        homeworkViewHolder.tvShow.setVisibility(GONE);
                    } else if ("3".equals(bean.getStatus())) {
                        homeworkViewHolder.vMark.setSelected(false);
                        homeworkViewHolder.tvType.setSelected(false);
                        // For status 3 the label reads 已完成 when a duration is present and 查看作答
                        // otherwise. tvShow appears only when a finish time is present.
                        if (bean.getDuration() != null) {
                            homeworkViewHolder.tvType.setText("已完成");
                        } else {
                            homeworkViewHolder.tvType.setText("查看作答");
                        }
                        if (bean.getFinishTime() != null){
                            homeworkViewHolder.tvShow.setVisibility(VISIBLE);
                        }else {
                            homeworkViewHolder.tvShow.setVisibility(GONE);
                        }
                    } else if ("4".equals(bean.getStatus())) {
                        homeworkViewHolder.vMark.setSelected(false);
                        homeworkViewHolder.tvType.setSelected(false);
                        homeworkViewHolder.tvType.setText("查看解析");
                        homeworkViewHolder.tvShow.setVisibility(GONE);
                    }
                    // The click listener is attached during binding, so setOnItemClickListener
                    // must be called before rows are bound. Setting it later does not rebind rows
                    // that are already shown.
                    if (mOnItemClickListener != null) {
                        homeworkViewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //将点击的监听事件暴露出来，回调是homeworkViewHolder本身
                                mOnItemClickListener.onItemClick(homeworkViewHolder);
                            }
                        });
                    }
                } else if ("1".equals(bean.getTop())) {
                    homeworkViewHolder.cvTest.setVisibility(GONE);
                    homeworkViewHolder.cvHomework.setVisibility(VISIBLE);

                    homeworkViewHolder.tvHomeworkTitle.setText(bean.getName());
                    // Both start and end time must be numeric strings here, because each goes
                    // straight into Long.parseLong.
                    homeworkViewHolder.tvHomeworkStartTime.setText("开始时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getStartTime())));
                    homeworkViewHolder.tvHomeworkEndTime.setText("结束时间：" + TimeUtil.getDateTime(Long.parseLong(bean.getEndTime())));

                    //状态，0未开始，1开始答题，2继续答题，3已完成，4查看解析
                    if ("0".equals(bean.getStatus())) {
                        // On this card only tvStartAnswer carries the state: it is selected for
                        // statuses 1 and 2 and cleared for 0, 3 and 4.
                        homeworkViewHolder.tvStartAnswer.setSelected(false);
                        homeworkViewHolder.tvStartAnswer.setText("未开始");
                    } else if ("1".equals(bean.getStatus())) {
                        homeworkViewHolder.tvStartAnswer.setSelected(true);
                        homeworkViewHolder.tvStartAnswer.setText("开始答题");
                    } else if ("2".equals(bean.getStatus())) {
                        homeworkViewHolder.tvStartAnswer.setSelected(true);
                        homeworkViewHolder.tvStartAnswer.setText("继续答题");
                    } else if ("3".equals(bean.getStatus())) {
                        homeworkViewHolder.tvStartAnswer.setSelected(false);
                        homeworkViewHolder.tvStartAnswer.setText("已完成");
                    } else if ("4".equals(bean.getStatus())) {
                        homeworkViewHolder.tvStartAnswer.setSelected(false);
                        homeworkViewHolder.tvStartAnswer.setText("查看解析");
                    }
                    // Same listener rule as the cvTest branch, but attached to tvStartAnswer
                    // instead of tvType.
                    if (mOnItemClickListener != null) {
                        homeworkViewHolder.tvStartAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //将点击的监听事件暴露出来，回调是homeworkViewHolder本身
                                mOnItemClickListener.onItemClick(homeworkViewHolder);
                            }
                        });
                    }
                }

                //为ViewHolder的Item子布局对象绑定数据
                homeworkViewHolder.examId = bean.getId();
                // These copies tell the click listener, which receives only the holder, which exam
                // was tapped and in what state. They are rewritten on each bind, so a recycled
                // holder carries the current entry's values.
                homeworkViewHolder.status = bean.getStatus();
                homeworkViewHolder.duration = bean.getDuration();
                break;

            case TYPE_FOOTER:
                FootViewHolder footViewHolder = (FootViewHolder) holder;

                // Both branches pass isLoading through, so the footer is expanded when it is true
                // and collapsed when it is false.
                if (isLoading) {
                    footViewHolder.setVisibility(isLoading);
                } else {
                    footViewHolder.setVisibility(isLoading);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The +1 reserves the footer slot whenever a list is set, even an empty one. With no list
        // at all, nothing is drawn.
        return list == null ? 0 : list.size() + 1;
    }

    //自定义列表子项布局的ViewHolder
    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        //ButterKnife使用
        @BindView(R.id.tv_homework_title)
        TextView tvHomeworkTitle;
        @BindView(R.id.tv_homework_start_time)
        TextView tvHomeworkStartTime;
        @BindView(R.id.tv_homework_end_time)
        TextView tvHomeworkEndTime;
        @BindView(R.id.tv_show)
        TextView tvShow;
        @BindView(R.id.tv_start_answer)
        TextView tvStartAnswer;
        @BindView(R.id.cv_homework)
        CardView cvHomework;

        @BindView(R.id.v_mark)
        View vMark;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.cv_test)
        CardView cvTest;

        /**
         * Public so that the OnItemClickListener can read the bound entry's id, status and
         * duration straight from the holder.
         */
        public String examId;
        public String status;
        public String duration;

        HomeworkViewHolder(View view) {
            super(view);
            //使用ButterKnife
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            //使用ButterKnife
            ButterKnife.bind(this, view);
        }

        /**
         * Besides GONE, the row is shrunk to 0 by 0 so it takes no room in the list, and showing
         * restores full width and wrapped height. The cast holds because the footer was inflated
         * with the RecyclerView as parent, which gives it RecyclerView.LayoutParams.
         * setLayoutParams then makes the view lay itself out again with the new size.
         */
        public void setVisibility(boolean isVisible) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {//显示
                layoutParams.height = WRAP_CONTENT;
                layoutParams.width = MATCH_PARENT;
                itemView.setVisibility(VISIBLE);
            } else {
                itemView.setVisibility(GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            itemView.setLayoutParams(layoutParams);
        }
    }

    //定义接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped row's holder. Cast it to HomeworkViewHolder to read examId, status
         * and duration.
         */
        void onItemClick(RecyclerView.ViewHolder viewHolder);
    }

    private OnItemClickListener mOnItemClickListener;

    //设置监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Toggles the footer, but redraws every row, not only the footer, because notifyDataSetChanged
     * is used.
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }
}
