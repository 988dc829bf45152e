/*
 * Reads the status bar height from the platform's dimension resource by name, returning 0 when
 * that resource cannot be found.
 */
package com.fenvonia.extra.util;

import android.content.res.Resources;

import com.fenvonia.extra.LCApplication;

public class PixelUtil {
    public static int getStatusBarHeight() {
        Resources resources = LCApplication.getInstance().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
