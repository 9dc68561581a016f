// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** Chat-list time: time of day for today, "昨天" for yesterday, the date otherwise. */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
            if (days == 1) return "昨天";
            return new SimpleDateFormat("MM/dd", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(date);
    }

    /** Remaining time of a duration in milliseconds, as "d天h小时m分s秒" without the leading zero parts. */
    public static String getDatePoor(long millis) {
        long s = Math.max(millis, 0) / 1000;
        long d = s / 86400, h = s % 86400 / 3600, m = s % 3600 / 60, sec = s % 60;
        StringBuilder b = new StringBuilder();
        if (d > 0) b.append(d).append("天");
        if (d > 0 || h > 0) b.append(h).append("小时");
        if (d > 0 || h > 0 || m > 0) b.append(m).append("分");
        return b.append(sec).append("秒").toString();
    }

    /** Age in whole years from a "yyyy-MM-dd" birthday, or 0 when it cannot be read. */
    public static int getIntAgeByBirthDay(String birthday) {
        try {
            Date birth = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday);
            Calendar b = Calendar.getInstance();
            b.setTime(birth);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getAgeByBirthDay(String birthday) {
        return String.valueOf(getIntAgeByBirthDay(birthday));
    }

    public static String getAgeByBirthDay(Date birth) {
        return getAgeByBirthDay(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(birth));
    }

    /** True when more than 24 hours have passed since the given time in milliseconds. */
    public static boolean isOver24Hours(long time) {
        return System.currentTimeMillis() - time > 24L * 3600 * 1000;
    }
}
