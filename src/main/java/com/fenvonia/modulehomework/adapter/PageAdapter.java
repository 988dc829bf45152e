/*
 * Pages through a list of image URLs, giving each page a zoomable PhotoView loaded by Glide. A tap
 * on the photo posts a DialogDismissEvent on the shared bus, so any subscriber to that event can
 * close when the user taps the image.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.event.DialogDismissEvent;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PageAdapter extends PagerAdapter {

    List<String> imagesUrl;

    Context context;

    public PageAdapter(List<String> imagesUrl, Context context) {
        this.imagesUrl = imagesUrl;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imagesUrl != null && imagesUrl.size() != 0 ? imagesUrl.size() : 0 ;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imagesUrl.get(position);
        PhotoView photoView=new PhotoView(context);
        Glide.with(context).load(url).into(photoView);
        container.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                BusProvider.getInstance().post(new DialogDismissEvent());
            }

            // Empty, so taps outside the photo do nothing.
            public void onOutsidePhotoTap() {

            }
        });
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View to remove it.
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
