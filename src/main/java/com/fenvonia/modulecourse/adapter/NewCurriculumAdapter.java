/*
 * Shows a class's unfinished course collections as cards, each with a cover image, name, subject,
 * a three-column grid of lessons, a "more" link and a start button. A lesson tap in any card's
 * grid stores that lesson's teachingRefId and list position adapter-wide, and stores the card's
 * position in index. The start button opens TeachFileActivity only when the stored lesson came
 * from that same card. "More" opens CourseListActivity for the collection and class. Both routes
 * post CloseDialogEvent so a bus subscriber can hide the popup holding this list.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.activity.CourseListActivity;
import com.fenvonia.modulecourse.activity.TeachFileActivity;
import com.fenvonia.modulecourse.bean.ListUnfinishedGatherAndTeachingRefByClassIdBean;
import com.fenvonia.modulecourse.event.CloseDialogEvent;

import java.util.List;

/**
 * desc : 没读完的课程列表
 */
public class NewCurriculumAdapter<T> extends RecyclerView.Adapter {


    /**
     * Elements are cast to TeachingGatherVoListBean on bind.
     */
    private List<T> list;
    private Context context;
    /**
     * Id of the most recently tapped lesson, shared by all cards; it stays null until the first
     * tap.
     */
    private String teachingRefId;
    /**
     * Index of that lesson within its own card's lesson list.
     */
    private int currentLocation; //当前点击的章节的位置

    /**
     * index is the card position of the latest lesson tap, and lastIndex is the previous one; both
     * start at 0.
     */
    private int lastIndex;
    private int index;


    private String classId;



    public NewCurriculumAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list,String classId) {
        this.list = list;
        // classId is kept only for the "more" intent.
        this.classId = classId;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_curriculum, parent, false);
        NewCurriculumViewHolder viewHolder = new NewCurriculumAdapter.NewCurriculumViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NewCurriculumViewHolder curriculumViewHolder = (NewCurriculumViewHolder) holder;
        final ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean teachingGatherVoListBean = (ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean) list.get(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.no_img).centerCrop();
        Glide.with(context).load(teachingGatherVoListBean.getTeachingGatherImgId())
                .apply(options)
                .into(curriculumViewHolder.ivNewCurriculum);
        curriculumViewHolder.tvCurriculumName.setText(teachingGatherVoListBean.getTeachingGatherName());
        curriculumViewHolder.tvSubject.setText(teachingGatherVoListBean.getSubjectName());
        // "More" appears at 3 or more lessons: 2 lessons hides it, 3 shows it. The lesson list
        // must not be null.
        if (teachingGatherVoListBean.getTeachingVoList().size() >= 3) {
            curriculumViewHolder.tvMore.setVisibility(View.VISIBLE);
        } else {
            curriculumViewHolder.tvMore.setVisibility(View.GONE);
        }

        curriculumViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseListActivity.class);
                intent.putExtra("teachingGatherId",teachingGatherVoListBean.getTeachingGatherId());
                intent.putExtra("classId",classId);
                context.startActivity(intent);

                //隐藏弹出层
                BusProvider.getInstance().post(new CloseDialogEvent());
            }
        });

        //开始学习
        curriculumViewHolder.tvStartLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: a lesson tapped in card 1 sets index to 1, so pressing start in card 0
                // only shows the "choose a lesson" toast.
                if (null == teachingRefId || index != position) {
                    ToastUtil.showShortToast("请选择学习课时");

                } else {
                    Intent intent = new Intent(context, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", teachingRefId);
                    // currentLocation is valid here because index == position guarantees the
                    // lesson was picked from this card's list.
                    intent.putExtra("planName", ((ListUnfinishedGatherAndTeachingRefByClassIdBean.TeachingGatherVoListBean.TeachingVoListBean) teachingGatherVoListBean.getTeachingVoList().get(currentLocation)).getPlanName());
                    context.startActivity(intent);

                    //隐藏弹出层
                    BusProvider.getInstance().post(new CloseDialogEvent());
                }

            }
        });

        //课时
        final ClassHourAdapter classHourAdapter = new ClassHourAdapter(context);
        // A new grid adapter and layout manager are built on every bind. The grid receives the
        // current selection id.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        curriculumViewHolder.rvClassHour.setAdapter(classHourAdapter);
        curriculumViewHolder.rvClassHour.setLayoutManager(manager);
        classHourAdapter.setList(teachingGatherVoListBean.getTeachingVoList());
        classHourAdapter.setTeachingGatherId(teachingRefId);
        // A recycled holder still carries the listener from its last bind. Removing it keeps
        // exactly one listener per grid; otherwise one tap would fire once per past bind, with
        // stale card positions.
        if (curriculumViewHolder.classHourListener != null) {
            curriculumViewHolder.rvClassHour.removeOnItemTouchListener(curriculumViewHolder.classHourListener);
        }
        curriculumViewHolder.classHourListener = new OnRecyclerItemClickListener(curriculumViewHolder.rvClassHour) {
            @Override
            public void onItemClick(@NonNull RecyclerView.ViewHolder vh) {

                if (vh instanceof ClassHourAdapter.ClassHourViewHolder) {
                    ClassHourAdapter.ClassHourViewHolder classHourViewHolder = (ClassHourAdapter.ClassHourViewHolder) vh;
                    // The lesson's id and index are read from fields on the tapped grid holder.
                    teachingRefId = classHourViewHolder.teachingGatherId;
                    currentLocation = classHourViewHolder.currentLocation;
                    classHourAdapter.setTeachingGatherId(teachingRefId);

                    index = position;
                    // When the selection moves to another card, the previous card is rebound so
                    // its grid receives the new id. The second argument travels as a change
                    // payload. For example, with lastIndex 0, a tap in card 2 refreshes card 0 and
                    // lastIndex becomes 2.
                    if (lastIndex != index) {
                        notifyItemChanged(lastIndex, list.size()); // 刷新指定子条目
                    }
                    lastIndex = index;
                }
            }

            @Override
            public void onItemLongClick(@NonNull RecyclerView.ViewHolder vh) {

            }
        };
        curriculumViewHolder.rvClassHour.addOnItemTouchListener(curriculumViewHolder.classHourListener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class NewCurriculumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.iv_new_curriculum)
        ImageView ivNewCurriculum;
        @BindView(R2.id.tv_curriculum_name)
        TextView tvCurriculumName;
        @BindView(R2.id.tv_subject)
        TextView tvSubject;
        @BindView(R2.id.rv_class_hour)
        RecyclerView rvClassHour;
        @BindView(R2.id.tv_more)
        TextView tvMore;
        @BindView(R2.id.tv_start_learning)
        TextView tvStartLearning;
        /**
         * Kept on the holder so the next bind can remove it.
         */
        OnRecyclerItemClickListener classHourListener;

        public NewCurriculumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
