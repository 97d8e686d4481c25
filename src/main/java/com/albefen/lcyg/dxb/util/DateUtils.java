/*
 * Converts between Date values, date-time text and epoch milliseconds, and builds the day and
 * month boundary strings used for list ranges and requests. Most public methods are aliases
 * grouped by purpose over a few private helpers: format(Date, String) for output, toDateOrNull for
 * lenient input, day for the display form, and startOf/endOf for bounds. Each conversion makes its
 * own SimpleDateFormat, so no formatter is shared between calls or threads. Unreadable input
 * usually gives null, or 0 for milliseconds, while the display helpers fall back to the original
 * text.
 */
package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. The list screens keep a range as two strings, "yyyy-MM-dd 00:00:00" and
 * "yyyy-MM-dd 23:59:59"; screens show the day part only; requests send st as the start of its day
 * and et as the end of its day. Text is read leniently: "2024-1-5", "2024-01-05 08:30:00" and
 * epoch milliseconds are all accepted.
 */
public class DateUtils {

    /**
     * The suffixes below start with a space so they can be appended straight to a yyyy-MM-dd day
     * string, giving for example "2024-01-05 23:59:59".
     */
    private static final String DAY = "yyyy-MM-dd";
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_START = " 00:00:00";
    private static final String DAY_END = " 23:59:59";

    /**
     * Named patterns for the methods that take a type; the same pattern formats output and, in
     * parseDate(String, DateFormatType), is the only shape accepted on input.
     */
    public enum DateFormatType {
        ALL_TIME(FULL),
        ONLY_DAY(DAY),
        ONLY_MONTH_DAY("MM-dd"),
        ONLY_MONTH_MIN("MM-dd HH:mm"),
        ONLY_MONTH_SEC("MM-dd HH:mm:ss"),
        ONLY_TIME("HH:mm:ss");

        private final String pattern;

        DateFormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    // BEGIN formatting of a Date
    private static String format(Date date, String pattern) {
        // Null in gives null out, which convertDate and parseDateTime rely on to pass unreadable
        // input through as null.
        if (date == null) {
            return null;
        }
        // A new formatter on every call, because SimpleDateFormat keeps parse state and is not
        // thread-safe; Locale.CHINA keeps the digits ASCII, and the default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Gives the same result as formatDate(Date, DateFormatType); both format with the pattern of
     * the given type.
     */
    public static String format(Date date, DateFormatType type) {
        return format(date, type.pattern);
    }

    public static String formatDate(Date date, DateFormatType type) {
        return format(date, type.pattern);
    }

    /**
     * Full date-time text; formatDate, formatDateTime, formatTime, formatRequest, parse and
     * parseDate below all take a Date and return this same yyyy-MM-dd HH:mm:ss form.
     */
    public static String format(Date date) {
        return format(date, FULL);
    }

    public static String formatDate(Date date) {
        return format(date, FULL);
    }

    public static String formatDateTime(Date date) {
        return format(date, FULL);
    }

    public static String formatTime(Date date) {
        return format(date, FULL);
    }

    public static String formatRequest(Date date) {
        return format(date, FULL);
    }

    public static String parse(Date date) {
        return format(date, FULL);
    }

    public static String parseDate(Date date) {
        return format(date, FULL);
    }

    /**
     * Day part only; formatShortDate gives the same text.
     */
    public static String formatDay(Date date) {
        return format(date, DAY);
    }

    public static String formatShortDate(Date date) {
        return format(date, DAY);
    }

    public static String now() {
        return format(new Date(), FULL);
    }
    // END formatting of a Date

    // BEGIN the current moment in a given format
    public static String currentDate(DateFormatType type) {
        // The six methods in this group are identical: each formats the current moment with the
        // given type, so ONLY_TIME gives text like "08:30:00".
        return format(new Date(), type.pattern);
    }

    public static String currentTime(DateFormatType type) {
        return format(new Date(), type.pattern);
    }

    public static String formatNow(DateFormatType type) {
        return format(new Date(), type.pattern);
    }

    public static String getCurrentDate(DateFormatType type) {
        return format(new Date(), type.pattern);
    }

    public static String format(DateFormatType type) {
        return format(new Date(), type.pattern);
    }

    public static String formatDefault(DateFormatType type) {
        return format(new Date(), type.pattern);
    }
    // END the current moment in a given format

    // BEGIN parsing
    private static Date toDateOrNull(String text) {
        // Null and empty text give null at once.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Trimming, and turning an ISO 'T' separator into a space, lets "2024-01-05T08:30:00"
        // match the FULL pattern.
        String value = text.trim().replace('T', ' ');
        // Text made only of digits is read as epoch milliseconds, not as a date; a value too long
        // for a long makes Long.parseLong throw NumberFormatException, which is not caught here.
        if (TextUtils.isDigitsOnly(value)) {
            return new Date(Long.parseLong(value));
        }
        // The pattern is chosen by length: up to 10 characters is a day ("2024-1-5" is 8), 11 to
        // 16 is a date with hours and minutes ("2024-01-05 08:30" is 16), and anything longer is
        // full with seconds ("2024-1-5 23:59:59" is 17).
        String pattern = value.length() > 10 ? FULL : DAY;
        // Short full times still read: "2024-1-5 8:30:00" is 16 characters and takes this pattern,
        // and the trailing ":00" is ignored because DateFormat.parse(String) need not consume all
        // the text.
        if (value.length() > 10 && value.length() <= 16) {
            pattern = "yyyy-MM-dd HH:mm";
        }
        try {
            // The formatter is lenient by default, so out-of-range fields roll over; for example,
            // "2024-02-30" reads as 1 March 2024.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException e) {
            // Text that does not fit the chosen pattern, such as "05/01/2024", gives null instead
            // of an exception.
            return null;
        }
    }

    /**
     * parse, parseDate, toDate and parseSysTime are interchangeable entry points to the lenient
     * reader.
     */
    public static Date parse(String text) {
        return toDateOrNull(text);
    }

    public static Date parseDate(String text) {
        return toDateOrNull(text);
    }

    public static Date toDate(String text) {
        return toDateOrNull(text);
    }

    public static Date parseSysTime(String text) {
        return toDateOrNull(text);
    }

    public static Date parse(String text, DateFormatType type) {
        return parseDate(text, type);
    }

    /**
     * Unlike the one-argument readers, this accepts only the given type's pattern: no trimming, no
     * 'T' handling and no millisecond form. A mismatch gives null.
     */
    public static Date parseDate(String text, DateFormatType type) {
        try {
            return new SimpleDateFormat(type.pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rewrites text in another format, e.g. "2024-1-5" as "2024-01-05".
     */
    public static String convertDate(String text, DateFormatType from, DateFormatType to) {
        // Unreadable text gives null through format. Fields the source pattern lacks take epoch
        // defaults, so "01-05" converted from ONLY_MONTH_DAY to ONLY_DAY gives "1970-01-05".
        return format(parseDate(text, from), to.pattern);
    }

    /**
     * Millisecond value of the text, 0 when it can not be read.
     */
    public static long toMillis(String text) {
        // Failure maps to 0, and parseMillis, toInnerId and toTimestamp below share that result.
        Date date = toDateOrNull(text);
        return date == null ? 0L : date.getTime();
    }

    public static long parseMillis(String text) {
        return toMillis(text);
    }

    public static long toInnerId(String text) {
        return toMillis(text);
    }

    public static long toTimestamp(String text) {
        return toMillis(text);
    }

    /**
     * The millisecond value as decimal text, or "0" when the text is unreadable;
     * AppUtils.getCurrentShift builds a shift's id from it and the shift's inner id from
     * toInnerId.
     */
    public static String toId(String text) {
        return String.valueOf(toMillis(text));
    }

    /**
     * Normalises a date-time text, e.g. "2024-1-5 23:59:59" becomes "2024-01-05 23:59:59".
     */
    public static String parseDateTime(String text) {
        // Unlike the display helpers, unreadable text gives null here rather than the original
        // text.
        return format(toDateOrNull(text), FULL);
    }
    // END parsing

    // BEGIN day part of a text, for display
    private static String day(String text) {
        // Unreadable text is returned unchanged, so "2024-1-5 08:30:00" shows as "2024-01-05"
        // while "abc" stays "abc".
        Date date = toDateOrNull(text);
        return date == null ? text : format(date, DAY);
    }

    /**
     * format(String) yields only the day, whereas format(Date) yields the full date-time; the
     * argument type decides the shape.
     */
    public static String format(String text) {
        return day(text);
    }

    public static String formatDate(String text) {
        return day(text);
    }

    public static String formatDisplay(String text) {
        return day(text);
    }

    public static String formatDisplayDate(String text) {
        return day(text);
    }

    public static String toDisplayDate(String text) {
        return day(text);
    }

    /**
     * For example, "2024-01-05 00:00:00" and "2024-01-31 23:59:59" give "2024-01-05 ~ 2024-01-31".
     */
    public static String formatDateRange(String start, String end) {
        return day(start) + " ~ " + day(end);
    }
    // END day part of a text, for display

    // BEGIN request bounds: st is the start of its day, et the end of its day
    private static String startOf(String text) {
        // Null and empty text are returned as they are. Readable text such as "2024-1-5 14:20:00"
        // becomes "2024-01-05 00:00:00". Unreadable text keeps its content through day and still
        // gets the suffix, as in "abc 00:00:00".
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return day(text) + DAY_START;
    }

    /**
     * With end false the bound is the start of the day instead.
     */
    private static String endOf(String text, boolean end) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // For example, "2024-01-05" with end true gives "2024-01-05 23:59:59", and with end false
        // gives "2024-01-05 00:00:00".
        return day(text) + (end ? DAY_END : DAY_START);
    }

    /**
     * All eight one-argument methods in this group give the start-of-day bound, so toParam(String)
     * gives a start while toParam(String, boolean) below can give either bound.
     */
    public static String formatStart(String text) {
        return startOf(text);
    }

    public static String formatStartDate(String text) {
        return startOf(text);
    }

    public static String formatStartTime(String text) {
        return startOf(text);
    }

    public static String toStartTime(String text) {
        return startOf(text);
    }

    public static String toStartDateParam(String text) {
        return startOf(text);
    }

    public static String toParam(String text) {
        return startOf(text);
    }

    public static String toDateValue(String text) {
        return startOf(text);
    }

    public static String toStartOfDay(String text) {
        return startOf(text);
    }

    /**
     * With a boolean, formatDate gives a bound string, while formatDate(String) gives only the day
     * and formatDate(Date) the full time; every boolean method that follows goes to endOf.
     */
    public static String formatDate(String text, boolean end) {
        return endOf(text, end);
    }

    public static String formatEnd(String text, boolean end) {
        return endOf(text, end);
    }

    public static String formatEndDate(String text, boolean end) {
        return endOf(text, end);
    }

    public static String formatEndTime(String text, boolean end) {
        return endOf(text, end);
    }

    public static String formatDateTime(String text, boolean end) {
        return endOf(text, end);
    }

    public static String toEndTime(String text, boolean end) {
        return endOf(text, end);
    }

    public static String toDateParam(String text, boolean end) {
        return endOf(text, end);
    }

    public static String toParam(String text, boolean end) {
        return endOf(text, end);
    }

    public static String toDateTime(String text, boolean end) {
        return endOf(text, end);
    }

    public static String toDayString(String text, boolean end) {
        return endOf(text, end);
    }

    /**
     * Despite the shared name, this returns a bound string, while toTimestamp(String) returns
     * milliseconds.
     */
    public static String toTimestamp(String text, boolean end) {
        return endOf(text, end);
    }

    /**
     * Returns a day bound, not the normalised full text that parseDateTime(String) gives.
     */
    public static String parseDateTime(String text, boolean end) {
        return endOf(text, end);
    }
    // END request bounds

    // BEGIN bounds of the day of a Date
    private static String startOf(Date date) {
        // Here null gives null, unlike the String versions, which return their input. Only the day
        // of date counts, so any time of day is discarded.
        return date == null ? null : format(date, DAY) + DAY_START;
    }

    private static String endOf(Date date) {
        return date == null ? null : format(date, DAY) + DAY_END;
    }

    /**
     * There are seven aliases for the start bound of a Date's day and seven for its end bound.
     */
    public static String formatStartDate(Date date) {
        return startOf(date);
    }

    public static String startDateOf(Date date) {
        return startOf(date);
    }

    public static String getStartTime(Date date) {
        return startOf(date);
    }

    public static String getStartDate(Date date) {
        return startOf(date);
    }

    public static String getDayStart(Date date) {
        return startOf(date);
    }

    public static String startOfDay(Date date) {
        return startOf(date);
    }

    public static String toDayStart(Date date) {
        return startOf(date);
    }

    public static String formatEndDate(Date date) {
        return endOf(date);
    }

    public static String endDateOf(Date date) {
        return endOf(date);
    }

    public static String getEndTime(Date date) {
        return endOf(date);
    }

    public static String getEndDate(Date date) {
        return endOf(date);
    }

    public static String getDayEnd(Date date) {
        return endOf(date);
    }

    public static String endOfDay(Date date) {
        return endOf(date);
    }

    public static String toDayEnd(Date date) {
        return endOf(date);
    }

    /**
     * The first day of the month of date, from its start.
     */
    public static String formatMonthStart(Date date) {
        // The time of day is left as it is, since startOf keeps only the day; 17 March 2024 at
        // 15:00 gives "2024-03-01 00:00:00".
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return startOf(calendar.getTime());
    }
    // END bounds of the day of a Date

    // BEGIN month bounds; month runs from 1 to 12
    /**
     * The start of the first day of the month when start is true, else the end of its last day.
     * Example: 2024, 2, false gives "2024-02-29 23:59:59".
     */
    public static String getMonthBoundary(int year, int month, boolean start) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields that Calendar.getInstance() had set from the current
        // moment, so the date set next is exactly midnight on the first of the month.
        calendar.clear();
        // Calendar months count from 0, hence month - 1; the Calendar is lenient, so month 13
        // rolls into January of the next year.
        calendar.set(year, month - 1, 1);
        if (start) {
            return startOf(calendar.getTime());
        }
        // getActualMaximum gives the real length of that month, from 28 to 31, for example 30 for
        // April.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOf(calendar.getTime());
    }

    /**
     * The four methods from here on are aliases of getMonthBoundary, with the same arguments and
     * result.
     */
    public static String getMonthTime(int year, int month, boolean start) {
        return getMonthBoundary(year, month, start);
    }

    public static String monthBoundary(int year, int month, boolean start) {
        return getMonthBoundary(year, month, start);
    }

    public static String monthDate(int year, int month, boolean start) {
        return getMonthBoundary(year, month, start);
    }

    public static String monthRange(int year, int month, boolean start) {
        return getMonthBoundary(year, month, start);
    }
    // END month bounds
}
