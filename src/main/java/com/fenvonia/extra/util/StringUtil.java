/*
 * String helpers: a check for text that parses as an int, and a character sort.
 */
package com.fenvonia.extra.util;

import java.util.Arrays;

public class StringUtil {
    public static boolean isStr2Num(String str) {
        try {
            // Null, empty or out-of-int-range text gives false.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 选项字母排序，如 "CA" -> "AC"。
     */
    public static String sortString(String str) {
        char[] chars = str.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
