/*
 * Built around parseDate and format(Date, String). Most other methods are other names for these,
 * or parse both inputs and compare their millisecond values. The weekday names come from arrays
 * indexed by Calendar.DAY_OF_WEEK minus one, with 0 kept for a null date.
 */
package com.jaldavex.android.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text parsing, formatting and comparison. Server times come as "yyyy-MM-dd HH:mm:ss" and
 * days as "yyyy-MM-dd"; patterns are SimpleDateFormat patterns in the default time zone.
 * Parsing never throws: a null or unparsable text gives a null date, and the text-to-text
 * converters then give "".
 */
public class DateUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Sunday comes first in both arrays to match DAY_OF_WEEK, where Sunday is 1.
     */
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat formatter(String pattern) {
        // A new formatter on every call, because SimpleDateFormat keeps internal state and must
        // not be shared between threads. Locale.CHINA fixes the month and weekday names used by
        // text patterns.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * Reads the text from its start with the pattern (text after the pattern is ignored, so
     * "2018-06-14 20:00:00" parses with "yyyy-MM-dd"); null when the text is empty or does not
     * fit.
     */
    public static Date parseDate(String text, String pattern) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over; for
            // example, month 13 reads as January of the following year.
            return formatter(pattern).parse(text);
        } catch (ParseException e) {
            // Text that does not fit the pattern lands here.
            return null;
        } catch (RuntimeException e) {
            // A malformed pattern makes the SimpleDateFormat constructor throw
            // IllegalArgumentException, which also ends in null.
            return null;
        }
    }

    /**
     * Same as {@link #parseDate(String, String)}.
     */
    public static Date parse(String text, String pattern) {
        return parseDate(text, pattern);
    }

    /**
     * Milliseconds since the epoch; 0 for a null date.
     */
    public static long toMillis(Date date) {
        // Mapping a null date to 0, the epoch, is what makes unparsable text sort first in the
        // comparisons below.
        return date == null ? 0 : date.getTime();
    }

    /**
     * "" for a null date.
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // The pattern must be valid and non-null, because unlike parsing, formatting does not
        // catch errors from it.
        return formatter(pattern).format(date);
    }

    /**
     * Same as {@link #format(Date, String)}.
     */
    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * Reformats a date text, e.g. "2018-06-14 20:30:00" from "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm"
     * gives "06/14 20:30"; "" when the text cannot be parsed.
     */
    public static String format(String text, String fromPattern, String toPattern) {
        return format(parseDate(text, fromPattern), toPattern);
    }

    /**
     * Same as {@link #format(String, String, String)}.
     */
    public static String formatDate(String text, String fromPattern, String toPattern) {
        return format(text, fromPattern, toPattern);
    }

    /**
     * Same as {@link #format(String, String, String)}, e.g. "20:05" from "HH:mm" to "H" gives "20",
     * "09:30" gives "9".
     */
    public static String formatTime(String text, String fromPattern, String toPattern) {
        return format(text, fromPattern, toPattern);
    }

    /**
     * Same as {@link #format(String, String, String)}.
     */
    public static String convertDate(String text, String fromPattern, String toPattern) {
        return format(text, fromPattern, toPattern);
    }

    /**
     * Same as {@link #format(String, String, String)}.
     */
    public static String convertFormat(String text, String fromPattern, String toPattern) {
        return format(text, fromPattern, toPattern);
    }

    /**
     * Same as {@link #format(String, String, String)}.
     */
    public static String convertDateFormat(String text, String fromPattern, String toPattern) {
        return format(text, fromPattern, toPattern);
    }

    /**
     * The weekday as "星期一" ... "星期日"; "" for a null date.
     */
    public static String getWeekday(Date date) {
        int day = getDayOfWeek(date);
        // A Sunday gives day 1 and so WEEKDAYS[0], "星期日".
        return day == 0 ? "" : WEEKDAYS[day - 1];
    }

    /**
     * The weekday as "周一" ... "周日"; "" for a null date.
     */
    public static String getWeek(Date date) {
        int day = getDayOfWeek(date);
        return day == 0 ? "" : WEEKS[day - 1];
    }

    /**
     * {@link Calendar#DAY_OF_WEEK}: 1 is Sunday, 2 Monday ... 7 Saturday; 0 for a null date.
     */
    public static int getDayOfWeek(Date date) {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day is taken in the default time zone, the same zone the parsers use.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Whether the text's day ("yyyy-MM-dd", anything after it is ignored) is today.
     */
    public static boolean isToday(String text) {
        Date date = parseDate(text, DAY);
        // Both sides go through the same "yyyy-MM-dd" formatting, so equal text means the same
        // calendar day in the default zone.
        return date != null && format(date, DAY).equals(getCurrentDate(DAY));
    }

    /**
     * Compares only the days of two texts ("yyyy-MM-dd", anything after it is ignored): negative
     * when the first is earlier, 0 on the same day, positive when later. An unparsable text counts
     * as the earliest day.
     */
    public static int compareDay(String first, String second) {
        // Long.signum keeps the result at -1, 0 or 1. Casting the raw millisecond difference to
        // int could overflow and flip the sign; for example, a day later is +86400000 ms and gives
        // 1.
        return Long.signum(toMillis(parseDate(first, DAY)) - toMillis(parseDate(second, DAY)));
    }

    /**
     * Orders two "yyyy-MM-dd HH:mm:ss" texts: negative when the first is earlier, 0 when equal,
     * positive when later. An unparsable text counts as the earliest time.
     */
    public static int compareDates(String first, String second) {
        return Long.signum(compareTime(first, second));
    }

    /**
     * The first "yyyy-MM-dd HH:mm:ss" time minus the second, in milliseconds; so the result is
     * 0 or less when the second is not before the first. An unparsable text counts as 0.
     */
    public static long compareTime(String first, String second) {
        // For two times on the same day, 20:00:05 minus 20:00:00 gives 5000. An unparsable first
        // text against a valid second gives a large negative number.
        return toMillis(parseDate(first, DATE_TIME)) - toMillis(parseDate(second, DATE_TIME));
    }

    /**
     * Now, in the given pattern.
     */
    public static String getCurrentDate(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * Same as {@link #getCurrentDate(String)}.
     */
    public static String getCurrentTime(String pattern) {
        return getCurrentDate(pattern);
    }

    /**
     * The day that many days from today, as "yyyy-MM-dd" (1 is tomorrow).
     */
    public static String getDateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so 1 on the last day of a month gives the
        // first of the next. A negative count goes back in time.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), DAY);
    }
}
