/*
 * Two static formatters, one fixed for file names and one following the device locale for display.
 */
package com.lanlevio.stampcamera.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The current local time as "yyyyMMdd_HHmmss", e.g. "20240131_235959", for file names.
     */
    public static String curDate(Context context) {
        // Locale.US keeps the digits ASCII whatever the device locale, and the field order makes
        // names sort in time order.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /**
     * The date and time of ms in the locale of the context's configuration.
     */
    public static String localeFormat(Context context, long ms) {
        Locale locale = context.getResources().getConfiguration().locale;
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale).format(new Date(ms));
    }
}
