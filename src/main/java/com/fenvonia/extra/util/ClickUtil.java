/*
 * One gate for the whole app: the first click passes, later ones need 500 ms since the last
 * passing click, and a clock that moved backwards lets the next click through.
 */
package com.fenvonia.extra.util;

/**
 * 返回 true 表示可以处理这次点击（距上次处理已超过 500 毫秒）。
 */
public class ClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now < lastClickTime || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
