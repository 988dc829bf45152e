/*
 * Full-width preview of a remote image with a save button. setImageUrl loads the picture through
 * Glide and makes a tap on it dismiss the dialog. The button only forwards clicks to the listener
 * given to setTvSaveListener, so the caller does the saving.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewsDialog extends Dialog {
    @BindView(R.id.pv)
    PhotoView pv;
    @BindView(R.id.tv_save)
    TextView tvSave;

    public PhotoViewsDialog(Context context) {
        super(context, R.style.DialogStyle);
        init();

    }

    public PhotoViewsDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected PhotoViewsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_photo_views);
        // Binding follows setContentView so that pv and tvSave exist for the setters.
        setProperty(0);
        ButterKnife.bind(this);
    }

    public void setImageUrl(String url){
        // No placeholder is set, so the view shows nothing until Glide delivers the image.
        Glide.with(getContext()).load(url).into(pv);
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
     * The button has no default click handler and does nothing until this is called.
     */
    public void setTvSaveListener(View.OnClickListener onClickListener){
        tvSave.setOnClickListener(onClickListener);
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
