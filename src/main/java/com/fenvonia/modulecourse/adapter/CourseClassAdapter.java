/*
 * Shows class cards built from ListClassForLearningBean.ClassVoListBean items: a cover, the
 * nickname, the class number and a status line. The status depends on whether the unfinished count
 * is exactly "0". Every card gets the same fixed size, computed once in the constructor from the
 * screen width. Tapping the cover or the action text opens CourseCategoryActivity with the class's
 * nickname and id. The two taps differ only in the "isDialog" extra, and both start the activity
 * only when NoDoubleClickUtils.isDoubleClick returns false.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.NoDoubleClickUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.activity.CourseCategoryActivity;
import com.fenvonia.modulecourse.bean.ListClassForLearningBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程模块 类别列表 adapter
 */
public class CourseClassAdapter<T> extends RecyclerView.Adapter{
    private Context mContext;

    /**
     * Starts as an empty list, so getItemCount can call size() before setList has run.
     */
    private List<T> list = new ArrayList<>();
    private int mWidth;

    public CourseClassAdapter(Context mContext) {
        this.mContext = mContext;

        // Card width is the screen width minus 90 dp, fixed at construction: a 1080 px screen with
        // dp2px(90) at 270 px gives 810 px.
        mWidth = (int) (SizeUtil.getScreenWidth() - SizeUtil.dp2px(90));
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false but a parent is given, so the row gets layout params that
        // onBindViewHolder can then resize.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_curriculum_view, parent, false);
        return new CourseClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseClassViewHolder courseClassViewHolder = (CourseClassViewHolder) holder;
        ListClassForLearningBean.ClassVoListBean classVoListBean = (ListClassForLearningBean.ClassVoListBean) list.get(position);

        ViewGroup.LayoutParams layoutParams = courseClassViewHolder.itemView.getLayoutParams();
        layoutParams.width = mWidth;
        // Height is 1.6 times the width, so an 810 px card is 1296 px tall.
        layoutParams.height = (int) (mWidth * 16f / 10f);

        courseClassViewHolder.itemView.setLayoutParams(layoutParams);

        // With an image id the default background is only a placeholder while loading; with none
        // it is loaded as the picture itself.
        if(classVoListBean.getClassImageId() !=null){
            RequestOptions options_mine = new RequestOptions();
            options_mine.placeholder(R.mipmap.default_background);
            Glide.with(mContext)
                    .load(classVoListBean.getClassImageId())
                    .apply(options_mine)
                    .into(courseClassViewHolder.ivCurriculum);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.default_background)
                    .into(courseClassViewHolder.ivCurriculum);
        }

        courseClassViewHolder.tvNickName.setText(classVoListBean.getNickname());
        courseClassViewHolder.tvClassNo.setText(classVoListBean.getClassNo());

        // Only the exact string "0" counts as everything finished; null or any other count shows
        // the pending message with a red, selected action label.
        if("0".equals(classVoListBean.getCountUnfinished())){
            courseClassViewHolder.tvContent.setText("您已完成全部课程学习");
            courseClassViewHolder.tvClickName.setText("全部课程");
            courseClassViewHolder.tvClickName.setTextColor(mContext.getResources().getColor(R.color.colorText3));
            courseClassViewHolder.tvClickName.setSelected(false);
        }else {
            courseClassViewHolder.tvContent.setText("您有新的待学习课程");
            courseClassViewHolder.tvClickName.setText("点击查看");
            courseClassViewHolder.tvClickName.setTextColor(mContext.getResources().getColor(R.color.colorE61D2B));
            courseClassViewHolder.tvClickName.setSelected(true);
        }

        courseClassViewHolder.ivCurriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent = new Intent(mContext, CourseCategoryActivity.class);
                    intent.putExtra("nickname",classVoListBean.getNickname());
                    intent.putExtra("classId",classVoListBean.getClassId());
                    // The extra is the string "false" here and "true" for the action label, so the
                    // receiving activity must read it as a string.
                    intent.putExtra("isDialog","false");
                    mContext.startActivity(intent);
                }

            }
        });

        courseClassViewHolder.tvClickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NoDoubleClickUtils.isDoubleClick()){
                    Intent intent = new Intent(mContext, CourseCategoryActivity.class);
                    intent.putExtra("nickname",classVoListBean.getNickname());
                    intent.putExtra("classId",classVoListBean.getClassId());
                    intent.putExtra("isDialog","true");
                    mContext.startActivity(intent);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class CourseClassViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_curriculum)
        ImageView ivCurriculum;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_class_no)
        TextView tvClassNo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_click_name)
        TextView tvClickName;

        public CourseClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
