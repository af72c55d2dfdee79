/*
 * Robolectric tests for DaKaMainFragment, opened as the fourth tab of MainActivity. They cover
 * month tabs, the year picker, the empty view, adding, editing and deleting books, the
 * all-files-access path for covers, and calendar reminders. Rows are seeded and read straight
 * through the DaKaDB dao on Dispatchers.IO, while the UI is checked through the fragment's
 * RecyclerView, dialogs, popups and toasts. cur and next are this month and the following one in
 * the stored date format, and waitFor wraps each check that depends on a database change reaching
 * the list.
 */
package com.dratevio.module_daka

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dokiwei.lib_base.utils.DateTimeUtils
import com.dokiwei.lib_base.utils.MMKVUtils
import com.dratevio.module_daka.room.DKBookEntity
import com.dratevio.module_daka.room.DaKaDB
import com.dratevio.module_daka.ui.DaKaMainFragment
import com.google.android.material.tabs.TabLayout
import com.readplan.app.AppTest
import com.readplan.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

class DaKaTest : AppTest() {
    private val y = DateTimeUtils.currentYear()
    private val m = DateTimeUtils.currentMonth()
    private val cur = "${y}年${m}月"
    /**
     * m % 12 + 1 gives the following month number, for example 5 gives 6 and 12 gives 1.
     */
    private val next = "${y}年${m % 12 + 1}月"
    private lateinit var activity: MainActivity
    private lateinit var f: DaKaMainFragment
    /**
     * A getter, so each use asks DaKaDB.getInstance() again instead of holding a dao across tests.
     */
    private val dao get() = DaKaDB.getInstance().getDaKaDao()
    /**
     * Both lookups go through f, so they work only after open() has set it.
     */
    private val rv get() = v<RecyclerView>(R.id.rv)
    private val tabs get() = v<TabLayout>(R.id.tabLayout)

    /**
     * Blocks the test thread until the query on Dispatchers.IO returns its rows.
     */
    private fun books(date: String) = runBlocking(Dispatchers.IO) { dao.getDKBookByDate2(date) }

