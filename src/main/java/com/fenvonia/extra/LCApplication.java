/*
 * Application entry that stores a static handle to itself and sets up routing before any screen
 * opens. onCreate saves the instance read by the static getInstance used across the utilities,
 * initialises the utility library, registers the route table, starts ARouter and then attaches
 * ActivityStackManager so each screen created afterwards is tracked. Routes are fixed path, type
 * and class rows, grouped by the first path segment and handed to ARouter's LogisticsCenter.
 */
package com.fenvonia.extra;

import android.app.Application;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.fenvonia.extra.activity.ActivityStackManager;
import com.fenvonia.modulelogin.activity.LoginActivity;
import com.fenvonia.modulemain.activity.MainActivity;
import com.fenvonia.modulestatistic.activity.StatisticActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 应用入口。JPush 与 Bugly 只在用户同意隐私政策后由 LoginActivity 初始化。
 */
public class LCApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    private static LCApplication instance;

    /**
     * ARouter 路由表（路径 -> 页面）。ARouter 靠扫描 dex 找 @Route，这里直接登记。
     */
    private static final Object[][] ROUTES = {
            {"/arouter/service/interceptor", RouteType.PROVIDER, InterceptorServiceImpl.class},
            {"/login/LoginActivity", RouteType.ACTIVITY, LoginActivity.class},
            {"/main/MainActivity", RouteType.ACTIVITY, MainActivity.class},
            // course
            {"/course/CourseFragment", RouteType.FRAGMENT, com.fenvonia.modulecourse.fragment.CourseFragment.class},
            {"/course/CourseListActivity", RouteType.ACTIVITY, com.fenvonia.modulecourse.activity.CourseListActivity.class},
            {"/course/ReadingPlanActivity", RouteType.ACTIVITY, com.fenvonia.modulecourse.activity.ReadingPlanActivity.class},
            {"/course/GatherRefListActivity", RouteType.ACTIVITY, com.fenvonia.modulecourse.activity.GatherRefListActivity.class},
            {"/course/ReadingPlanListActivity", RouteType.ACTIVITY, com.fenvonia.modulecourse.activity.ReadingPlanListActivity.class},
            {"/course/CourseInClassActivity", RouteType.ACTIVITY, com.fenvonia.modulecourse.activity.CourseInClassActivity.class},
            // homework
            {"/homework/HomeworksFragment", RouteType.FRAGMENT, com.fenvonia.modulehomework.fragment.HomeworksFragment.class},
            {"/homework/HomeworkInClassActivity", RouteType.ACTIVITY, com.fenvonia.modulehomework.activity.HomeworkInClassActivity.class},
            // bbs
            {"/bbs/BBSFragment", RouteType.FRAGMENT, com.fenvonia.modulebbs.fragment.BbsFragmentV2.class},
            {"/bbs/CheckBBSActivity", RouteType.ACTIVITY, com.fenvonia.modulebbs.activity.CheckBBSActivity.class},
            {"/bbs/BBSSettingActivity", RouteType.ACTIVITY, com.fenvonia.modulebbs.activity.BBSSettingActivity.class},
            // mine, class, pay
            {"/mine/MineFragment", RouteType.FRAGMENT, com.fenvonia.modulemine.fragment.MineFragment.class},
            {"/message/NoticeInClassActivity", RouteType.ACTIVITY, com.fenvonia.moduleclass.activity.NoticeInClassActivity.class},
            {"/pay/PayActivity", RouteType.ACTIVITY, com.fenvonia.modulepay.PayActivity.class},
            // resource
            {"/resource/CocaResourceActivity", RouteType.ACTIVITY, com.fenvonia.moduleresource.activity.CocaResourceActivity.class},
            {"/resource/ResourceActivity", RouteType.ACTIVITY, com.fenvonia.moduleresource.activity.ResourceActivity.class},
            // statistic
            {"/statistic/StatisticActivity", RouteType.ACTIVITY, StatisticActivity.class},
    };

    public static LCApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the remaining steps so getInstance is already set while they run.
        instance = this;
        Utils.init(this);
        registerRoutes();
        ARouter.init(this);
        // No activity exists yet during Application.onCreate, so registering here still sees every
        // screen's creation.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }

    private static void registerRoutes() {
        // Registered before ARouter.init, which looks up its own interceptor service by route. ARouter
        // loads one group per call; the group is the first segment of the path.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        for (Object[] route : ROUTES) {
            String path = (String) route[0];
            // Text between the first and second slash: "/course/CourseListActivity" gives "course"
            // and "/arouter/service/interceptor" gives "arouter". Each path needs a second slash,
            // or indexOf returns -1 and substring throws.
            String group = path.substring(1, path.indexOf('/', 1));
            // The first row of a group creates its map; LinkedHashMap keeps groups and paths in
            // table order.
            if (!groups.containsKey(group)) {
                groups.put(group, new LinkedHashMap<>());
            }
            // Rows are read by position, so each must be path, RouteType, class, or a cast throws;
            // the remaining arguments pass no parameter types, priority -1 and extra
            // Integer.MIN_VALUE.
            groups.get(group).put(path, RouteMeta.build((RouteType) route[1], (Class<?>) route[2], path, group, null, -1, Integer.MIN_VALUE));
        }
        for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
            try {
                // The loader copies the group's whole map into ARouter's atlas when ARouter loads
                // that group.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), atlas -> atlas.putAll(group.getValue()));
            } catch (ReflectiveOperationException e) {
                // Rethrown unchecked, so startup stops instead of running with a group missing.
                throw new IllegalStateException(e);
            }
        }
    }
}
