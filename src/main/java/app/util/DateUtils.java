/*
 * Date helpers: age from a birthday, conversion between Date and yyyy-MM-dd strings through one
 * shared formatter, and formatting of durations and millisecond timestamps in the default locale.
 */
package app.util;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final long MINUTE_MILLIS = 60*1000;
    private static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long MONTH_MILLIS = 31 * DAY_MILLIS;
    private static final long LONG_RANGE_MILLIS = 12 * 31 * DAY_MILLIS;

    /**
     * Shared by parseDate, formatDate and formatDateString, which therefore all use the yyyy-MM-dd
     * pattern.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Public and mutable; formatDateTime reads it on each call, so changing it changes all later
     * output.
     */
    public static String dateTimeFormatPattern = "MM-dd HH:mm";

    /***
     * 计算年龄
     */
    public static int getAge(@Nullable Date birthday) {
        // With no birthday the current date is used, so the age comes out as 0.
        if(birthday == null){
            birthday = new Date();
        }
        // 出生时间
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int birthYear = birth.get(Calendar.YEAR);
        // 当前时间
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int nowYear = now.get(Calendar.YEAR);
        // 开始计算年龄
        int age = nowYear - birthYear;
        // Packs month and day into one comparable number. March 15 gives 2*100+15 = 215 because
        // months start at 0. If today is Feb 20 (120), then 120 < 215 and a year is subtracted.
        int nowDays = now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
        int birthDays = birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH);
        // Subtracts a year while today's month and day have not yet reached the birthday's,
        // whether or not either year is a leap year.
        if(!(nowDays >= birthDays)){
            age -= 1;
        }
        return age;
    }


    public static Date parseDate(String dateString){
        if(dateString != null){
            try {
                return dateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String formatDate(Date date){
        if(date != null){
            return dateFormat.format(date);
        }
        return null;
    }

    /**
     * Produces the same output as formatDate.
     */
    public static String formatDateString(Date date){
        if(date != null){
            return dateFormat.format(date);
        }
        return null;
    }

    /**
     * Takes milliseconds and drops any remainder below a second. Example: 3,725,000 ms is 3725 s,
     * which gives 01:02:05. 125,000 ms gives 02:05 because the hour part is omitted when it is
     * zero. Hours of 100 or more keep all their digits.
     */
    public static String formatDuration(long duration){
        long durationOfSeconds = duration / 1000;
        long hour = durationOfSeconds / 3600;
        long minute = (durationOfSeconds % 3600) / 60;
        long second = durationOfSeconds % 60;
        String hourStr = String.valueOf(hour);
        if(hour < 10){
            hourStr = "0" + hourStr;
        }
        String minuteStr = String.valueOf(minute);
        if(minute < 10) {
            minuteStr = "0" + minuteStr;
        }
        String secondStr = String.valueOf(second);
        if(second < 10){
            secondStr = "0" + secondStr;
        }
        if(hourStr.equals("00")){
            return minuteStr + ":" + secondStr;
        } else {
            return hourStr + ":" + minuteStr + ":" + secondStr;
        }
    }

    public static String formatDateTimeWithSeconds(long timestamp){
        Date date = new Date(timestamp);
        // Builds a new formatter on each call instead of using the shared one above.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String formatDateTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimeFormatPattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String formatDateTimeWithPattern(String formatPattern, long timestamp){
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatPattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }
}
