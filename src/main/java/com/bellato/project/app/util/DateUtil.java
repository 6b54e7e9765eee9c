/*
 * Date helpers that turn a long time value into a formatted string or a Date.
 */
package com.bellato.project.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {


    /**
     * 返回格式yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String formatTime(long time) {
        // Delegates with the year-month-day pattern; for example, a time of 0 prints 1970-01-01
        // when the default zone is UTC.
        return formatTime(time, "yyyy-MM-dd");
    }

    /**
     * 输出时间
     *
     * @param time
     * @return
     */
    public static String formatTime(long time, String format) {
        // Stays empty if formatting throws, so callers get an empty string instead of an
        // exception; an invalid pattern, however, throws in the constructor on the next line,
        // outside the try.
        String formatted = "";
        SimpleDateFormat sf = new SimpleDateFormat(format);
        try {
            Date date = new Date(time);
            formatted = sf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatted;
    }

    /**
     * Returns new Date(time), which java.util.Date reads as milliseconds since the epoch.
     */
    public static Date toDate(long time, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            date = new Date(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}
