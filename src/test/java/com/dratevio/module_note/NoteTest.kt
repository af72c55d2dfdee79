/*
 * Robolectric tests for the notes screens: the list in NoteFragment, opened as the fifth tab of
 * MainActivity, plus AddNoteActivity and NoteDetailActivity. Notes are seeded and read straight
 * through NoteDB's dao, with the Flow's first emission used as a snapshot. The screens are checked
 * through their views, toasts and started intents. Activities launched by a tap are built from the
 * recorded Intent, so each detail screen shows only what the list put into that Intent.
 */
package com.dratevio.module_note

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_note.room.NoteDB
import com.dratevio.module_note.room.NoteEntity
import com.dratevio.module_note.ui.AddNoteActivity
import com.dratevio.module_note.ui.NoteDetailActivity
import com.dratevio.module_note.ui.NoteFragment
import com.google.android.material.tabs.TabLayout
import com.readplan.app.AppTest
import com.readplan.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

class NoteTest : AppTest() {
    /**
     * first() takes one emission and stops collecting, which gives the table's current rows.
     */
    private fun notes() = runBlocking(Dispatchers.IO) { NoteDB.getInstance().dao.flow2().first() }

    private fun save(vararg n: NoteEntity) = runBlocking(Dispatchers.IO) { n.forEach { NoteDB.getInstance().dao.insert(it) } }

    private fun openList(): Pair<AppCompatActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 4 is the fifth entry of MainActivity.screens, which creates the NoteFragment.
        activity.findViewById<TabLayout>(com.readplan.app.R.id.tabs).getTabAt(4)!!.select()
        settle()
        return activity to activity.supportFragmentManager.fragments.first { it is NoteFragment }.requireView().findViewById(R.id.rv)
    }

    private fun row(rv: RecyclerView, i: Int, id: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)

    private fun openDetail(activity: AppCompatActivity, rv: RecyclerView, i: Int): NoteDetailActivity {
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NoteDetailActivity::class.java.name, started.component!!.className)
        // The started Intent is replayed into a real NoteDetailActivity, so its extras decide
        // which note it shows.
        return Robolectric.buildActivity(NoteDetailActivity::class.java, started).setup().get()
    }

    @Test
    fun listShowsNotesOrEmptyViewAndOpensDetail() {
        val (activity, rv) = openList()
        // The empty state is a single item without tv_title.
        waitFor("empty view") { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0)?.itemView?.run { findViewById<View>(R.id.tv_title) == null } == true }
        save(NoteEntity(title = "甲", content = "一", date = "2024-01-02 03:04:05"))
        waitFor("note row") { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_title) != null }
        assertEquals("甲", row(rv, 0, R.id.tv_title).text.toString())
        assertEquals("一", row(rv, 0, R.id.tv_content).text.toString())
        // The stored date string is shown unchanged after the prefix.
        assertEquals("编辑时间：2024-01-02 03:04:05", row(rv, 0, R.id.tv_date).text.toString())
        assertEquals("甲", openDetail(activity, rv, 0).findViewById<EditText>(R.id.et_title).text.toString())
        (rv.parent as View).findViewById<View>(R.id.iv_add).performClick()
        assertEquals(AddNoteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun addNoteNeedsTitleAndContentAndSavesTrimmedWithDate() {
        val add = Robolectric.buildActivity(AddNoteActivity::class.java).setup().get()
        val title = add.findViewById<EditText>(R.id.et_title)
        val content = add.findViewById<EditText>(R.id.et_content)
        val commit = add.findViewById<TextView>(R.id.tv_commit)
        // A title of only spaces is refused first.
        title.setText("  ")
        content.setText("内容")
        commit.performClick()
        assertEquals("请先输入标题", ShadowToast.getTextOfLatestToast())
        title.setText(" 标题 ")
        // Content of only a space and a newline also counts as empty.
        content.setText(" \n")
        commit.performClick()
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast())
        settle()
        // Refused attempts keep the activity open and save nothing.
        assertFalse(add.isFinishing)
        assertTrue(notes().isEmpty())
        content.setText(" 正文 ")
        // Rounded down to whole seconds because the stored date has no milliseconds; for example,
        // 12:00:00.750 becomes 12:00:00.000.
        val before = System.currentTimeMillis() / 1000 * 1000
        commit.performClick()
        // The activity finishes on the tap itself, before the saved row shows up in the table.
        assertTrue(add.isFinishing)
        waitFor("saved note") { notes().isNotEmpty() }
        val note = notes().single()
        assertEquals("标题" to "正文", note.title to note.content)
        // Parsed with the same pattern and default locale so that the saved time can be compared
        // with the clock readings around the tap.
        val millis = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(note.date)!!.time
        assertTrue(note.date.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertTrue(millis in before..System.currentTimeMillis())
    }

    @Test
    fun detailEditKeepsIdAndDateAndDeleteRemoves() {
        save(NoteEntity(title = "旧", content = "旧文", date = "2024-05-06 07:08:09"), NoteEntity(title = "留", content = "留", date = "2024-05-06 07:08:10"))
        val (activity, rv) = openList()
        // Waits until both rows are laid out, because a holder at position 1 must exist before
        // rows are tapped.
        waitFor("rows") { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        val old = notes().first { it.title == "旧" }
        // Row order is not asserted, so the position of the note titled 旧 is found first.
        val i = if (row(rv, 0, R.id.tv_title).text == "旧") 0 else 1
        // Two quick taps start two details before either is made; each shows its own note.
        val (detail, other) = listOf(i, 1 - i).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            // Only the builder is made here; setup runs in the next map, after both taps.
            Robolectric.buildActivity(NoteDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        }.map { it.setup().get() }
        assertEquals("留", other.findViewById<EditText>(R.id.et_title).text.toString())
        detail.findViewById<EditText>(R.id.et_title).setText(" 新 ")
        detail.findViewById<EditText>(R.id.et_content).setText(" 新文 ")
        detail.findViewById<TextView>(R.id.tv_edit).performClick()
        assertTrue(detail.isFinishing)
        waitFor("edit saved") { notes().any { it.title == "新" } }
        // The edit keeps the note's id and date and trims the new title and content, and the other
        // note is untouched.
        assertEquals(setOf(old.copy(title = "新", content = "新文"), notes().first { it.title == "留" }), notes().toSet())
        waitFor("list updated") { (0..1).any { rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text == "新" } }
        // The list is re-read, since the edited row may have moved to the other position.
        val j = if (row(rv, 0, R.id.tv_title).text == "新") 0 else 1
        val again = openDetail(activity, rv, j)
        assertEquals("新文", again.findViewById<EditText>(R.id.et_content).text.toString())
        // Deleting from the detail screen finishes it and removes only that note's row.
        again.findViewById<TextView>(R.id.tv_delete).performClick()
        assertTrue(again.isFinishing)
        waitFor("deleted") { notes().size == 1 }
        assertEquals("留", notes().single().title)
    }
}
