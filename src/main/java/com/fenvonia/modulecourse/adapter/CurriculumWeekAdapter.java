/*
 * Shows teaching gathers in a RecyclerView with one row per element, filling only the rows whose
 * week equals the week given to setList and blanking the rest. setList replaces the data and the
 * week and rebinds every row, while addMoreList appends into the same list and announces only the
 * new range. Binding casts each element to ListGatherRefForScmxBean.GatherRefListBean, so the list
 * must hold only that type.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class CurriculumWeekAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;
    private Context context;
    private String week;

    private List<ListGatherRefForScmxBean.GatherRefListBean> gatherRefListBeans;

    public CurriculumWeekAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list object is kept, not copied, so addMoreList adds into the caller's list. week must
     * be non-null whenever the list has elements, because binding calls week.equals.
     */
    public void setList(List<T> list, String week) {
        this.list = list;
        this.week = week;
        notifyDataSetChanged();

    }

    /**
     * Needs a prior setList with a list that allows addAll. With 8 items and 4 added, the insert
     * notice covers positions 8 to 11.
     */
    public void addMoreList(List<T> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_curriculum_week, parent, false);
        return new CurriculumWeekViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurriculumWeekViewHolder curriculumHolder = (CurriculumWeekViewHolder) holder;
        ListGatherRefForScmxBean.GatherRefListBean gatherRefListBean =
                (ListGatherRefForScmxBean.GatherRefListBean) list.get(position);
        // Only items whose week matches get their image and texts set; the others are cleared, so a
        // reused row keeps nothing of an earlier item.
        if (week.equals(gatherRefListBean.getWeek())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img).centerCrop();
            // A fixed query string is appended to the image id before loading, and the placeholder
            // shows until the image arrives.
            Glide.with(context)
                    .load(gatherRefListBean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_112")
                    .apply(options)
                    .into(curriculumHolder.ivTeachingGatherImg);
            curriculumHolder.tvCurriculumName.setText(gatherRefListBean.getTeachingGatherName());
            curriculumHolder.tvSubjectName.setText(gatherRefListBean.getSubjectName());
        } else {
            // Clearing cancels any pending load for this view, so an image started for an earlier
            // element does not land in a blanked row.
            Glide.with(context).clear(curriculumHolder.ivTeachingGatherImg);
            curriculumHolder.tvCurriculumName.setText("");
            curriculumHolder.tvSubjectName.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setList.
        return list == null ? 0 : list.size();
    }


    public static class CurriculumWeekViewHolder extends RecyclerView.ViewHolder {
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

        CurriculumWeekViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
