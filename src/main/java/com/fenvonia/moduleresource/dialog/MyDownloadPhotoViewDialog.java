/*
 * Shows a full-width, swipeable preview of image files stored on the device. The caller sets the
 * path list and the start index, then calls build(). build() inflates one page per path, lets
 * Glide load each file into that page's PhotoView, hands the pages to a PhotoViewPagerAdapter and
 * moves the pager to the start index. Layout and view binding already happen in the constructor,
 * so build() can run before show().
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.librarycommon.adapter.PhotoViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 我的下载夹--预览
 */
public class MyDownloadPhotoViewDialog extends Dialog {
    /**
     * Filled in by ButterKnife.bind in init, and null before that call.
     */
    @BindView(R2.id.vp_my_download_photo_view)
    ViewPager vpMyDownloadPhotoView;
    /**
     * Recreated on every build(), together with a new adapter, so a second build() replaces the
     * pages instead of adding to them.
     */
    private List<View> viewList;
    private List<String> pathList;
    // 开始位置
    private int currentItem;

    /**
     * Used to inflate the pages and to create the adapter. Glide, by contrast, is given the
     * application instance.
     */
    private Context mContext;

    public MyDownloadPhotoViewDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        init();
    }

    public MyDownloadPhotoViewDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    protected MyDownloadPhotoViewDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init();
    }

    /**
     * setContentView must come before ButterKnife.bind, because bind looks the views up in the
     * window's content. setProperty(0) subtracts no margin, so the window is as wide as the
     * display.
     */
    private void init() {
        setContentView(R.layout.dialog_my_download_photo_view);
        setProperty(0);
        ButterKnife.bind(this);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    /**
     * setPathList must be called with a non-null list first, or the loop fails. An empty list
     * leaves the pager with no pages.
     */
    public void build() {
        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(mContext);
        vpMyDownloadPhotoView.setAdapter(adapter);
        adapter.setDialog(this);

        viewList = new ArrayList<>();
        for (int i = 0; i < pathList.size(); i++) {
            // Inflated with no parent and without attaching, so the page stays standalone until
            // the adapter places it in the pager.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_view, null, false);
            PhotoView photoView = view.findViewById(R.id.pv);

            Glide.with(LCApplication.getInstance())
                    .load("file://" + pathList.get(i))
                    .into(photoView);

            viewList.add(view);
        }
        adapter.setListBeans(viewList);
        // The start index is set after the pages are handed over, so it refers to a populated
        // list.
        vpMyDownloadPhotoView.setCurrentItem(currentItem);
    }

    /**
     * The width is the display width minus the margin converted by SizeUtil.dp2px. For example, if
     * dp2px(40) returns 120 on a 1080-pixel-wide display, the window is 960 pixels wide. Clearing
     * the window background lets only the layout's own background show.
     */
    protected void setProperty(int margin) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }

}
