/*
 * Shows text in a short toast, taking the LCApplication instance as its context.
 */
package com.fenvonia.extra.util;

import android.widget.Toast;

import com.fenvonia.extra.LCApplication;

public class ToastUtil {
    public static void showShortToast(String text) {
        Toast.makeText(LCApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
