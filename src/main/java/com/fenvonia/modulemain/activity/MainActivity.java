/*
 * Hosts the app's main screen: a four-page ViewPager with a bottom tab bar. Each tab's
 * RelativeLayout and TextView are marked selected to match the current page. The pages are
 * fragments fetched from ARouter by path, and their list order sets the page index used by the tab
 * handlers and by onPageSelected. onCreate also starts an update check through reflection, may
 * show a notification-permission prompt, and subscribes to Otto events that toggle badge views.
 * The activity also handles back presses with a double-press-to-exit rule, and it hides the
 * keyboard when the user taps outside a focused EditText.
 */
package com.fenvonia.modulemain.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.event.NewTeachingEvent;
import com.fenvonia.extra.event.NoticeCountEvent;
import com.fenvonia.extra.util.NotificationSettingUtil;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.librarycommon.view.MainViewPager;
import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulemain.dialog.NotificationEnabledDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity {
    private static final int RC_CAMERA_AND_WRITE_EXTERNAL_STORAGE = 100;

    @BindView(R2.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R2.id.tv_course)
    TextView tvCourse;
    @BindView(R2.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R2.id.rl_homework)
    RelativeLayout rlHomework;
    @BindView(R2.id.tv_homework)
    TextView tvHomework;
    @BindView(R2.id.tv_homework_num)
    TextView tvHomeworkNum;
    @BindView(R2.id.rl_bbs)
    RelativeLayout rlBbs;
    @BindView(R2.id.tv_bbs)
    TextView tvBbs;
    @BindView(R2.id.tv_bbs_num)
    TextView tvBbsNum;
    @BindView(R2.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R2.id.tv_mine)
    TextView tvMine;
    @BindView(R2.id.tv_mine_num)
    TextView tvMineNum;
    @BindView(R2.id.ll_bottom_menu)
    LinearLayout llBottomMenu;
    @BindView(R2.id.vp_main)
    MainViewPager vpMain;


    private List<Fragment> fragments;//定义要装fragment的列表
    /**
     * Set for two seconds after the first back press. A second press inside that window goes to
     * the home screen.
     */
    private Boolean exit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(vpMain).init();

        // The limit of 5 is above the page count of 4, so every page stays created once it has
        // been loaded instead of being recreated on swipes.
        vpMain.setOffscreenPageLimit(5);

        // An intent extra "from" of "jpush" opens the second page; any other value, or no value,
        // opens the first page.
        if (getIntent().getStringExtra("from") != null && !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            initViewPager(getIntent().getStringExtra("from"));
        } else {
            initViewPager("");
        }

        checkApkUpdate();

        checkNotificationEnabled();

        //注册otto
        BusProvider.getInstance().register(this);
    }

    /**
     * Scrolls with animation only from the neighbouring page. For example, from page 3 it jumps
     * straight to page 0 without sliding past pages 2 and 1.
     */
    @OnClick(R2.id.rl_course)
    public void onRlCourseClicked() {
        if (vpMain.getCurrentItem() == 1) {
            vpMain.setCurrentItem(0);
        } else {
            vpMain.setCurrentItem(0, false);
        }

    }
    @OnClick(R2.id.rl_homework)
    public void onRlHomeworkClicked() {
        // Animates only from the adjacent pages 0 and 2; from page 3 it jumps.
        if (vpMain.getCurrentItem() == 0 || vpMain.getCurrentItem() == 2) {
            vpMain.setCurrentItem(1);
        } else {
            vpMain.setCurrentItem(1, false);
        }
    }

    @OnClick(R2.id.rl_bbs)
    public void onRlBBSClicked() {
        // Animates only from the adjacent pages 1 and 3; from page 0 it jumps.
        if (vpMain.getCurrentItem() == 1 || vpMain.getCurrentItem() == 3) {
            vpMain.setCurrentItem(2);
        } else {
            vpMain.setCurrentItem(2, false);
        }
    }

    @OnClick(R2.id.rl_mine)
    public void onRlMineClicked() {
        // Animates only from page 2, the only page next to the last one.
        if (vpMain.getCurrentItem() == 2) {
            vpMain.setCurrentItem(3);
        }else {
            vpMain.setCurrentItem(3, false);
        }
    }


    private void initViewPager(String from) {
        fragments = new ArrayList<>();
        // The order of the adds fixes the indices: 0 course, 1 homework, 2 bbs, 3 mine. This order
        // must match the click handlers and the switch in onPageSelected.
        Fragment courseFragment = (Fragment) ARouter.getInstance().build("/course/CourseFragment").navigation();
        fragments.add(courseFragment);
        Fragment homeworkFragment = (Fragment) ARouter.getInstance().build("/homework/HomeworksFragment").navigation();
        fragments.add(homeworkFragment);
        Fragment bbsFragment = (Fragment) ARouter.getInstance().build("/bbs/BBSFragment").navigation();
        fragments.add(bbsFragment);
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/mine/MineFragment").navigation();
        fragments.add(mineFragment);

        vpMain.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });


        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case clears all four tabs first, so exactly one tab pair stays selected.
                switch (position) {
                    case 0:
                        cancelSelected();
                        rlCourse.setSelected(true);
                        tvCourse.setSelected(true);
                        break;
                    case 1:
                        cancelSelected();
                        rlHomework.setSelected(true);
                        tvHomework.setSelected(true);
                        break;
                    case 2:
                        cancelSelected();
                        rlBbs.setSelected(true);
                        tvBbs.setSelected(true);
                        break;
                    case 3:
                        cancelSelected();
                        rlMine.setSelected(true);
                        tvMine.setSelected(true);
                        break;
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The course tab is marked selected by hand because setCurrentItem does not call
        // onPageSelected when the item is already 0. For jpush, the change from 0 to 1 does call
        // onPageSelected, which then moves the selection to the homework tab.
        if ("jpush".equals(from)) {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(1);
        } else {
            rlCourse.setSelected(true);
            tvCourse.setSelected(true);
            vpMain.setCurrentItem(0);
        }
    }

    /**
     * Clears the selected state of all four tab containers and their labels.
     */
    private void cancelSelected() {
        rlCourse.setSelected(false);
        tvCourse.setSelected(false);
        rlHomework.setSelected(false);
        tvHomework.setSelected(false);
        rlBbs.setSelected(false);
        tvBbs.setSelected(false);
        rlMine.setSelected(false);
        tvMine.setSelected(false);
    }

    @Override
    public void onBackPressed() {
        // The back press reaches super.onBackPressed and its registered callbacks only when the
        // dispatcher has an enabled callback and page 2 is showing. In every other case the
        // double-press-to-exit rule applies.
        if (!getOnBackPressedDispatcher().hasEnabledCallbacks() || vpMain.getCurrentItem() != 2) {
            if (exit) {
                // Starts the home screen instead of finishing, so this activity stays in its task
                // in the background.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                SnackBarUtil.show(vpMain, "再按一次退出应用", R.color.colorAccent);
                exit = true;
                // Clears the flag 2000 ms later, so two presses more than two seconds apart both
                // show the snackbar.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exit = false;
                    }
                }, 2000);
            }
        } else {
            super.onBackPressed();
        }
    }

    //订阅是否有新课程
    @Subscribe
    public void hasNewTeaching(NewTeachingEvent newTeachingEvent) {
        // Shows or hides the course tab badge according to the event's hasNew flag.
        if (newTeachingEvent.hasNew) {
            tvCourseNum.setVisibility(View.VISIBLE);
        } else {
            tvCourseNum.setVisibility(View.GONE);
        }
    }

    //订阅消息中心未读消息数
    @Subscribe
    public void hasNewNoticeCount(NoticeCountEvent noticeCountEvent) {
        // The unread-notice badge sits on the mine tab.
        if (noticeCountEvent.hasNew) {
            tvMineNum.setVisibility(View.VISIBLE);
        } else {
            tvMineNum.setVisibility(View.GONE);
        }
    }

    //点击空白处关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN gets the keyboard check; it then continues through the normal dispatch.
        // Other actions go to the window and, if the window does not consume them, to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only the vertical band is tested. A touch whose y is strictly between the EditText's top
        // and bottom keeps the keyboard open at any x. A null or non-EditText focus never hides
        // it.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void checkApkUpdate() {
        // Loads the update class by name at runtime, constructs it with this activity and true,
        // and then calls its updateApk method.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate").newInstance(this, true).method("updateApk");
    }

    private void checkNotificationEnabled() {
        // While notifications are enabled, each launch stores the current time. This pushes any
        // later prompt back until seven days after the last launch with notifications enabled.
        if (NotificationSettingUtil.isNotificationEnabled(MainActivity.this)) {
            PreferencesUtils.putPermanentLong(MainActivity.this, "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
        } else {
            // A stored value of -1 is treated as "no time recorded yet". The current time is
            // stored instead of prompting, so the first prompt can come no sooner than seven days
            // later.
            if (PreferencesUtils.getPermanentLong(MainActivity.this, "notificationEnabledTime") == -1) {
                PreferencesUtils.putPermanentLong(MainActivity.this, "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
            } else {
                // 距上次记录超过7天再提示
                Long checkTime = PreferencesUtils.getPermanentLong(MainActivity.this, "notificationEnabledTime") + 604800000L;
                // The prompt shows only if more than seven days have passed since the stored time.
                // For example, with a stored time of T, the dialog shows once the current time
                // exceeds T + 604800000.
                if ((TimeUtil.getCurrentTimeInLong() > checkTime)) {
                    NotificationEnabledDialog dialog = new NotificationEnabledDialog(MainActivity.this);
                    dialog.setNavigatorListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NotificationSettingUtil.gotoNotificationSetting(MainActivity.this);
                            dialog.dismiss();
                        }
                    });

                    dialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                    // Both buttons dismiss the dialog, so any dismissal stores the current time
                    // and restarts the seven-day wait.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            PreferencesUtils.putPermanentLong(LCApplication.getInstance(), "notificationEnabledTime", TimeUtil.getCurrentTimeInLong());
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so that after this point Otto no longer
        // delivers events to the destroyed activity's views.
        BusProvider.getInstance().unregister(this);
    }
}
