/*
 * Shows course cards built from ListGatherRefBean.GatherRefListBean items: unit name, class
 * number, short update time, a "new" mark, a cover image and a "付费" tag. Each bind sizes the cover
 * from a screen width cached in preferences, loads it with Glide and works out access. An item
 * with isOpen "2" whose authority time is missing or already past shows the tag and gets
 * haveAuthority false on its holder. setList replaces the data and redraws all rows, while
 * addMoreList appends a page and notifies only the new range. Holders keep the unit id, class id
 * and access flag for code that reads them.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.bean.ListGatherRefBean;

import java.util.List;

public class CourseAdapter<T> extends RecyclerView.Adapter{
    private Context mContext;
    private List<T> list;

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * Appends to the list given to setList, so that list must be set first and must accept
     * additions. With 10 items and 5 added, size becomes 15 and the inserted range starts at 15 -
     * 5 = 10 with a count of 5.
     */
    public void addMoreList(List<T> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }


    public CourseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
        ListGatherRefBean.GatherRefListBean bean = (ListGatherRefBean.GatherRefListBean) list.get(position);
        courseViewHolder.tvClassName.setText(bean.getClassNo());
        courseViewHolder.tvTeachingGatherName.setText(bean.getTeachingGatherName());
        // The update time arrives as a numeric string and is parsed to a long before formatting;
        // when it is null the text is not set.
        if(bean.getUpdateTime()!=null){
            courseViewHolder.tvUpdateTime.setText(TimeUtil.getShortTime(Long.parseLong(bean.getUpdateTime())));
        }
        if("1".equals(bean.getIsNew())){
            courseViewHolder.ivIsnew.setVisibility(View.VISIBLE);
        }else {
            courseViewHolder.ivIsnew.setVisibility(View.GONE);
        }

        int mWidth;
        // The width is cached under "screenWidth", and 0 means not stored yet, so it is measured
        // from the display once and saved. That measurement casts mContext to BaseActivity, so the
        // context must be that type whenever nothing is cached.
        if (PreferencesUtils.getInt(mContext,"screenWidth",0) == 0){
            WindowManager wm = ((BaseActivity)mContext).getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            mWidth = outMetrics.widthPixels;
            PreferencesUtils.putInt(mContext,"screenWidth",mWidth);

        }else {
            mWidth = PreferencesUtils.getInt(mContext,"screenWidth",0);
        }


        int teachingGatherImgWidth;
        // On a tablet the cover is half the screen minus 40 dp: a 1600 px screen with dp2px(40) at
        // 80 px gives 800 - 80 = 720 px. A phone uses the full width, so 1080 px with dp2px(40) at
        // 120 px gives 960 px.
        if (SizeUtil.isTabletDevice()){
            teachingGatherImgWidth = (int) (mWidth/2 - SizeUtil.dp2px(40));
            // Builds new RelativeLayout params from the card's current ones and gives them a 4 dp
            // margin on every side.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(courseViewHolder.cvCourse.getLayoutParams());
            layoutParams.setMargins(SizeUtil.dp2px(4), SizeUtil.dp2px(4), SizeUtil.dp2px(4), SizeUtil.dp2px(4));
            courseViewHolder.cvCourse.setLayoutParams(layoutParams);
        }else {
            teachingGatherImgWidth = (int) (mWidth - SizeUtil.dp2px(40));
        }
        ViewGroup.LayoutParams ivParams = courseViewHolder.ivTeachingGatherImg.getLayoutParams();
        // Height is half the computed width, so a 720 px width gives a 360 px tall cover; the
        // width itself is left to the layout.
        ivParams.height = (int) (teachingGatherImgWidth/2);
        courseViewHolder.ivTeachingGatherImg.setLayoutParams(ivParams);

        if(!TextUtils.isEmpty(bean.getTeachingGatherImgId())){
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img)
                    .centerCrop();
            // The query asks the image server for a copy 1440 px wide; the placeholder shows until
            // it loads, and the result is center-cropped into the sized view.
            Glide.with(mContext)
                    .load(bean.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440")
                    .apply(options)
                    .into(courseViewHolder.ivTeachingGatherImg);
        }else {
            // A null or empty image id shows the local no_img_color picture and makes no request.
            courseViewHolder.ivTeachingGatherImg.setImageResource(R.mipmap.no_img_color);
        }

        // The tag shows only for isOpen "2" with no authority time or one earlier than now; an
        // authority time still in the future hides it. A non-numeric time makes parseLong throw.
        if("2".equals(bean.getIsOpen())&& (bean.getAuthorityTime() ==null || Long.parseLong(bean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())){
            courseViewHolder.tvIsOpen.setVisibility(View.VISIBLE);
            courseViewHolder.tvIsOpen.setText("付费");
        }else {
            courseViewHolder.tvIsOpen.setVisibility(View.GONE);
        }

        // Same test as for the tag, so haveAuthority is false exactly when "付费" is visible.
        if("2".equals(bean.getIsOpen())&& (bean.getAuthorityTime() ==null || Long.parseLong(bean.getAuthorityTime()) < TimeUtil.getCurrentTimeInLong())){
            courseViewHolder.haveAuthority = false;
        }else {
            courseViewHolder.haveAuthority = true;
        }
        courseViewHolder.teachingGatherId = bean.getTeachingGatherId();
        courseViewHolder.classId = bean.getClassId();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teaching_gather_img)
        ImageView ivTeachingGatherImg;
        @BindView(R.id.iv_isnew)
        ImageView ivIsnew;
        @BindView(R.id.tv_teaching_gather_name)
        TextView tvTeachingGatherName;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.tv_is_open)
        TextView tvIsOpen;
        @BindView(R.id.cv_course)
        CardView cvCourse;

        /**
         * Unit id of the bound item, read from the holder by its users.
         */
        public String teachingGatherId;
        public String classId;
        /**
         * False when the bound item is paid and has no current authority time, as decided in
         * onBindViewHolder.
         */
        public boolean haveAuthority;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
