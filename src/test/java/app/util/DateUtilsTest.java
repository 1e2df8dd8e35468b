package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/** The time shown on notification and announcement rows. */
public class DateUtilsTest {

    @Test
    public void listTimeIsMonthDayHourMinute() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(2024, Calendar.MARCH, 5, 7, 9, 42);

        assertEquals("03-05 07:09", DateUtils.formatDateTime(time.getTimeInMillis()));
    }
}
