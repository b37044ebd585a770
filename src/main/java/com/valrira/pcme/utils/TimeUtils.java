/*
 * Gives the day of the year in the device's default time zone, for example 1 on 1 January.
 */
package com.valrira.pcme.utils;

import java.util.Calendar;

public class TimeUtils {

    /** Today's day of the year, 1 to 366. */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }
}
