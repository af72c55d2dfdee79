package com.dokiwei.lib_base.utils

import android.Manifest
import android.content.ContentValues
import android.database.DatabaseUtils
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.fragment.app.FragmentActivity
import com.dokiwei.lib_base.listener.SaveFileProgressListener
import com.readplan.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

class LibUtilsTest : AppTest() {
    @Test
    fun toTimestampReadsTheReminderText() {
        val noon = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 12, 0, 0); set(Calendar.MILLISECOND, 0) }
        val ts = DateTimeUtils.toTimestamp("2026.03.5 12:00", "yyyy.MM.dd HH:mm")
        assertEquals(noon.timeInMillis, ts)
        assertEquals("2026.03.5 12:00", DateTimeUtils.toDateTime(ts, "yyyy.MM.d HH:00"))
        assertEquals(-1L, DateTimeUtils.toTimestamp("", "yyyy.MM.dd HH:mm"))
    }

    @Test
    fun copyFileReportsOnTheMainThread() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val src = File(dir, "in").apply { writeText("abc") }
        val out = File(dir, "out").path
        val heard = mutableListOf<String>()
        val listener = object : SaveFileProgressListener() {
            fun hear(s: String) { heard += s + (Looper.myLooper() == Looper.getMainLooper()) }
            override fun onCopySuccess(index: Int, inputPath: String, outputPath: String) = hear("copy $index $inputPath $outputPath ")
            override fun onSuccess() = hear("ok " + File(out).readText())
            override fun onFail(throwable: Throwable) = hear("fail ")
        }
        Thread { FileUtils.copyFile(src, out, listener) }.apply { start(); join() }
        FileUtils.copyFile(File(dir, "missing").path, out, listener)
        settle()
        assertEquals(listOf("copy 0 ${src.path} $out true", "ok abctrue", "fail true"), heard)
    }

    @Test
    fun addEventToCalendarWithAndWithoutReminder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        var done = 0
        CalendarUtils.addEventToCalendar(activity, "读书", "d", 1000L, false) { done++ }
        CalendarUtils.addEventToCalendar(activity, "读书", "d", 5000L, true) { done++ }
        assertEquals(2, done)
        assertEquals(1, rows(activity, Calendars.CONTENT_URI).size)
        val events = rows(activity, Events.CONTENT_URI)
        assertEquals(listOf(1000L to 3_601_000L, 5000L to 3_605_000L), events.map { it.getAsLong(Events.DTSTART) to it.getAsLong(Events.DTEND) })
        assertEquals(listOf("读书", "读书"), events.map { it.getAsString(Events.TITLE) })
        assertEquals(setOf(rows(activity, Calendars.CONTENT_URI)[0].getAsString("_id")), events.map { it.getAsString(Events.CALENDAR_ID) }.toSet())
        val reminders = rows(activity, Reminders.CONTENT_URI)
        assertEquals(listOf(events[1].getAsString("_id") to Reminders.METHOD_ALERT.toString()),
            reminders.map { it.getAsString(Reminders.EVENT_ID) to it.getAsString(Reminders.METHOD) })
    }

    private fun rows(activity: FragmentActivity, uri: Uri) = activity.contentResolver.query(uri, null, null, null, null)!!.use { c ->
        generateSequence { if (c.moveToNext()) ContentValues().also { DatabaseUtils.cursorRowToContentValues(c, it) } else null }.toList()
    }
}
