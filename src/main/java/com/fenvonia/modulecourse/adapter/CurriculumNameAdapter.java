/*
 * Lists teaching gathers in a RecyclerView and adds one extra row at the end that shows or hides a
 * load-more indicator. setList replaces the data along with the current week and a list of row
 * positions, addMoreList appends a page, and setIsLoading decides whether the footer takes up
 * space. A row whose week equals the current week shows a new label, and week labels appear on the
 * first such row and on the positions in the position list. Every item row casts its element to
 * ListGatherRefForScmxBean.GatherRefListBean.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefForScmxBean;

import java.util.List;

public class CurriculumNameAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;
    private Context context;

    private static final int TYPE_ITEM = 0;  //显示的为正常的item
    private static final int TYPE_FOOTER = 1;  //显示加载更多
    /**
     * Read when the footer is bound: true shows the progress row and false collapses it.
     */
    private boolean isLoading = true;  //是否显示底部加载布局

    //当前周，该周的课程显示新标记
    private String week;
    /**
     * Shared across binds. It is reset when position 0 is bound and raised by the first row that
     * matches the current week, so later matching rows hide their week label.
     */
    private  int index;

    /**
     * Holds row positions, not beans. A row whose position appears here shows its week label even
     * when its week is not the current one.
     */
    private List<Integer> gatherRefListBeans;

    public CurriculumNameAdapter(Context context) {
        this.context = context;
    }

    /**
     * The adapter keeps the given list object itself, so addMoreList later appends into the
     * caller's list.
     */
    public void setList(List<T> list, String week, List<Integer> gatherRefListBeans) {
        this.list = list;
        this.week = week;
        this.gatherRefListBeans = gatherRefListBeans;
        notifyDataSetChanged();

    }

    /**
     * Requires an earlier setList with a list that supports addAll. The inserted range starts at
     * the old size: with 10 items and 5 added it covers positions 10 to 14, and the footer moves
     * from position 10 to 15.
     */
    public void addMoreList(List<T> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());

    }

    /**
     * While the list is non-null the last position is the footer. With three elements the count is
     * four and position 3 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curriculum_name, parent, false);
            return new CurriculumNameViewHolder(view);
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
            CurriculumNameViewHolder curriculumHolder = (CurriculumNameViewHolder) holder;
            ListGatherRefForScmxBean.GatherRefListBean gatherRefListBean =
                    (ListGatherRefForScmxBean.GatherRefListBean) list.get(position);
            curriculumHolder.tvWeek.setText("Week" + gatherRefListBean.getWeek());
            // Binding position 0 restarts the count of matching rows, so the week label goes to
            // the first matching row bound after the top of the list.
            if (position == 0) {
                index = 0;
            }

            //显示当前周
            if (week != null && !week.isEmpty()) {
                //显示本周周数
                if (this.week.equals(gatherRefListBean.getWeek())) {
                    curriculumHolder.tvNew.setVisibility(View.VISIBLE);
                    if (index == 0) {
                        curriculumHolder.tvWeek.setVisibility(View.VISIBLE);
                        index++;
                    } else {
                        curriculumHolder.tvWeek.setVisibility(View.GONE);
                    }
                } else {
                    curriculumHolder.tvNew.setVisibility(View.GONE);
                    curriculumHolder.tvWeek.setVisibility(View.GONE);
                    //显示循环周数
                    for (int i = 0; i < gatherRefListBeans.size(); i++) {
                        // The Integer from the list is unboxed, so this compares values rather
                        // than references.
                        if (position == gatherRefListBeans.get(i)) {
                            curriculumHolder.tvWeek.setVisibility(View.VISIBLE);

                        }
                    }

                }
            }
            // The placeholder shows until the image loads, and center crop fills the view; the
            // bean's image id is passed to Glide as the model.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(context)
                    .load(gatherRefListBean.getTeachingGatherImgId())
                    .apply(options)
                    .into(curriculumHolder.ivTeachingGatherImg);
            curriculumHolder.tvCurriculumName.setText(gatherRefListBean.getTeachingGatherName());
            curriculumHolder.tvSubjectName.setText(gatherRefListBean.getSubjectName());
            // The holder keeps the ids of the element it currently shows, and each rebind
            // overwrites them.
            curriculumHolder.teachingGatherId = gatherRefListBean.getTeachingGatherId();
            curriculumHolder.classId = gatherRefListBean.getClassId();

        } else if (type == TYPE_FOOTER) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            if (isLoading) {
                footHolder.setVisibility(isLoading);
                //显示正在加载
            } else {
                //隐藏
                footHolder.setVisibility(isLoading);

            }

        }


    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer, while an empty list gives only
        // the footer.
        return list == null ? 0 : list.size() + 1;
    }

    /**
     * 设置正在加载的状态
     */
    public void setIsLoading(boolean isLoadings) {

        // notifyDataSetChanged rebinds the visible rows, so the footer picks up the new flag, and
        // position 0, if it is shown, resets index.
        this.isLoading = isLoadings;
        notifyDataSetChanged();
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * @param isShow 确定隐藏或显示item布局
         */
        public void setVisibility(boolean isShow) {

            // The cast works because rows are inflated with the RecyclerView as parent, which
            // gives them RecyclerView.LayoutParams.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isShow) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Besides hiding the view, this sets width and height to 0 so the row is laid out
                // with no size until it is shown again.
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);

        }
    }


    public static class CurriculumNameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.rl_iv)
        RelativeLayout rlIv;
        @BindView(R.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        @BindView(R.id.rv_curriculum)
        RelativeLayout rvCurriculum;

        public String teachingGatherId;
        public String classId;

        CurriculumNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
