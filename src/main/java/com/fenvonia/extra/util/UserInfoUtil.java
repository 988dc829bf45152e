/*
 * True only when the stored user info string is neither null nor empty.
 */
package com.fenvonia.extra.util;

import android.text.TextUtils;

import com.fenvonia.librarycommon.util.PreferencesUtils;

public class UserInfoUtil {
    public static boolean haveUserInfo() {
        return !TextUtils.isEmpty(PreferencesUtils.getUserInfo());
    }
}
