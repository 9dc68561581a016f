// Stand-in for jaaksi pickerview's DateUtil (library not served): calendar helpers of the picker.
package org.jaaksi.pickerview.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateUtil {
    /** Number of days of the month (1-12) in the year. */
    public static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
