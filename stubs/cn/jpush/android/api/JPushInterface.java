// Stand-in for the JPush push service (not served to this build): it only records what the app
// asks for, so alias and tags set after sign-in and cleared at logout can be seen.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static boolean initialized;
    public static String alias;
    public static Set<String> tags = new HashSet<>();

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = new HashSet<>(newTags);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void cleanTags(Context context, int sequence) {
        tags = new HashSet<>();
    }
}
