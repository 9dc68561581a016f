package com.zy.gamapp.utils;

import com.zy.gamapp.helper.AgeCalculator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times for display: ages from birthdays, "3分钟前"-style times of past events, and
 * patterned dates.
 */
public class DateUtils {

    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Whole years since [birthday] (yyyy-MM-dd), 0 when unreadable. */
    public static int getAge(String birthday) {
        return AgeCalculator.calculateAge(birthday);
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** A past moment relative to now ("刚刚", "5分钟前"...); a future one as a date and time. */
    public static String formatTime(long millis) {
        if (millis > System.currentTimeMillis()) {
            return format(millis, "yyyy-MM-dd HH:mm");
        }
        return getTimeSpan(new Date(), new Date(millis));
    }

    /** How long before [now] [then] was: minutes and hours within a day, then days, then the date. */
    public static String getTimeSpan(Date now, Date then) {
        long span = now.getTime() - then.getTime();
        if (span < MINUTE) {
            return "刚刚";
        } else if (span < HOUR) {
            return span / MINUTE + "分钟前";
        } else if (span < DAY) {
            return span / HOUR + "小时前";
        } else if (span < 7 * DAY) {
            return span / DAY + "天前";
        }
        return format(then.getTime(), "yyyy-MM-dd");
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** True when at least seven days have passed since [millis]. */
    public static boolean isSevenDaysPassed(long millis) {
        return System.currentTimeMillis() - millis >= 7 * DAY;
    }
}
