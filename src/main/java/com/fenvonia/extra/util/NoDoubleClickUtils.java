/*
 * Two independent app-wide click gates with separate timestamps, both synchronised on the class.
 */
package com.fenvonia.extra.util;

/**
 * 防重复点击：返回 true 表示这次点击应忽略。
 */
public class NoDoubleClickUtils {
    private static final int DOUBLE_CLICK_TIME = 500;
    private static final int INTERVAL_CLICK_TIME = 1000;
    private static long lastClickTime = -INTERVAL_CLICK_TIME;
    private static long lastIntervalClickTime = -INTERVAL_CLICK_TIME;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Every call moves the timestamp, so steady taps 400 ms apart are all rejected after the
        // first; a clock that moved backwards counts as not double.
        boolean isDouble = now >= lastClickTime && now - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickTime = now;
        return isDouble;
    }

    public static synchronized boolean isIntervalClick() {
        long now = System.currentTimeMillis();
        // Unlike isDoubleClick, a rejected click leaves the timestamp alone, so at most one click
        // passes per full second.
        if (now >= lastIntervalClickTime && now - lastIntervalClickTime < INTERVAL_CLICK_TIME) {
            return true;
        }
        lastIntervalClickTime = now;
        return false;
    }
}
