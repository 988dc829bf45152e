/*
 * Screen helpers based on the application's resources, so results follow the current display
 * metrics and configuration.
 */
package com.fenvonia.extra.util;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.fenvonia.extra.LCApplication;

public class SizeUtil {
    public static int dp2px(float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28
        // px.
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return resources().getDisplayMetrics().widthPixels;
    }

    public static boolean isTabletDevice() {
        return (resources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static Resources resources() {
        return LCApplication.getInstance().getResources();
    }
}
