/*
 * Narrows a TabLayout's indicator by giving each tab equal weight and fixed side margins.
 */
package com.fenvonia.extra.util;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtil {
    /**
     * 缩短指示条：给每个标签左右留出边距（dp）。
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Treats the TabLayout's first child as the LinearLayout strip holding the tab views; the
        // cast fails if that layout differs.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = SizeUtil.dp2px(leftDip);
            params.rightMargin = SizeUtil.dp2px(rightDip);
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