    /**
     * Inserts one DKBookEntity per pair, with first as the title and second as its month string,
     * such as cur.
     */
    private fun add(vararg t: Pair<String, String>) = runBlocking(Dispatchers.IO) { t.forEach { dao.insert(DKBookEntity(null, it.first, "作者", "", it.second)) } }

    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 3 is the fourth entry of MainActivity.screens, and selecting it creates the
        // DaKaMainFragment.
        activity.findViewById<TabLayout>(com.readplan.app.R.id.tabs).getTabAt(3)!!.select()
        settle()
        // The fragment is found by type, since MainActivity only gives it the tag screen3.
        f = activity.supportFragmentManager.fragments.first { it is DaKaMainFragment } as DaKaMainFragment
    }

    private fun <T : View> v(id: Int): T = f.requireView().findViewById(id)

    /**
     * The same shorthand for views inside a dialog; on a Dialog receiver this extension is used
     * instead of the fragment lookup.
     */
    private fun <T : View> Dialog.v(id: Int): T = findViewById(id)

    /**
     * Null when the position has no laid-out holder, so callers use !! only after a waitFor has
     * seen the rows.
     */
    private fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)?.itemView

    /**
     * Keeps only view type 0, so the trailing add row is left out even though it also has a
     * tv_title; positions without a holder give null and are dropped by the same filter.
     */
    private fun titles() = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it) }
        .filter { it?.itemViewType == 0 }.map { it!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * The empty state is a single item that holds tv_add.
     */
    private fun emptyShown() = rv.adapter!!.itemCount == 1 && row(0)?.findViewById<View>(R.id.tv_add) != null

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Fires the picker's change listener directly, because setting NumberPicker.value from code
     * does not call it.
     */
    private fun pick(p: NumberPicker, value: Int) = shadowOf(p).onValueChangeListener.onValueChange(p, p.value, value)

    /**
     * Clicks row i of the RecyclerView with rvId in the app's latest PopupWindow, whichever dialog
     * opened it; in the month popup, index m % 12 is next month.
     */
    private fun popupPick(rvId: Int, i: Int) {
        settle()
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<RecyclerView>(rvId)
            .findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    @Test
    fun monthTabsListEmptyViewAndYearPicker() {
        // Seeds this month, next month, and January three years back, which is the earliest year
        // the picker allows.
        add("本月" to cur, "别月" to next, "前年" to "${y - 3}年1月")
        open()
        assertEquals((1..12).map { "${it}月" }, (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text })
        // Tab positions are zero-based, so month m selects tab m - 1.
        assertEquals(m - 1, tabs.selectedTabPosition)
        waitFor("this month's books") { titles() == listOf("本月") }
        v<View>(R.id.tv_select_year).performClick()
        val d = dialog()
        val years = d.v<NumberPicker>(R.id.wheel_year)
        // The year wheel spans three years on either side of the current one.
        assertEquals(y - 3 to y + 3, years.minValue to years.maxValue)
        pick(years, y + 1)
        d.v<View>(R.id.tv_ok).performClick()
        // Confirming a year resets the month tab to January, at position 0.
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals("${y + 1}年", v<TextView>(R.id.tv_select_year).text.toString())
        waitFor("empty view of next year's January") { emptyShown() }
        v<View>(R.id.tv_select_year).performClick()
        // years and d still point at the first dialog, so this step relies on tapping the year
        // opening that same dialog again.
        pick(years, y - 3)
        d.v<View>(R.id.tv_ok).performClick()
        waitFor("January of the picked year") { titles() == listOf("前年") }
    }

    @Test
    fun addBookNeedsCoverAndNameThenSavesUnderChosenMonth() {
        open()
        // With no books, the list shows only the empty item, whose tv_add opens the add dialog.
        waitFor("empty view") { emptyShown() }
        row(0)!!.findViewById<View>(R.id.tv_add).performClick()
        val d = dialog()
        val ok = d.v<View>(R.id.tv_ok)
        val name = d.v<EditText>(R.id.et_name)
        // The add dialog starts on the current month.
        assertEquals(cur, d.v<TextView>(R.id.tv_date).text.toString())
        name.setText("书")
        ok.performClick()
        // The cover is checked before the name, so a filled-in name without a cover still gets the
        // cover toast.
        assertEquals("选择一直封面", ShadowToast.getTextOfLatestToast())
        // Written in filesDir so that the saved copy can be told apart by its directory in the
        // cacheDir check below.
        val img = File(activity.filesDir, "c.jpg").apply { writeText("img") }
        d.v<View>(R.id.iv_img).performClick()
        settle()
        // The cover tap starts a picker for result, and the answer handed back is a file Uri for
        // this image.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(img)))
        settle()
        // A name of only spaces is refused, so the name is trimmed before it is checked.
        name.setText("  ")
        ok.performClick()
        assertEquals("请先输入书籍名称", ShadowToast.getTextOfLatestToast())
        name.setText(" 新书 ")
        d.v<EditText>(R.id.et_author).setText(" 某人 ")
        d.v<View>(R.id.iv_extend_icon).performClick()
        popupPick(R.id.rv_date, m % 12)
        assertEquals(next, d.v<TextView>(R.id.tv_date).text.toString())
        // Nothing is written to either month before OK is tapped.
        assertTrue(books(cur).isEmpty() && books(next).isEmpty())
        ok.performClick()
        waitFor("saved book") { books(next).isNotEmpty() }
        // A successful save closes the dialog.
        assertFalse(d.isShowing)
        val b = books(next).single()
        assertEquals("新书" to "某人", b.title to b.author)
        // The saved cover is a copy with the picked file's content, placed in cacheDir rather than
        // at the picked path.
        assertEquals("img", File(b.cover).readText())
        assertEquals(activity.cacheDir.canonicalPath, File(b.cover).parentFile!!.canonicalPath)
        tabs.getTabAt(m % 12)!!.select()
        waitFor("listed under its month") { titles() == listOf("新书") }
        // The add row follows the book rows and has its own title text.
        assertEquals("添加书籍", row(1)!!.findViewById<TextView>(R.id.tv_title).text.toString())
        row(1)!!.performClick()
        // Tapping the add row opens a new add dialog, not the one that was closed.
        assertTrue(dialog() !== d && dialog().findViewById<View>(R.id.et_name) != null)
    }

    @Test
    fun coverNeedsAllFilesAccessFromItsSettingsPage() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        fun allFilesAccess(mode: Int) = appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        // MODE_ERRORED denies all-files access before the screen opens.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        open()
        waitFor("empty view") { emptyShown() }
        row(0)!!.findViewById<View>(R.id.tv_add).performClick()
        fun tapCover(): Intent {
            dialog().v<View>(R.id.iv_img).performClick()
            settle()
            return shadowOf(activity).nextStartedActivityForResult.intent
        }
        val settings = tapCover()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The settings intent points at this package through a package: URI.
        assertEquals("package:${app.packageName}", settings.dataString)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        settle()
        // Coming back from settings still without access starts nothing further.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        val again = tapCover()
        // Access is granted while the settings page is open, so its result now leads on to the
        // picker.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(again, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun editModeDeleteAfterConfirmAndEditSavesMonthAndState() {
        add("删" to cur, "改" to cur)
        open()
        waitFor("rows") { titles().size == 2 }
        fun edits() = (0..1).map { row(it)!!.findViewById<View>(R.id.cl_edit).visibility }
        // Edit controls start hidden; iv_edit shows them on every row and tv_finish_edit hides
        // them again.
        assertEquals(listOf(View.GONE, View.GONE), edits())
        v<View>(R.id.iv_edit).performClick()
        settle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), edits())
        v<View>(R.id.tv_finish_edit).performClick()
        settle()
        assertEquals(listOf(View.GONE, View.GONE), edits())
        v<View>(R.id.iv_edit).performClick()
        settle()
        // The position is looked up by title because row order is not asserted.
        row(titles().indexOf("删"))!!.findViewById<View>(R.id.tv_delete).performClick()
        settle()
        // Delete asks for confirmation first, so both rows remain until OK.
        assertEquals(2, books(cur).size)
        dialog().v<View>(R.id.tv_ok).performClick()
        waitFor("deleted") { titles() == listOf("改") }
        // Kept before editing so that the later comparison can show every other field, id
        // included, is unchanged.
        val kept = books(cur).single()
        row(0)!!.findViewById<View>(R.id.tv_edit).performClick()
        val d = dialog()
        d.v<View>(R.id.iv_extend_date).performClick()
        popupPick(R.id.rv_date, m % 12)
        d.v<View>(R.id.iv_extend_state).performClick()
        // Index 1 of the state popup marks reading as finished.
        popupPick(R.id.rv_state, 1)
        assertEquals("已完成阅读", d.v<TextView>(R.id.tv_state).text.toString())
        d.v<View>(R.id.tv_ok).performClick()
        waitFor("moved") { books(next).isNotEmpty() }
        // Only date and isFinish differ from the row before the edit.
        assertEquals(listOf(kept.copy(date = next, isFinish = true)), books(next))
        assertTrue(books(cur).isEmpty())
        // Moving the book to another month leaves this month empty.
        waitFor("gone from this month") { emptyShown() }
        tabs.getTabAt(m % 12)!!.select()
        waitFor("finished row") { titles() == listOf("改") }
        assertTrue(row(0)!!.findViewById<View>(R.id.tv_finish).isShown)
    }

    @Test
    fun reminderNeedsBooksAndWritesPickedTimeAndSwitch() {
        // This month was shown in an earlier run, so only the first load follows the table.
        MMKVUtils.save(cur, true)
        open()
        // Calendar permissions are granted so that the reminder writes can reach the calendar
        // provider.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val ling = v<View>(R.id.iv_ling)
        ling.performClick()
        settle()
        // With no book in this month, tapping the bell opens no dialog.
        assertNull(dialog())
        add("书" to cur)
        // The bell becomes selected once the month has a book, without the screen being reopened.
        waitFor("reminder offered") { ling.isSelected }
        // Sets the day and hour in one picker dialog and the switch in another, then confirms the
        // reminder dialog.
        fun remind(day: Int, hour: Int, on: Boolean) {
            ling.performClick()
            val d = dialog()
            assertEquals("${y}年${m}月读书计划提醒", d.v<TextView>(R.id.tv_title).text.toString())
            d.v<View>(R.id.ll_time).performClick()
            val t = dialog()
            pick(t.v(R.id.wheel_day), day)
            // The hour wheel's value is one below the hour saved; for example, value 11 gives an
            // event at 12:00, as the DTSTART check below shows.
            pick(t.v(R.id.wheel_hour), hour - 1)
            t.v<View>(R.id.tv_ok).performClick()
            d.v<View>(R.id.ll_switch).performClick()
            val s = dialog()
            // Switch wheel value 0 means on and 1 means off.
            pick(s.v(R.id.wheel_switch), if (on) 0 else 1)
            s.v<View>(R.id.tv_ok).performClick()
            assertEquals(if (on) "开" else "关", d.v<TextView>(R.id.tv_switch).text.toString())
            d.v<View>(R.id.tv_ok).performClick()
            settle()
            assertEquals("添加提醒成功", ShadowToast.getTextOfLatestToast())
            assertFalse(d.isShowing)
        }
        // The first reminder is saved with the switch off and the second with it on.
        remind(5, 12, false)
        remind(28, 23, true)
        val resolver = activity.contentResolver
        val events = resolver.query(Events.CONTENT_URI, arrayOf(Events._ID, Events.DTSTART), null, null, null)!!
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) to c.getLong(1) } }
        val at = { day: Int, hour: Int -> Calendar.getInstance().apply { clear(); set(y, m - 1, day, hour, 0) }.timeInMillis }
        // Each confirm adds an event in the current month at the picked day and hour, on the hour.
        assertEquals(listOf(at(5, 12), at(28, 23)), events.map { it.second })
        val reminders = resolver.query(Reminders.CONTENT_URI, arrayOf(Reminders.EVENT_ID), null, null, null)!!
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) } }
        // Only the second event, saved with the switch on, gets a Reminders row, so the switch
        // decides the alert and not whether the event is written.
        assertEquals(listOf(events[1].first), reminders)
    }
}
