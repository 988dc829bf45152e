/*
 * Full-width image preview on a zoomable PhotoView, filled from a file path, from a URL through
 * Glide, or by copying the drawable of an ImageView set beforehand. Each way of filling it also
 * installs a tap listener, so tapping the picture dismisses the dialog while taps beside it do
 * nothing.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * @Description 预览图片弹窗
 */
public class PhotoViewDialog extends Dialog {
    @BindView(R.id.pv)
    PhotoView pv;

    /**
     * Used only by build, and must be set through setImageView before build is called, or build
     * fails on a null reference.
     */
    private ImageView imageView;

    public PhotoViewDialog(Context context) {
        super(context, R.style.DialogStyle);
        init();

    }

    public PhotoViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected PhotoViewDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_photo_view1);
        setProperty(0);
        ButterKnife.bind(this);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }


    public void setImageViewBitmap(String path) {
        // decodeFile returns null when the path cannot be decoded, and the view then shows no
        // image.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        this.pv.setImageBitmap(bitmap);
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            // Taps outside the photo leave the dialog open.
            public void onOutsidePhotoTap() {

            }
        });
    }

    public void setImageViewUrl(String url) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.no_img);
        // Loading through the application context ties the request to the application rather than
        // to this dialog. The no_img placeholder shows until the image arrives.
        Glide.with(LCApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(this.pv);
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    public void build() {
        // Reuses the ImageView's drawable object rather than loading it again, so the picture
        // appears at once.
        this.pv.setImageDrawable(imageView.getDrawable());
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            public void onOutsidePhotoTap() {

            }
        });
    }

    /**
     * 设置dialog左右边距
     *
     * @param wd
     */
    protected void setProperty(int wd) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth()) - SizeUtil.dp2px(wd)/*控制对话框大小*/;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }
}
