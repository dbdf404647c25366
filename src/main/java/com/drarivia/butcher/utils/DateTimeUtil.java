package com.drarivia.butcher.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期计算
 */
public class DateTimeUtil {
    /**
     * The first day of the week holding date, for weeks that start on firstDayOfWeek (a
     * Calendar.DAY_OF_WEEK value); the time of day is kept.
     */
    public static Date getFirstDayOfWeek(Date date, int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar.getTime();
    }
}
