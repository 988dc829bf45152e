/*
 * Lists a folder into a UI list and downloads files into the download directory, reporting through
 * the progress bar, snackbars, toasts and a dialog. Server calls go through SourceService as Rx
 * observables added to the activity's compositeSubscription, while file bytes come from
 * OkHttpUtils FileCallBack. A single download uses the progress bar's visibility as its busy flag,
 * runs onDownloaded, then records the download on the server. A folder download lists the folder,
 * adds its entry count to fileQuantity, fetches each file and runs onDownloaded when the count
 * reaches zero.
 */
package com.fenvonia.moduleresource.util;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 资源首页和共享资源的文件夹列表与下载：单个文件（进度条、下载记录、询问是否打开）和整个文件夹。
 */
public class DownloadHelper {
    private final BaseActivity activity;
    private final ProgressBar progressBar;
    // 单个文件下载完成后刷新列表
    private final Runnable onDownloaded;
    private final SourceService sourceService;
    // 批量下载时剩余的文件数量
    private int fileQuantity;

    public DownloadHelper(BaseActivity activity, ProgressBar progressBar, Runnable onDownloaded) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.onDownloaded = onDownloaded;
        sourceService = HttpMethod.getInstance(activity).create(SourceService.class);
    }

    /**
     * 列出文件夹：结束下拉刷新，"00" 时把文件交给 show、空文件夹显示 noData，"91" 重新登录；出错时显示 noData。
     */
    public void loadFolder(Observable<SearchResourceBean> observable, SwipeRefreshLayout refresh, View noData, Action1<List<SearchResourceBean.DataBean>> show) {
        // The subscription goes into the activity's compositeSubscription instead of being
        // returned, so the caller can't cancel this one request by itself.
        activity.compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows noData but keeps whatever list the view already
                        // holds.
                        refresh.setRefreshing(false);
                        noData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SearchResourceBean bean) {
                        refresh.setRefreshing(false);
                        if ("00".equals(bean.getResultCd())) {
                            // A null list counts as empty, so show always gets a non-null list and
                            // noData appears for an empty folder.
                            List<SearchResourceBean.DataBean> data = bean.getData() == null ? new ArrayList<>() : bean.getData();
                            show.call(data);
                            noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                }));
    }

    public void downloadFile(final DownloadResourceEntity entity) {
        // Any state but GONE counts as busy; the bar turns VISIBLE in onBefore and back to GONE on
        // error or success.
        if (progressBar.getVisibility() != View.GONE) {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
            return;
        }
        // The file id is used directly as the URL, and the saved name is derived from it by
        // FileUtil.getDestFileName.
        String url = entity.getResourceFileId();
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(url)) {
            @Override
            public void onBefore(Request request, int id) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // Scaling by 100 assumes a fraction; e.g. 0.42 sets the bar to 42.
                progressBar.setProgress((int) (100 * progress));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                progressBar.setVisibility(View.GONE);
                SnackBarUtil.show(progressBar, "下载文件出错！", R.color.colorWarning);
            }

            @Override
            public void onResponse(final File response, int id) {
                progressBar.setVisibility(View.GONE);
                // The current folder is reloaded before the dialog appears, and the download is
                // reported whether or not the user opens the file.
                onDownloaded.run();
                report(entity);
                // Skips the dialog when the activity is finishing, so no dialog is attached to an
                // activity that is going away; the file stays saved.
                if (!activity.isFinishing()) {
                    new AlertDialogWrapper.Builder(activity)
                            .setIcon(R.mipmap.icon_single_selected)
                            .setCancelable(true)
                            .setTitle("下载成功")
                            .setMessage("是否立即打开？")
                            .setPositiveButton("确定", (dialog, which) -> FileUtil.openFile(response.getAbsolutePath()))
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                            .show();
                }
            }
        });
    }

    // 向服务器登记这次下载
    private void report(DownloadResourceEntity entity) {
        // Failures of this report are ignored; only "91" has an effect, forcing a new login.
        activity.compositeSubscription.add(sourceService.downloadResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                }));
    }

    public void downloadDirectory(ListResourceEntity entity) {
        activity.compositeSubscription.add(sourceService.listResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtil.show(progressBar, "获取文件夹列表出错！", R.color.colorWarning);
                    }

                    @Override
                    public void onNext(ListResourceBean bean) {
                        // "91" is checked before "00" so an expired login never reaches the error
                        // snackbar.
                        if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                            return;
                        }
                        if (!"00".equals(bean.getResultCd())) {
                            SnackBarUtil.show(progressBar, "获取文件夹列表出错！", R.color.colorWarning);
                            return;
                        }
                        // An empty folder leaves fileQuantity unchanged, so no completion callback
                        // runs for it.
                        if (bean.getResourceVoList() == null || bean.getResourceVoList().isEmpty()) {
                            ToastUtil.showShortToast("此文件夹是空文件夹");
                            return;
                        }
                        // The count is raised for the whole list before any download starts, so a
                        // file that finishes at once can't drive it to zero too early; e.g. 3
                        // files take fileQuantity from 0 to 3.
                        fileQuantity += bean.getResourceVoList().size();
                        for (ListResourceBean.ResourceVoListBean resourceVo : bean.getResourceVoList()) {
                            downloadOne(resourceVo.getResourceFileId());
                        }
                    }
                }));
    }

    private void downloadOne(String url) {
        // When FileUtil.isExist reports the url as present, the network is skipped but the file
        // still counts down, so a folder of present files completes at once.
        if (FileUtil.isExist(url)) {
            countDown();
            return;
        }
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(url)) {
            @Override
            public void onError(Call call, Exception e, int id) {
                SnackBarUtil.show(progressBar, "下载文件出错！", R.color.colorWarning);
                // Failures count down too, so the folder still completes and the final toast
                // appears even when some files failed.
                countDown();
            }

            @Override
            public void onResponse(File response, int id) {
                countDown();
            }
        });
    }

    /**
     * The completion step runs only when the count reaches exactly zero; e.g. 3, 2, 1, 0 fires it
     * once.
     */
    private void countDown() {
        fileQuantity--;
        if (fileQuantity == 0) {
            onDownloaded.run();
            ToastUtil.showShortToast("文件夹下所有文件下载完成");
        }
    }
}
