/*
 * Gives an activity dark status-bar text and makes its content fit inside the system windows.
 */
package com.priverio.base.extutils

import android.app.Activity

import com.gyf.immersionbar.ImmersionBar

object ImmersionBarExt {

    fun init(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

}
