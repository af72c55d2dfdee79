package com.readplan.app

import android.os.Looper
import android.provider.CalendarContract
import androidx.room.RoomDatabase
import com.dratevio.module_daka.room.DaKaDB
import com.dratevio.module_note.room.NoteDB
import com.galvivex.module_read.room.BookDB
import com.galvivex.module_read.room.ReadDB
import com.readplan.stubs.CalendarProviderStub
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Base of the app's tests: fresh databases each test, the calendar stand-in, and waiting for async work. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun setUpApp() {
        closeDatabases()
        Robolectric.setupContentProvider(CalendarProviderStub::class.java, CalendarContract.AUTHORITY)
    }

    @After
    fun tearDownApp() = closeDatabases()

    /** The databases are app-wide singletons; each test's app gets new ones in its own data folder. */
    private fun closeDatabases() = listOf(BookDB::class.java, ReadDB::class.java, NoteDB::class.java, DaKaDB::class.java).forEach {
        val field = it.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as RoomDatabase?)?.close()
        field.set(null, null)
    }

    /** Runs the main looper (with short pauses for IO work) until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Lets pending IO and main-thread work settle. */
    fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
