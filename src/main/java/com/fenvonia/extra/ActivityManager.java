/*
 * Process-wide singleton whose one action delegates to ActivityStackManager, finishing every
 * tracked page while the process keeps running.
 */
package com.fenvonia.extra;

import com.fenvonia.extra.activity.ActivityStackManager;

/**
 * 页面栈的另一个入口，与 ActivityStackManager 是同一个栈。
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();

    public static ActivityManager getActivityManager() {
        return instance;
    }

    public void popAllActivity() {
        ActivityStackManager.getInstance().finishAllActivityWithoutClose();
    }
}
