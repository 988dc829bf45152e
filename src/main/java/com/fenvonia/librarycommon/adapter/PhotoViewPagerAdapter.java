/*
 * Shows a caller-supplied list of views as pages, attaching each view when its page is shown and
 * detaching it when the page is dropped; a tap on any page closes the dialog set through
 * setDialog.
 */
package com.fenvonia.librarycommon.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览的分页：每页是一张已准备好的图片 View，点一下关闭所在的对话框。
 */
public class PhotoViewPagerAdapter extends PagerAdapter {
    /**
     * Empty at first, so the pager has no pages until setListBeans, which keeps the caller's list
     * itself rather than a copy.
     */
    private List<View> listBeans = new ArrayList<>();
    private Dialog dialog;

    public PhotoViewPagerAdapter(Context context) {
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setListBeans(List<View> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = listBeans.get(position);
        view.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaching here lets the same view be added again when its page comes back, since a view
        // may have only one parent.
        container.removeView((View) object);
    }
}
