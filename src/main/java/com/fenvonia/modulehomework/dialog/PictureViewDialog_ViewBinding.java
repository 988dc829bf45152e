/*
 * Binds the pager, page label and save label of a PictureViewDialog from a root view, and routes
 * clicks on the save label to onTvSaveClicked. unbind nulls those fields and detaches the click
 * listener, and it may run only once.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class PictureViewDialog_ViewBinding implements Unbinder {
    private PictureViewDialog target;

    /**
     * Kept so unbind can remove the click listener from the same view after the dialog's field has
     * been nulled.
     */
    private View tvSaveView;

    @UiThread
    public PictureViewDialog_ViewBinding(PictureViewDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureViewDialog_ViewBinding(final PictureViewDialog target, View source) {
        this.target = target;

        target.vpPhotoView = Utils.findRequiredViewAsType(source, R.id.vp_photo_view, "field 'vpPhotoView'", ViewPager.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
        View view;
        // The save view is fetched once as a plain View, so the same instance serves both the
        // typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // ButterKnife's debouncing listener ignores further clicks until the previous one is
        // released on the main thread, so a rapid double tap saves once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvSaveClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpPhotoView = null;
        target.tvPage = null;
        target.tvSave = null;

        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
