/*
 * Pages through question images in a ViewPager, with one inflated page per image, a position
 * counter, and a PictureViewDialog opened on tap. The isAnswer flag picks the source: "yes" uses
 * the ListExamItemV2Bean image list, and getCount uses the ListExamItemResultV2Bean list for any
 * other value. Each instantiateItem call rebuilds imageList from every image id of the chosen
 * list. The dialog therefore receives the full set and opens at the tapped page.
 */
package com.fenvonia.modulehomework.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 分页适配器
 */
public class ImagePagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Compared with "yes" and "no". It must stay the same after construction, because getCount and
     * instantiateItem both branch on it.
     */
    private String mIsAnswer;
    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> mData;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> mPoolImageList;
    private List<String> imageList;

    public ImagePagerAdapter(Context context, String isAnswer, List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> data,
                             List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> poolImageList) {
        this.mContext = context;
        this.mIsAnswer = isAnswer;
        this.mData = data;
        this.mPoolImageList = poolImageList;
    }

    @Override
    public int getCount() {
        if ("yes".equals(mIsAnswer)) {
            // The list for the chosen mode must be non-null, since its size is read directly.
            return mData.size();
        } else {
            return mPoolImageList.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is identified by its inflated root view, which instantiateItem returns as the
        // key.
        return view == object;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.item_image, null);
        ImageView imageView = view.findViewById(R.id.iv_image);
        TextView textView = view.findViewById(R.id.tv_index);

        RequestOptions requestOptions = new RequestOptions();
        // The placeholder shows while Glide loads, and the image is center-cropped to fill the
        // view.
        requestOptions.placeholder(R.mipmap.no_img_color).centerCrop();
        if ("yes".equals(mIsAnswer)) {
            imageList = new ArrayList<>();
            for(int i =0;i<mData.size();i++){
                imageList.add(mData.get(i).getImageId());
            }
            // 使用 load() 加载资源
            Glide.with(mContext)
                    .load(mData.get(position).getImageId())
                    .apply(requestOptions)
                    .into(imageView);
            // The counter is 1-based: position 0 of 5 images reads 1/5.
            textView.setText((position + 1) + "/" + mData.size());

        } else if ("no".equals(mIsAnswer)) {
            imageList = new ArrayList<>();
            for(int i =0;i<mPoolImageList.size();i++){
                imageList.add(mPoolImageList.get(i).getImageId());
            }
            // 使用 load() 加载资源
            Glide.with(LCApplication.getInstance())
                    .load(mPoolImageList.get(position).getImageId())
                    .apply(requestOptions)
                    .into(imageView);
            textView.setText((position + 1) + "/" + mPoolImageList.size());

        }

        //点击监听
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看大图dialog
                PictureViewDialog pictureViewDialog = new PictureViewDialog(mContext);
                // position is captured from this instantiateItem call, so the dialog opens on the
                // tapped page. imageList holds every image id of the current mode.
                pictureViewDialog.setCurrentItem(position);
                pictureViewDialog.setListBeans(imageList);
                pictureViewDialog.show();
            }
        });

        // The page is added to the container before it is returned, since the pager expects
        // instantiateItem to attach its own view. destroyItem removes that same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
