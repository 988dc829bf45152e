/*
 * Maps a request failure to a user-facing message and shows it as a Toast or a warning-colored
 * SnackBar.
 */
package com.fenvonia.extra.util;

import android.view.View;

import com.fenvonia.libraryextra.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 把请求异常转成给用户看的提示。
 */
public class ThrowableUtil {
    public static String getMessage(Throwable e) {
        // Checked from most to least specific; an HttpException shows its status code, such as
        // 500, and any other exception gets the generic message.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof HttpException) {
            return "服务器错误（" + ((HttpException) e).code() + "）";
        }
        return "请求失败，请稍后重试";
    }

    public static void showSnackBar(Throwable e, View view) {
        SnackBarUtil.show(view, getMessage(e), R.color.colorWarning);
    }

    public static void showToast(Throwable e) {
        ToastUtil.showShortToast(getMessage(e));
    }
}
