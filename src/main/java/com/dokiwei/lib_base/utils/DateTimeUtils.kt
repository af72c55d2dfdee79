/*
 * Helpers over SimpleDateFormat and Calendar in the default locale and time zone. Each call builds
 * its own formatter, so no formatter is shared between calls.
 */
package com.dokiwei.lib_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** Milliseconds of [text] read with [pattern], or -1 when it does not match. */
    fun toTimestamp(text: String, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: -1L
    } catch (e: ParseException) {
        -1L
    }

    fun currentYear() = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Calendar.MONTH counts from 0, so January comes back as 1.
     */
    fun currentMonth() = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun currentDay() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
