/*
 * Checks how TimeUtil reads the server's date forms and labels a past time relative to now.
 * getTime adds missing seconds, formatDatfor inserts dashes, and formatDate keeps the day part or
 * returns non-date text as given. friendly_time is fed timestamps built from the current clock by
 * at and noon, so the expected labels depend on when the test runs.
 */
package com.lorlerio.financialapp.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The dates the lists and pages show. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void datesAreReadInTheServersFormsAndShownAsDays() {
        assertEquals("2019-05-06", TimeUtil.formatDate("2019-05-06 10:20:30"));
        assertEquals("2019-05-06", TimeUtil.formatDatfor("20190506"));
        assertEquals("2019-05-06 10:20:00", TimeUtil.getTime("2019-05-06 10:20"));
        assertEquals("2024-05-18 09:15:00", TimeUtil.getTime("2024-05-18 09:15:00"));
        assertEquals("未到期", TimeUtil.formatDate("未到期"));
        assertEquals("", TimeUtil.formatDate(null));
    }

    @Test
    public void friendlyTimeCountsBackFromNow() {
        Calendar now = Calendar.getInstance();
        assertEquals("刚刚", TimeUtil.friendly_time(at(now, 0, 0)));
        Calendar threeHoursAgo = (Calendar) now.clone();
        threeHoursAgo.add(Calendar.HOUR_OF_DAY, -3);
        boolean sameDay = threeHoursAgo.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        // Before 03:00, three hours back falls on the previous calendar day, so the expected label
        // becomes yesterday's.
        assertEquals(sameDay ? "3小时前" : "昨天", TimeUtil.friendly_time(at(now, 0, -3)));
        assertEquals("昨天", TimeUtil.friendly_time(noon(now, -1)));
        assertEquals("前天", TimeUtil.friendly_time(noon(now, -2)));
        assertEquals("10天前", TimeUtil.friendly_time(noon(now, -10)));
        // Eleven days back is past the counted range and is expected as the plain yyyy-MM-dd part
        // of the timestamp.
        assertEquals(noon(now, -11).substring(0, 10), TimeUtil.friendly_time(noon(now, -11)));
    }

    /**
     * Shifts a clone of now, so the caller's calendar is unchanged, and formats it in the same
     * pattern the server strings use.
     */
    private static String at(Calendar now, int days, int hours) {
        Calendar c = (Calendar) now.clone();
        c.add(Calendar.DAY_OF_YEAR, days);
        c.add(Calendar.HOUR_OF_DAY, hours);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(c.getTime());
    }

    /**
     * Fixing the time at midday before shifting means whole-day offsets land mid-day, whatever
     * hour the test runs.
     */
    private static String noon(Calendar now, int days) {
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        return at(c, days, 0);
    }
}
