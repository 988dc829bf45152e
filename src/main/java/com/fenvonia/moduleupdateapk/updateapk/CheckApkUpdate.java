/*
 * Checks the server for a newer build and, when one exists, asks the user, downloads the package
 * under a progress dialog and hands it to the system installer. updateApk fetches on an IO thread
 * and handles the reply on the main thread; the dialog's positive button calls download, and
 * download's success callback calls install. The auto flag only suppresses the "up to date" toast
 * and the error toast, so an automatic check shows nothing unless an update is found. The
 * subscription is stored only when the host activity is a BaseActivity.
 */
package com.fenvonia.moduleupdateapk.updateapk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查新版本：有更新时询问后下载安装包并打开安装；没有更新时只在手动检查（auto 为 false）时提示。
 * 各页面按类名反射调用：new CheckApkUpdate(activity, auto).updateApk()。
 */
public class CheckApkUpdate {
    /**
     * The activity is used for both dialogs, for looking up the installed version and for starting
     * the installer.
     */
    private final Activity activity;
    private final boolean auto;

    public CheckApkUpdate(Activity activity, boolean auto) {
        this.activity = activity;
        this.auto = auto;
    }

    public void updateApk() {
        Subscription subscription = HttpMethod.getInstance(LCApplication.getInstance()).create(UpdateService.class)
                .getLatestVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An update is offered only when the result code is "00" and the server number
                    // is strictly greater; for example, server 12 against installed 11 shows the
                    // dialog, while 11 against 11 goes to the toast branch.
                    if ("00".equals(bean.getResultCd()) && bean.getVersionCode() > currentVersionCode()) {
                        askToUpdate(bean);
                    } else if (!auto) {
                        ToastUtil.showShortToast("已是最新版本");
                    }
                }, e -> {
                    if (!auto) {
                        ThrowableUtil.showToast(e);
                    }
                });
        // Only a BaseActivity host receives the subscription in its compositeSubscription; for any
        // other Activity type it is not stored anywhere.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).compositeSubscription.add(subscription);
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any server version code above 0 then counts as
     * newer.
     */
    private int currentVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void askToUpdate(ApkVersionBean bean) {
        new AlertDialogWrapper.Builder(activity)
                .setTitle("发现新版本 " + bean.getVersionName())
                .setMessage(bean.getDescription())
                .setPositiveButton("立即更新", (dialog, which) -> download(bean.getUrl()))
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void download(String url) {
        // An outside tap cannot cancel the progress dialog; it is closed only in onError or
        // onResponse.
        MaterialDialog progress = new MaterialDialog.Builder(activity)
                .canceledOnTouchOutside(false)
                .content("正在下载新版本...")
                .progress(false, 100)
                .show();
        // The file is written to FileUtil's download directory under the name
        // FileUtil.getDestFileName derives from the URL.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(url)) {
            @Override
            public void inProgress(float p, long total, int id) {
                // The value is scaled by 100 to fit the dialog's maximum of 100, and the cast
                // truncates, so 0.425 shows as 42.
                progress.setProgress((int) (p * 100));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                progress.dismiss();
                ToastUtil.showShortToast("下载文件出错！");
            }

            @Override
            public void onResponse(File file, int id) {
                progress.dismiss();
                install(file);
            }
        });
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A FileProvider content URI is passed rather than a file path; the authority
        // FileUtil.FILE_PROVIDER has to match a provider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(LCApplication.getInstance(), FileUtil.FILE_PROVIDER, file),
                "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
