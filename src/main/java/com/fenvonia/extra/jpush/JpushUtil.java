/*
 * Main-thread Handler that forwards push alias and tag updates to JPush; callers send a message
 * whose what is MSG_SET_ALIAS with a String in obj, or MSG_SET_TAGS with a Set of strings. Other
 * codes are ignored.
 */
package com.fenvonia.extra.jpush;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.fenvonia.extra.LCApplication;

import java.util.Set;

/**
 * 推送别名与标签：消息 1001 设置别名（登录账号），1002 设置标签（班级 id 集合）。
 */
public class JpushUtil {
    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_SET_TAGS = 1002;

    public static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SET_ALIAS) {
                // The message code is also passed as the sequence number identifying this
                // operation.
                JPushInterface.setAlias(LCApplication.getInstance(), MSG_SET_ALIAS, (String) msg.obj);
            } else if (msg.what == MSG_SET_TAGS) {
                JPushInterface.setTags(LCApplication.getInstance(), MSG_SET_TAGS, (Set<String>) msg.obj);
            }
        }
    };
}
