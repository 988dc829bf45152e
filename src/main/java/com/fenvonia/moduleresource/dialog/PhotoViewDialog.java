/*
 * Shows a zoomable, full-width preview of one remote image. The caller sets the thumbnail
 * ImageView and the image URL, then calls build(). build() loads a resized version of the image
 * into the PhotoView, using the thumbnail's current drawable as the placeholder. Tapping the photo
 * dismisses the dialog.
 */
package com.fenvonia.moduleresource.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewDialog extends Dialog {

    @BindView(R2.id.pv)
    PhotoView pv;
    /**
     * Only its current drawable is read, as the placeholder, so the thumbnail stays visible until
     * the larger image arrives.
     */
    private ImageView imageView;
    private String imgUrl;

    public PhotoViewDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        init();
    }

    public PhotoViewDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected PhotoViewDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_photo_view);
        setProperty(0);
        ButterKnife.bind(this);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * setImageView and setImgUrl must be called first; with a null imageView, the getDrawable call
     * fails.
     */
    public void build() {
        RequestOptions options = new RequestOptions();
        options.placeholder(imageView.getDrawable());

        // The resize query is appended as-is, so "a.jpg" becomes
        // "a.jpg?x-oss-process=image/resize,w_2880". Glide is bound to the dialog's context here,
        // unlike in MyDownloadPhotoViewDialog.
        Glide.with(getContext())
                .load(imgUrl + "?x-oss-process=image/resize,w_2880")
                .apply(options)
                .into(pv);

        // Replaces any earlier tap listener on the PhotoView; only a tap on the photo itself
        // closes the preview.
        pv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dismiss();
            }

            // Taps outside the image leave the dialog open (PhotoView 1.2.4 has no such callback).
            public void onOutsidePhotoTap() {

            }
        });
    }

    /**
     * A margin of 0 makes the window as wide as the display. The null background leaves only the
     * layout's background.
     */
    protected void setProperty(int margin) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(margin);
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(null);
    }
}
