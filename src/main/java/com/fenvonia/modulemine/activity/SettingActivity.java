/*
 * Builds the settings screen and handles its taps. onCreate shows the app version name and the
 * current cache size. Taps either open a dialog (clear cache, log out), start another screen
 * (password, phone number, privacy text, user agreement, phone dialer), or load an update checker
 * by class name. Logging out wipes local preferences, push tags and alias, and cookies, routes to
 * the login screen, then pops every tracked activity.
 */
package com.fenvonia.modulemine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.extra.ActivityManager;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.util.CacheUtil;
import com.fenvonia.extra.util.CookieUtil;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.librarycommon.util.ReflectUtils;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.priverio.base.PrivacyPolicyActivity;

/**
 * 设置中心
 */

public class SettingActivity extends BaseActivity {
    @BindView(R2.id.tb_setting)
    Toolbar tbSetting;
    @BindView(R2.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R2.id.tv_app_version_code)
    TextView tvAppVersionCode;
    @BindView(R2.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R2.id.ll_update_app)
    LinearLayout llUpdateApp;
    @BindView(R2.id.ll_update_password)
    LinearLayout llUpdatePassword;
    @BindView(R2.id.ll_update_phone)
    LinearLayout llUpdatePhone;
    @BindView(R2.id.ll_contact)
    LinearLayout llContact;
    @BindView(R2.id.tv_logout)
    TextView tvLogout;

    /**
     * Kept after onCreate, but only its versionName is read.
     */
    private PackageInfo pinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tbSetting.setTitle("设置");
        setSupportActionBar(tbSetting);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            pinfo = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            tvAppVersionCode.setText("当前版本：" + pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version label keeps whatever text the layout gives
            // it.
            e.printStackTrace();
        }

        tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());



    }

    @OnClick(R2.id.ll_clear_cache)
    public void onLlClearCacheClicked() {
        new AlertDialogWrapper.Builder(this).setIcon(R.mipmap.tips).setCancelable(true).setTitle("清除缓存").setMessage("当前缓存大小：" + CacheUtil.getCacheSize()).setPositiveButton("确定清除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After deleting, the size is read again so the label shows the new value rather
                // than the one shown in the dialog.
                CacheUtil.deleteCache();
                tvCacheSize.setText("缓存大小：" + CacheUtil.getCacheSize());
            }
        }).setNegativeButton("暂不清除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @OnClick(R2.id.ll_update_app)
    public void onLlUpdateAppClicked() {
        checkApkUpdate();
    }

    @OnClick(R2.id.ll_update_password)
    public void onLlUpdatePasswordClicked() {
        startActivity(new Intent(this, PasswordUpdateActivity.class));
    }

    @OnClick(R2.id.ll_update_phone)
    public void onLlUpdatePhoneClicked() {
        startActivity(new Intent(this, PhoneUpdateActivity.class));
    }

    @OnClick(R2.id.tv_logout)
    public void onTvLogoutClicked() {
        new AlertDialogWrapper.Builder(this).setMessage("确定退出登录么?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //清除缓存
                        PreferencesUtils.clearParmanentPreferencesByKey(LCApplication.getInstance(), "teachFileNoRemind");
                        PreferencesUtils.clearPreferences(LCApplication.getInstance());
                        // Both JPush calls pass the sequence number 2, which identifies these
                        // operations in JPush's result callbacks.
                        JPushInterface.cleanTags(LCApplication.getInstance(), 2);
                        JPushInterface.deleteAlias(LCApplication.getInstance(), 2);
                        CookieUtil.removeCookie();
                        // The login screen is reached through an ARouter path string, not an
                        // Intent, so this activity needs no class reference to the login module.
                        ARouter.getInstance().build("/login/LoginActivity").navigation();
                        ActivityManager.getActivityManager().popAllActivity();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

    }

    @OnClick(R2.id.ll_contact)
    public void onLlContactClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "01000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R2.id.ll_privacy)
    public void onLlPrivacyClicked() {


        // The privacy and user-agreement entries open the same activity and differ only in the
        // "title" extra.
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        intent.putExtra("title", "隐私政策");
        startActivity(intent);

    }

    @OnClick(R2.id.ll_user_agreement)
    public void onLlUserAgreementClicked() {

        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        intent.putExtra("title", "用户使用协议");
        startActivity(intent);

    }

    /**
     * 检测更新APK
     */
    private void checkApkUpdate() {
        // Loads the update checker by class name at runtime, so this module compiles without a
        // direct dependency on it. The constructor receives the activity and false, and updateApk
        // is then invoked on the new instance.
        ReflectUtils.reflect("com.fenvonia.moduleupdateapk.updateapk.CheckApkUpdate")
                .newInstance(this, false).method("updateApk");
    }

}
