/*
 * Shows a pager of zoomable images that opens with a zoom out from a thumbnail's place on screen.
 * The caller sets the placeholder views, an image source list, the start index and the thumbnail
 * rectangle, then calls build. build inflates one page per placeholder, starts a Glide load for
 * each page and hands the pages to PhotoViewPagerAdapter. onUiReady then waits for the start
 * page's first pre-draw, where prepareScene lays the image over the thumbnail before it animates
 * back to its natural place.
 */
package com.fenvonia.modulebbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.PixelUtil;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.librarycommon.adapter.PhotoViewPagerAdapter;
import com.fenvonia.modulebbs.entity.BbsImageBase;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewDialog extends Dialog {

    @BindView(R2.id.vp_photo_view)
    ViewPager vpPhotoView;

    /**
     * Used to inflate pages and start Glide loads; prepareScene casts it to BaseActivity to reach
     * the window manager, so the zoom path needs a BaseActivity context.
     */
    private Context mContext;
    private List<View> viewList;
    private int currentItem;
    /**
     * Its size sets the page count, and each entry's current drawable becomes that page's Glide
     * placeholder.
     */
    private List<ImageView> drawableList;
    /**
     * Sources are tried in the order listBeans, listBeans2, imageIdList; the first non-null one is
     * read at every page index, so it needs at least as many entries as drawableList.
     */
    private List<BbsImageBase> listBeans;
    private List<BbsImageBase> listBeans2;
    private List<String> imageIdList;

    private int originViewLeft, originViewTop, originViewWidth, originViewHeight;
    private PhotoView photoView;

    /**
     * Written by prepareScene; only scale, deltaX and deltaY are applied to the view.
     */
    private float scaleX, scaleY, scale;
    private int deltaX, deltaY;

    public PhotoViewDialog(@NonNull Context context) {
        super(context, com.fenvonia.modulebbs.R.style.DialogStyle);
        mContext = context;
        init();
    }

    public PhotoViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    protected PhotoViewDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.activity_photo_view);
        setProperty(0);
        ButterKnife.bind(this);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setDrawableList(List<ImageView> drawableList) {
        this.drawableList = drawableList;
    }

    public void setListBeans(List<BbsImageBase> listBeans) {
        this.listBeans = listBeans;
    }

    /**
     * Replaces any list set by setListBeans.
     */
    public void setBbsImageBaseList(List<BbsImageBase> listBeans) {
        this.listBeans = listBeans;
    }

    public void setListBeans2(List<BbsImageBase> listBeans2) {
        this.listBeans2 = listBeans2;
    }

    public void setImageIdList(List<String> imageIdList) {
        this.imageIdList = imageIdList;
    }

    public void setRect(int originViewLeft, int originViewTop, int originViewWidth, int originViewHeight) {
        this.originViewLeft = originViewLeft;
        this.originViewTop = originViewTop;
        this.originViewWidth = originViewWidth;
        this.originViewHeight = originViewHeight;
    }

    /**
     * drawableList must be set, and currentItem must lie in 0 to drawableList.size() - 1, or
     * viewList.get throws IndexOutOfBoundsException. Each call builds a fresh adapter and fresh
     * pages.
     */
    public void build() {
        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(mContext);
        vpPhotoView.setAdapter(adapter);
        adapter.setDialog(this);
        viewList = new ArrayList<>();
        for (int i = 0; i < drawableList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_view, null, false);
            // This local shadows the photoView field, so each Glide target captures its own page's
            // view and a finished load lands on the right page.
            PhotoView photoView = view.findViewById(R.id.pv);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(drawableList.get(i).getDrawable());
            // listBeans wins even when the other lists are also set; if all three are null, no
            // load starts and the page gets no image from Glide.
            if (listBeans != null) {
                Glide.with(mContext).asBitmap().load(listBeans.get(i).getImageId()).apply(requestOptions).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        photoView.setImageBitmap(resource);
                    }
                });
            } else if (listBeans2 != null) {
                Glide.with(mContext).asBitmap().load(listBeans2.get(i).getImageId()).apply(requestOptions).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        photoView.setImageBitmap(resource);
                    }
                });
            } else if (imageIdList != null) {
                Glide.with(mContext).asBitmap().load(imageIdList.get(i)).apply(requestOptions).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        photoView.setImageBitmap(resource);
                    }
                });
            }
            viewList.add(view);
        }
        adapter.setListBeans(viewList);
        // The start page is selected before its view is read below, so the view that gets animated
        // is the one shown.
        vpPhotoView.setCurrentItem(currentItem);
        this.photoView = viewList.get(currentItem).findViewById(R.id.pv);
        onUiReady();
    }

    private void onUiReady() {
        // The listener removes itself on its first call, so the zoom runs only once, after layout
        // has given photoView its size and image matrix.
        photoView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                PhotoViewDialog.this.photoView.getViewTreeObserver().removeOnPreDrawListener(this);

                // prepareScene needs a drawable; without one the page simply shows at full size.
                if (photoView.getDrawable() == null) {
                    return true;
                }
                // prepareScene places the image over the thumbnail; the animation then returns
                // scale to 1 and translation to 0 over 500 ms, so the image grows from the
                // thumbnail into its laid-out place.
                prepareScene();

                photoView.animate().setDuration(500)
                        .scaleX(1).scaleY(1)
                        .translationX(0).translationY(0)
                        .start();

                return true;
            }
        });
    }

    private void prepareScene() {
        // 获取目标图片位置信息
        Matrix baseMatrix = photoView.getImageMatrix();
        RectF displayRect = new RectF(photoView.getDrawable().getBounds());
        float v[] = new float[9];
        baseMatrix.getValues(v);
        // Intrinsic bounds times the matrix scale give the displayed size; for example, 1000 by
        // 800 at scale 1.08 gives 1080 by 864.
        float targetWidth = displayRect.width() * v[Matrix.MSCALE_X];
        float targetHeight = displayRect.height() * v[Matrix.MSCALE_Y];

        // 根据原位置的大小计算图片放大倍数
        scaleX = originViewWidth / targetWidth;
        scaleY = originViewHeight / targetHeight;
        // 选取比较大的放大倍数
        scale = scaleX > scaleY ? scaleX : scaleY;
        photoView.setScaleX(scale);
        photoView.setScaleY(scale);

        // 计算移动距离
        WindowManager wm = ((BaseActivity) mContext).getWindowManager();
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // The status bar height is taken out of the usable height and added back to the top below,
        // so the vertical centre used is that of the area under the status bar.
        int screenHeight = wm.getDefaultDisplay().getHeight() - PixelUtil.getStatusBarHeight();
        int targetViewLeft = (screenWidth - originViewWidth) / 2;
        int targetViewTop = (screenHeight - originViewHeight) / 2 + PixelUtil.getStatusBarHeight();

        // Each delta equals the thumbnail centre minus the centre of that area, up to integer
        // rounding; with screen width 1080, left 100 and width 270, targetViewLeft is 405 and
        // deltaX is -305, the gap between centres 235 and 540.
        deltaX = originViewLeft - targetViewLeft;
        deltaY = originViewTop - targetViewTop;
        photoView.setTranslationX(deltaX);
        photoView.setTranslationY(deltaY);
    }

    protected void setProperty(int margin) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }
}
