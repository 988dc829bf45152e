/*
 * Formats a byte count with two decimals and a unit from B up to GB.
 */
package com.fenvonia.librarycommon.util;

import java.util.Locale;

public class FileSizeUtil {
    /**
     * 字节数转成易读的大小，如 1536 -> "1.50KB"。
     */
    public static String getPrintSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Division stops at GB, so 1024^4 bytes prints "1024.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.2f%s", value, units[unit]);
    }
}
