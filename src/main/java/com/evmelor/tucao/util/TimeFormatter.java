/*
 * Turns numbers and timestamp strings into short display text: minutes-and-seconds durations,
 * compact counts with k or w suffixes, and Chinese relative times. formatRelativeTime parses its
 * input with parseTimestamp. It then compares the time with the current clock, hour and day of
 * year to choose how coarse the output is. padZero gives every field two digits.
 */
package com.evmelor.tucao.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {
    /**
     * @descp 输出时长 00：23
     */
    public static String formatDuration(long seconds) {
        // For 83 seconds, min is 1 and sec is 23, which gives "01:23". Minutes are not folded into
        // hours, so 3700 gives "61:40".
        long min = seconds / 60;
        long sec = seconds % 60;
        return padZero(Long.toString(min)) + ":" + padZero(Long.toString(sec));
    }

    /**
     * @descp 输出数量 1.23k / 3.45w
     */
    public static String formatCount(long count) {
        StringBuilder builder = new StringBuilder();
        if (count >= 0 && count < 1000) {
            //0-999
            builder.append(Long.toString(count));
        } else if (count >= 1000 && count < 10000) {
            //1000-9999
            float fCount = count * 1.0f / 1000f;
            // For 1234 the value is 1.234, which formats as "1.23k"; the default locale may use a
            // comma as the decimal separator.
            builder.append(String.format(Locale.getDefault(), "%.2f", fCount));
            builder.append("k");
        } else if (count >= 10000 && count < 100000) {
            // For 15000 the value is 1.5, which gives "1.50w".
            float fCount = count * 1.0f / 10000f;
            builder.append(String.format(Locale.getDefault(), "%.2f", fCount));
            builder.append("w");
        } else {
            float fCount = count * 1.0f / 10000f;
            // Counts of 100000 and above keep one decimal, so 100000 gives "10.0w", the value main
            // prints.
            builder.append(String.format(Locale.getDefault(), "%.1f", fCount));
            builder.append("w");
        }
        return builder.toString();
    }

    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间解析为毫秒时间戳，解析失败返回 0
     */
    private static long parseTimestamp(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, the result stays 0, so formatRelativeTime measures from the epoch and
        // ends in the full-date branch.
        long timestamp = 0;
        try{
            Date date = formatter.parse(time);
            timestamp = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 格式化时间进行显示
     */
    public static String formatRelativeTime(String time) {
        long timestamp = parseTimestamp(time);
        long cur = System.currentTimeMillis();
        // The difference is in whole seconds, and a time in the future gives a negative value that
        // the first branch reports as just now.
        long difference = (cur - timestamp) / 1000;
        String result = "";
        long hourOfDay = new Date().getHours();
        long dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Current hour plus one, with hour 0 mapped to 1. At 10:xx this is 11: under 11 hours
        // shows hours ago, under 24+11 hours shows yesterday, under 24*(dayOfYear-1)+11 hours
        // (since the year began) shows month and day.
        hourOfDay = hourOfDay >= 1 ? hourOfDay + 1 : 1;

        if (difference < 60) {
            result = "刚刚";
        } else if (difference < 3600) {
            result = (difference / 60) + "分钟前";
        } else if (difference < 3600 * hourOfDay) {
            result = (difference / 3600) + "小时前";
        } else if (difference < 3600 * (24 + hourOfDay)) {
            Date date = new Date(timestamp);
            // Hours and minutes come from the parsed time in the default time zone, for example
            // "昨天 09:05".
            result = "昨天 " + padZero(date.getHours() + "") + ":" + padZero(date.getMinutes() + "");
        } else if (difference < (3600 * (24 * (dayOfYear - 1) + hourOfDay))) {
            Date date = new Date(timestamp);
            // Date months start at zero, hence the +1, so 3 March at 14:07 gives "03月03日 14:07".
            result = padZero((date.getMonth() + 1) + "") + "月" +
                    padZero(date.getDate() + "") + "日 " +
                    padZero(date.getHours() + "") + ":" + padZero(date.getMinutes() + "");
        } else {
            Date date = new Date(timestamp);
            // getYear counts years since 1900, hence the added 1900.
            result = (1900 + date.getYear()) + "-" + padZero((date.getMonth() + 1) + "") +
                    "-" + padZero(date.getDate() + "") + " " +
                    padZero(date.getHours() + "") + ":" +
                    padZero(date.getMinutes() + "");
        }
        return result;
    }

    public static String padZero(String time) {
        String result = time;
        // Only one-character strings are padded, so "7" becomes "07" while "61" and an empty
        // string are returned unchanged.
        if (time.length() == 1) {
            result = "0" + time;
        }
        return result;
    }

    public static void main(String[] args) {
        System.out.println(formatCount(100000));
    }
}
