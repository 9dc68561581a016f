/*
 * Turns a yyyy-MM-dd birthday string into a whole-year age measured against the device's current
 * date. It returns 0 when the text is empty, has no dash or fails to parse.
 */
package com.zy.gamapp.helper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgeCalculator {
    public static int calculateAge(String dateString) {
        // 检查日期字符串是否为空
        if (TextUtils.isEmpty(dateString) || !dateString.contains("-")) {
            // 返回默认值或抛出异常，这里选择返回0作为默认值
            return 0;
        }

        // 解析生日字符串
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate;
        try {
            birthDate = dateFormat.parse(dateString);
        } catch (ParseException e) {
            // 处理日期解析异常，返回0
            e.printStackTrace();
            return 0;
        }

        // 获取生日的日历实例
        Calendar birthCal = Calendar.getInstance();
        birthCal.setTime(birthDate);

        // 获取当前日历实例
        Calendar nowCal = Calendar.getInstance();

        // 计算年龄
        int age = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);

        // 如果当前日期小于生日日期，则年龄减1
        if (nowCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH) ||
                (nowCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH) &&
                        nowCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
