/*
 * Wraps two private SharedPreferences files and picks one by name on each call. Every write goes
 * through apply, and every read supplies a default when the key is absent. The context-free
 * helpers at the bottom use the LCApplication instance and the normal file, so whatever they store
 * is wiped by clearPreferences.
 */
package com.fenvonia.librarycommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvonia.extra.LCApplication;

/**
 * 两个存储：普通配置（退出登录时清空）与永久配置（保存的账号、隐私政策同意等，退出登录后仍保留）。
 */
public class PreferencesUtils {
    private static final String NAME = "gscapsule";
    private static final String PERMANENT_NAME = "gscapsule_permanent";

    private static SharedPreferences normal(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences permanent(Context context) {
        return context.getSharedPreferences(PERMANENT_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows already sees the new value.
        normal(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Null when the key was never stored or has been cleared.
        return normal(context).getString(key, null);
    }

    public static void putInt(Context context, String key, int value) {
        normal(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return normal(context).getInt(key, defaultValue);
    }

    public static void clearPreferences(Context context) {
        // Only the normal file is cleared; the permanent file keeps every key.
        normal(context).edit().clear().apply();
    }

    public static void putPermanentString(Context context, String key, String value) {
        permanent(context).edit().putString(key, value).apply();
    }

    public static String getPermanentString(Context context, String key) {
        return permanent(context).getString(key, null);
    }

    public static void putPermanentLong(Context context, String key, long value) {
        permanent(context).edit().putLong(key, value).apply();
    }

    public static long getPermanentLong(Context context, String key) {
        // -1 marks a missing value, so a stored -1 cannot be told apart from no value.
        return permanent(context).getLong(key, -1);
    }

    public static void putPrivacyPolicyBoolean(Context context, String key, boolean value) {
        permanent(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPrivacyPolicyBoolean(Context context, String key) {
        return permanent(context).getBoolean(key, false);
    }

    public static void clearParmanentPreferencesByKey(Context context, String key) {
        // Removes a single key; it is the only method here that deletes anything from the
        // permanent file.
        permanent(context).edit().remove(key).apply();
    }

    public static String getUserInfo() {
        return getString(LCApplication.getInstance(), "USERINFO");
    }

    public static String getLoginId() {
        return getString(LCApplication.getInstance(), "LOGINID");
    }

    public static String getPassword() {
        return getString(LCApplication.getInstance(), "PASSWORD");
    }

    public static String getGsFactoryId() {
        return getString(LCApplication.getInstance(), "gsFactoryId");
    }

    public static void putGsFactoryId(String gsFactoryId) {
        putString(LCApplication.getInstance(), "gsFactoryId", gsFactoryId);
    }

    /**
     * 键盘弹出时的可见高度，LoginActivity 以 "displayHight" 写入。
     */
    public static int getDisplayHeight() {
        // Reader and writer share the key spelled "displayHight" and must keep it identical; -1
        // means no height has been stored.
        return getInt(LCApplication.getInstance(), "displayHight", -1);
    }

    public static void putDisplayHeight(int displayHeight) {
        putInt(LCApplication.getInstance(), "displayHight", displayHeight);
    }
}
