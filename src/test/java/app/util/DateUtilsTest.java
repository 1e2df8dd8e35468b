/*
 * Checks two DateUtils helpers with inputs built from a Calendar: the list-row time format and the
 * age from a birthday.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/** The time shown on notification and announcement rows, and a birthday's age. */
public class DateUtilsTest {

    @Test
    public void listTimeIsMonthDayHourMinute() {
        Calendar time = Calendar.getInstance();
        // clear() zeroes the milliseconds and every unset field, so the input is exactly 5 March
        // 07:09:42. The expected text pads each part to two digits and drops the seconds.
        time.clear();
        time.set(2024, Calendar.MARCH, 5, 7, 9, 42);

        assertEquals("03-05 07:09", DateUtils.formatDateTime(time.getTimeInMillis()));
    }

    @Test
    public void ageGoesUpOnTheBirthdayOfSomeoneBornInALeapYear() {
        Calendar birthday = Calendar.getInstance();
        int thisYear = birthday.get(Calendar.YEAR);
        // Only the year moves back, so the birthday falls on today's date in 2000, and getAge must
        // already count this year's birthday.
        birthday.set(Calendar.YEAR, 2000);

        assertEquals(thisYear - 2000, DateUtils.getAge(birthday.getTime()));
    }
}
