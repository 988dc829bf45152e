/*
 * Formats millisecond timestamps with fixed patterns in the default locale and time zone. It also
 * turns a count of seconds into clock text and builds label lists of years, months and past days.
 */
package com.fenvonia.librarycommon.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeUtil {
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    private static String format(String pattern, long time) {
        // Builds a new formatter on every call, so calls from different threads never share one,
        // since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** 2020-05-01 */
    public static String getShortTime(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** 2020-05-01 08:30 */
    public static String getDateTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** 2020-05-01 08:30 */
    public static String getMediumTime(long time) {
        // Uses the same pattern as getDateTime.
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** 05-01 08:30 */
    public static String getTime(long time) {
        return format("MM-dd HH:mm", time);
    }

    /**
     * 秒数转成 时:分:秒，如 3725 -> "01:02:05"。
     */
    public static String timeText3(long seconds) {
        // For 3725: 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5; hours are not capped,
        // so 360000 prints "100:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 从 fromYear 到今年："2018年", "2019年", ... */
    public static List<String> getYear(int fromYear) {
        List<String> years = new ArrayList<>();
        for (String year : getYearNum(fromYear)) {
            years.add(year + "年");
        }
        return years;
    }

    /** 从 fromYear 到今年："2018", "2019", ... */
    public static List<String> getYearNum(int fromYear) {
        List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Both ends are included; a fromYear later than the current year yields an empty list.
        for (int year = fromYear; year <= thisYear; year++) {
            years.add(String.valueOf(year));
        }
        return years;
    }

    /** "1月" 到 "12月" */
    public static List<String> getMonth() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month + "月");
        }
        return months;
    }

    /** "1" 到 "12" */
    public static List<String> getMonthNum() {
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(String.valueOf(month));
        }
        return months;
    }

    /**
     * 从 date 往前数 count 天的日期（MM-dd），第一项是 date 当天。
     */
    public static List<String> getDate(Date date, int count) {
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A count of zero or less gives an empty list.
        for (int i = 0; i < count; i++) {
            dates.add(new SimpleDateFormat("MM-dd", Locale.getDefault()).format(calendar.getTime()));
            // Calendar carries each step back across month and year ends, so the day after 03-01
            // in the list is 02-28 or 02-29.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return dates;
    }
}
