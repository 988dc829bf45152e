/*
 * Shows a list of image strings as swipeable pages in a dialog sized from the display width, with
 * an "n/total" page label and a save action for the page on screen. Callers set the start page
 * with setCurrentItem, then pass the list to setListBeans, which builds the adapter and page
 * listener through initData. The field currentItem is shared by the label, the page listener and
 * the save click. While shown, the dialog is registered on the Otto bus and closes on any
 * DialogDismissEvent.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.adapter.PageAdapter;
import com.fenvonia.modulehomework.event.DialogDismissEvent;
import com.fenvonia.modulehomework.util.DownloadSaveImgUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PictureViewDialog extends Dialog {

    private Context mContext;
    @BindView(R2.id.vp_photo_view)
    ViewPager vpPhotoView;
    @BindView(R2.id.tv_page)
    TextView tvPage;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    private PageAdapter pageAdapter;
    /**
     * Zero-based index of the page on screen; it is set by setCurrentItem before the list arrives
     * and by onPageSelected afterwards.
     */
    private int currentItem;
    private List<String> listBeans = new ArrayList<>();

    public PictureViewDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        init();
    }

    public PictureViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    protected PictureViewDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        init();
    }

    private void init() {
        // The layout must be set before binding, because the bindings look up views in the window
        // and throw if a required id is missing.
        setContentView(R.layout.dialog_picture_view);
        setProperty(0);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop ties the dialogDismiss subscription
        // to the time the dialog is shown.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    public void initData() {
        pageAdapter = new PageAdapter(listBeans, mContext);
        vpPhotoView.setAdapter(pageAdapter);
        vpPhotoView.setCurrentItem(currentItem);
        // The label is one-based: with currentItem 2 and five entries it reads 3/5.
        tvPage.setText((currentItem+1) + "/" + listBeans.size());
        vpPhotoView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                tvPage.setText((currentItem+1) + "/" + listBeans.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The value is only stored here; it reaches the pager when setListBeans runs initData, so this
     * must be called first.
     */
    public void setCurrentItem(int position) {
        this.currentItem = position;
    }

    public void setListBeans(List<String> listBeans) {
        this.listBeans = listBeans;
        initData();
    }

    @OnClick(R2.id.tv_save)
    public void onTvSaveClicked() {
        // Saves the entry of the page on screen; listBeans must hold an entry at currentItem, or
        // get throws IndexOutOfBoundsException.
        DownloadSaveImgUtil.downloadImg(mContext, listBeans.get(currentItem));
    }

    protected void setProperty(int reduce) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕的宽度
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth() - SizeUtil.dp2px(reduce);
        // The width is the default display's pixel width less SizeUtil.dp2px(reduce); init passes
        // 0.
        lp.width = width;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    /**
     * Any DialogDismissEvent posted on the bus dismisses this dialog while it is shown.
     */
    @Subscribe
    public void dialogDismiss(DialogDismissEvent event) {
        this.dismiss();
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // The bus registration follows showing and dismissing, in onStart and onStop.
        super.setOnDismissListener(listener);
    }
}
