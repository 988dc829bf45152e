/*
 * Places downloads in the app's download folder and opens files with another app. getDestFileName
 * ties each URL to one local name, so isExist and openFile look in the same place; openFile shares
 * an existing file through a FileProvider with read permission and otherwise hands the path itself
 * to the system.
 */
package com.fenvonia.extra.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.fenvonia.extra.LCApplication;

import java.io.File;

/**
 * 下载目录与文件打开。
 */
public class FileUtil {
    public static final String FILE_PROVIDER = "com.yh.priverio.gscapsule.fileProvider";

    /**
     * @return 下载目录，以分隔符结尾
     */
    public static String getDownloadDir() {
        File dir = LCApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // External storage may be unavailable and give null; the private files folder is used
        // instead.
        if (dir == null) {
            dir = new File(LCApplication.getInstance().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 下载地址对应的本地文件名：地址最后一段，去掉参数。
     */
    public static String getDestFileName(String url) {
        // For "a/b/report.pdf?id=1" the query is cut to give "a/b/report.pdf", then the last
        // segment "report.pdf" remains; a trailing slash leaves an empty name.
        String name = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        return name.substring(name.lastIndexOf('/') + 1);
    }

    public static boolean isExist(String url) {
        return new File(getDownloadDir() + getDestFileName(url)).exists();
    }

    /**
     * 打开文件：本地路径直接打开；网址先找已下载的副本，没有则交给浏览器。
     */
    public static void openFile(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the intent is started from the application context, which has no task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = path.startsWith("http") ? new File(getDownloadDir() + getDestFileName(path)) : new File(path);
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(LCApplication.getInstance(), FILE_PROVIDER, file);
            intent.setDataAndType(uri, getMimeType(file.getName()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setData(Uri.parse(path));
        }
        try {
            LCApplication.getInstance().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("没有可以打开此文件的应用");
        }
    }

    private static String getMimeType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }
}
