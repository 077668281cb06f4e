/*
 * Turns backend time values into display text. Each public method sends its input to the private
 * parse, which tries epoch digits and then a list of date patterns in order. It then formats the
 * resulting Date with a fixed pattern. friendly_time compares the parsed time with the clock by
 * calendar day, through daysBetween and startOfDay. Each call builds its own SimpleDateFormat, so
 * no formatter is shared between threads.
 */
package com.lorlerio.financialapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 * Input is the backend's time text ("yyyy-MM-dd HH:mm:ss", or a date) or epoch millis as digits.
 * Nothing here throws or returns null: text that cannot be read comes back unchanged.
 */
public class TimeUtil {

    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 日期："2019-05-06 10:20:30" -> "2019-05-06"
     */
    public static String formatDate(String time) {
        if (time == null) {
            return "";
        }
        // "2019-05-06 10:20:30" matches FULL_PATTERN and gives "2019-05-06"; "20190506" takes the
        // yyyyMMdd branch and gives the same result.
        Date date = parse(time);
        if (date != null) {
            return format(date, DATE_PATTERN);
        }
        return time;
    }

    /**
     * 到期日："20190506" / "2019-05-06" -> "2019-05-06"
     */
    public static String formatDatfor(String time) {
        // Same rules as formatDate, so epoch digits and full timestamps are accepted here too.
        return formatDate(time);
    }

    /**
     * 统一成 "yyyy-MM-dd HH:mm:ss"，供 friendly_time 使用
     */
    public static String getTime(String time) {
        if (time == null) {
            return "";
        }
        Date date = parse(time);
        if (date != null) {
            return format(date, FULL_PATTERN);
        }
        return time;
    }

    /**
     * 友好时间：刚刚、N分钟前、N小时前（当天）、昨天、前天、N天前（10天内），否则为日期
     */
    public static String friendly_time(String time) {
        if (time == null) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        long diff = now.getTimeInMillis() - then.getTimeInMillis();
        int days = daysBetween(then, now);
        // Same calendar day: e.g. 45 minutes ago gives "45分钟前", and 3 h 20 min ago gives "3小时前"
        // because integer division drops the rest. A later time on the same day makes diff
        // negative, so minutes is below 1 and the result is 刚刚.
        if (days == 0) {
            long minutes = diff / (60 * 1000);
            long hours = diff / (60 * 60 * 1000);
            if (minutes < 1) {
                return "刚刚";
            } else if (hours < 1) {
                return minutes + "分钟前";
            }
            return hours + "小时前";
        } else if (days == 1) {
            return "昨天";
        } else if (days == 2) {
            return "前天";
        } else if (days > 2 && days <= 10) {
            return days + "天前";
        }
        // More than 10 days ago, or a later calendar day (days negative), falls through to the
        // plain date.
        return format(date, DATE_PATTERN);
    }

    /**
     * Whole calendar days from the day of {@code from} to the day of {@code to}.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = startOfDay(from);
        Calendar b = startOfDay(to);
        // Both sides are at midnight, so 23:59 yesterday and 00:01 today count as 1 day apart
        // although two minutes passed.
        long diff = b.getTimeInMillis() - a.getTimeInMillis();
        // Rounded, so a daylight-saving change does not shift the count.
        return (int) Math.round(diff / (24.0 * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Reads millis digits, "yyyyMMdd", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"
     * and "yyyy/MM/dd"; null when none fits.
     */
    private static Date parse(String text) {
        String s = text.trim();
        if (s.length() == 0) {
            return null;
        }
        // Exactly eight digits are read as yyyyMMdd; nine digits match neither digit rule and fall
        // through to the patterns, which all fail.
        if (s.matches("\\d{8}")) {
            return parse(s, "yyyyMMdd");
        }
        // E.g. 1557109230 (ten digits) is taken as seconds and multiplied by 1000, while
        // 1557109230000 is used as millis directly; more digits than a long holds make parseLong
        // fail and give null.
        if (s.matches("\\d{10,}")) {
            try {
                long millis = Long.parseLong(s);
                // Ten digits are seconds.
                if (s.length() == 10) {
                    millis = millis * 1000;
                }
                return new Date(millis);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Order matters: parse(String) stops once the pattern is satisfied and ignores trailing
        // text, so the date-only pattern placed first would drop the time part.
        String[] patterns = {FULL_PATTERN, "yyyy-MM-dd HH:mm", DATE_PATTERN, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            Date date = parse(s, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    private static Date parse(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Strict parsing refuses impossible values such as month 13 or 2019-02-30, instead of
        // rolling them into the following month.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
