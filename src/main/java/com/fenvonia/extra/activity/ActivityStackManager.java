/*
 * Keeps every live activity in creation order, adding on create and removing on destroy through
 * lifecycle callbacks, so all can be finished at once. The list is unsynchronised; lifecycle
 * callbacks arrive on the main thread.
 */
package com.fenvonia.extra.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录所有打开的页面（由 LCApplication 注册的生命周期回调维护）。
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager instance = new ActivityStackManager();
    /**
     * Holds strong references until each activity's destroy callback runs.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    /**
     * 关闭所有页面，进程保留。
     */
    public void finishAllActivityWithoutClose() {
        // A copy is walked because finish leads later to onActivityDestroyed; the list is cleared
        // at once, so those later removals find nothing.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
