/*
 * Writes events into the device calendar through the CalendarContract provider. addEventToCalendar
 * first requests read and write calendar permissions. Once they are granted, it inserts the event,
 * then optionally a reminder row linked by the new event's id, and then calls back. Any failure is
 * logged and the callback is skipped. The event goes into the first calendar the provider returns,
 * or into a local calendar created as a sync adapter when there is none.
 */
package com.dokiwei.lib_base.utils

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.dokiwei.lib_permission.PermissionBuilder
import java.util.TimeZone

object CalendarUtils {
    private const val ACCOUNT = "readplan"
    /**
     * One hour in milliseconds, used as each event's length.
     */
    private const val HOUR = 60 * 60 * 1000L

    /**
     * Writes a one-hour event starting at [eventStartTime] into the device calendar, with an alert
     * at its start when [remind] is true, then calls [onResultListener]. Asks for the calendar
     * permissions first.
     */
    fun addEventToCalendar(
        context: Context,
        eventTitle: String,
        eventDescription: String,
        eventStartTime: Long,
        remind: Boolean,
        onResultListener: () -> Unit,
    ) {
        // The context must be a FragmentActivity, since the permission request is added to its
        // fragment manager; the cast throws for any other context.
        PermissionBuilder(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).onGranted {
            try {
                insertEvent(context, eventTitle, eventDescription, eventStartTime, remind)
                onResultListener()
            } catch (e: Exception) {
                LogUtils.e("calendar write failed", e)
            }
        }.build(context as FragmentActivity)
    }

    private fun insertEvent(context: Context, title: String, description: String, start: Long, remind: Boolean) {
        val resolver = context.contentResolver
        val event = ContentValues().apply {
            put(Events.CALENDAR_ID, calendarId(context))
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, description)
            put(Events.DTSTART, start)
            // For a start at 9:00 the event ends at 10:00.
            put(Events.DTEND, start + HOUR)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(Events.HAS_ALARM, if (remind) 1 else 0)
        }
        val eventUri = resolver.insert(Events.CONTENT_URI, event) ?: error("no event written")
        // Without remind, the event is stored with HAS_ALARM 0 and no reminder row.
        if (!remind) return
        val reminder = ContentValues().apply {
            put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            // Zero minutes puts the alert at the event's start.
            put(Reminders.MINUTES, 0)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        resolver.insert(Reminders.CONTENT_URI, reminder) ?: error("no reminder written")
    }

    /** The first calendar on the device, or a local one made for this app. */
    private fun calendarId(context: Context): Long {
        val resolver = context.contentResolver
        // The first row in the provider's default order is taken, whatever its account or access
        // level.
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // Inserting a calendar needs the sync-adapter query parameters with a matching account
        // name and type; the local account type ties it to no real account.
        val asSyncAdapter = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val calendar = ContentValues().apply {
            put(Calendars.ACCOUNT_NAME, ACCOUNT)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.NAME, ACCOUNT)
            put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT)
            put(Calendars.OWNER_ACCOUNT, ACCOUNT)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        }
        return ContentUris.parseId(resolver.insert(asSyncAdapter, calendar) ?: error("no calendar written"))
    }
}
