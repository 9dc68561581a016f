/*
 * Checks the age calculator's whole-year counting around a birthday and its result of 0 for
 * malformed dates.
 */
package com.zy.gamapp.helper;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {
    @Test
    public void countsWholeYearsAndRejectsBadDates() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -20);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(20, AgeCalculator.calculateAge(f.format(c.getTime())));
        // Moving the date one day later means the 20th birthday is tomorrow, so only 19 whole
        // years have passed.
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, AgeCalculator.calculateAge(f.format(c.getTime())));
        // Each malformed input (wrong format, letters in the month) yields 0 rather than an
        // exception.
        assertEquals(0, AgeCalculator.calculateAge(""));
        assertEquals(0, AgeCalculator.calculateAge("20000101"));
        assertEquals(0, AgeCalculator.calculateAge("2000-xx-01"));
    }
}
