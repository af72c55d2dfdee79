/*
 * Drives the reading module's screens under Robolectric and checks them against the reading
 * database: the library tabs on the main screen, the book detail screen, the two reading home
 * tabs, adding a reading-list entry with and without a picture, and the read/unread list with its
 * edit dialog. The helpers read rows straight from ReadDB's dao with runBlocking and read bound
 * RecyclerView rows after letting async work settle. The AppTest base closes the database
 * singletons before and after each test, so each test starts with an empty reading list.
 */
package com.galvivex.module_read

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.galvivex.module_read.ui.activity.AddReadActivity
import com.galvivex.module_read.ui.activity.BookDetailActivity
import com.galvivex.module_read.ui.activity.MoreReadActivity
import com.galvivex.module_read.ui.base2.BookMainFragment2
import com.google.android.material.tabs.TabLayout
import com.readplan.app.AppTest
import com.readplan.app.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class ReadModuleTest : AppTest() {
    /**
     * A getter, not a stored value, so each use asks ReadDB for its current instance rather than
     * keeping one the base class has since closed.
     */
    private val dao get() = ReadDB.getInstance().dao
    /**
     * Takes only the first emission of flow2, which is the rows saved at that moment, and blocks
     * the test thread until it arrives.
     */
    private fun saved() = runBlocking { dao.flow2().first() }
    /**
     * The null id lets the database assign one, so two calls with the same title still add two
     * rows.
     */
    private fun add(vararg titles: String) = runBlocking { titles.forEach { dao.insert(QingDan(null, it, "作者", "描述", "")) } }

    private fun RecyclerView.titles(): List<String> {
        settle()
        // Only rows that have a bound view holder give a title, so rows laid out off screen are
        // dropped and the list can be shorter than itemCount; settle first lets pending adapter
        // updates be laid out.
        return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
    }

    private fun RecyclerView.emptyText(): String? {
        settle()
        // An empty list shows a single row whose item view is itself a TextView; a real row, or no
        // bound row 0, gives null.
        return (findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text?.toString()
    }

    /**
     * With the default View.NO_ID the whole row is clicked, otherwise the child with that id; the
     * !! fails the test if the row is not bound.
     */
    private fun RecyclerView.click(row: Int, id: Int = View.NO_ID) =
        findViewHolderForAdapterPosition(row)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()

    /**
     * Robolectric hands out each started intent once, so successive calls check successive starts,
     * and a call with nothing started fails on the !!.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity.component!!.className

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun libraryTabsListTheirBooksAndOpenDetail() {
        val a = main()
        // Tab 0 of the main screen is the fragment tagged screen0.
        val f = a.supportFragmentManager.findFragmentByTag("screen0") as BookMainFragment2
        val tabs = f.binding.tabLayout
        val rv = f.binding.rv
        // Tabs and the first list load asynchronously, so wait for all four tabs and at least one
        // row before reading them.
        waitFor("tabs and first list") { tabs.tabCount == 4 && rv.adapter!!.itemCount > 0 }
        val books = mapOf("爱情小说" to setOf("傲慢与偏见", "简爱", "呼啸山庄"), "经典名著" to setOf("红楼梦", "茶花女"),
            "漫画" to setOf("彼得兔的故事", "爱丽丝梦游仙境"), "诗歌散文" to setOf("飞鸟集"))
        // Tab names are compared as a set, so tab order is not fixed, but the first list is then
        // checked against whatever name tab 0 carries.
        val names = (0 until 4).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() }
        assertEquals(books.keys, names.toSet())
        assertEquals(books[names[0]], rv.titles().toSet())
        tabs.getTabAt(1)!!.select()
        waitFor("tab ${names[1]}") { rv.titles().toSet() == books[names[1]] }
        rv.click(0)
        assertEquals(BookDetailActivity::class.java.name, started(a))
    }

    @Test
    fun detailShowsCoverTitleAuthorThenStopsAtHiddenText() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val books = listOf(BookEntity(4, "红楼梦", "曹雪芹", "", "经典名著"), BookEntity(99, "无封面", "某人", "", "x"))
        // Both are started before either screen is made, as two quick taps do.
        val intents = books.map { BookDetailActivity.startBookDetailActivity(host, it); shadowOf(host).nextStartedActivity }
        for ((book, intent) in books.zip(intents)) {
            val c = Robolectric.buildActivity(BookDetailActivity::class.java, intent)
            // setup is expected to fail while reading a JSON asset, which the check below finds
            // anywhere in the cause chain; title, author and cover are bound before that point and
            // are read afterwards from the half-built activity.
            val e = assertThrows(Exception::class.java) { c.setup() }
            assertTrue(generateSequence<Throwable>(e) { it.cause }.any { t -> t.stackTrace.any { it.methodName == "readJsonFileFromAssets" } })
            with(c.get().binding) {
                assertEquals(book.title, tvTitle.text.toString())
                assertEquals(book.author, tvAuthor.text.toString())
                assertNotNull(ivImg.drawable)
            }
        }
    }

    @Test
    fun readingHomesListBooksAndLiveReadingList() {
        val a = main()
        // Main-screen tabs 1 and 2 are checked with the same view ids, so both screens are
        // expected to share this layout.
        for (tab in 1..2) {
            a.findViewById<TabLayout>(com.readplan.app.R.id.tabs).getTabAt(tab)!!.select()
            val v = a.supportFragmentManager.findFragmentByTag("screen$tab")!!.requireView()
            val books = v.findViewById<RecyclerView>(R.id.rv_book)
            val qd = v.findViewById<RecyclerView>(R.id.rv_qd)
            // The book list must hold exactly 8 items and have at least one bound title.
            waitFor("books") { books.adapter!!.itemCount == 8 && books.titles().isNotEmpty() }
            waitFor("empty list") { qd.emptyText() == "暂无清单" }
            // The row is inserted behind the screen's back; the next wait passes only if the list
            // follows the database by itself.
            add("书$tab")
            waitFor("refresh") { qd.titles() == listOf("书$tab") }
            v.findViewById<View>(R.id.tv_more).performClick()
            assertEquals(MoreReadActivity::class.java.name, started(a))
            books.click(0)
            assertEquals(BookDetailActivity::class.java.name, started(a))
            // Removing the row lets the next tab start with an empty reading list again; otherwise
            // its empty-list wait would time out.
            runBlocking { dao.delete(saved()[0]) }
        }
    }

    @Test
    fun addReadRequiresTitleAndDescriptionThenSaves() {
        val a = Robolectric.buildActivity(AddReadActivity::class.java).setup().get()
        // Child 2 of the toolbar is used as the save button, and settle lets the toast appear
        // before it is read.
        fun save(title: String, desc: String, toast: String) {
            a.binding.etTitle.setText(title)
            a.binding.etDesc.setText(desc)
            a.binding.tb.getChildAt(2).performClick()
            settle()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // A title of only a space is rejected, so input is checked after trimming.
        save(" ", "描述", "请先输入标题")
        save("书名", "  ", "请先输入描述")
        assertFalse(a.isFinishing)
        assertEquals(emptyList<QingDan>(), saved())
        // The padded title is saved trimmed, as the row checked below shows.
        save(" 书名 ", "描述", "保存成功！")
        assertTrue(a.isFinishing)
        waitFor("saved") { saved().isNotEmpty() }
        // The id is 1 because the database is new, and the author is empty because this screen has
        // no author field.
        assertEquals(listOf(QingDan(1, "书名", "", "描述", "", 0)), saved())
    }

    @Test
    fun pickedPictureIsSavedAsItsCacheCopy() {
        // With the permission already granted, the click goes straight to the picker rather than a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = Robolectric.buildActivity(AddReadActivity::class.java).setup().get()
        val src = Uri.parse("content://media/external/images/1")
        // Registers bytes behind the picked Uri so the activity can copy them.
        shadowOf(a.contentResolver).registerInputStream(src, byteArrayOf(1, 2, 3).inputStream())
        a.binding.ivTakePhoto.performClick()
        settle()
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(src))
        waitFor("picked") { a.picUrl.isNotEmpty() }
        val picked = a.picUrl
        a.binding.etTitle.setText("书")
        a.binding.etDesc.setText("描述")
        a.binding.tb.getChildAt(2).performClick()
        waitFor("saved") { saved().isNotEmpty() }
        val cover = File(saved()[0].cover)
        assertTrue(cover.path.startsWith(a.cacheDir.path) && cover.path != picked)
        assertArrayEquals(byteArrayOf(1, 2, 3), cover.readBytes())
        assertTrue(a.isFinishing)
    }

    @Test
    fun moreReadTabsMarkReadUnreadAndDelete() {
        // Both rows are added before the screen opens, so the list begins with them unread, in
        // insert order.
        add("甲", "乙")
        val a = Robolectric.buildActivity(MoreReadActivity::class.java).setup().get()
        val rv = a.binding.rv
        fun tab(read: Boolean, titles: List<String>) {
            (if (read) a.binding.tvHadRead else a.binding.tvNoRead).performClick()
            waitFor("tab $titles") { if (titles.isEmpty()) rv.emptyText() == "暂无内容" else rv.titles() == titles }
        }
        fun edit(button: Int) {
            rv.click(0, R.id.iv_edit)
            // The dialog's buttons are looked up in the window's decor view, and the wait at the
            // end makes sure it has closed before the next step.
            waitFor("dialog") { a.window.decorView.findViewById<View>(button) != null }
            a.window.decorView.findViewById<View>(button).performClick()
            waitFor("dialog closed") { a.window.decorView.findViewById<View>(button) == null }
        }
        waitFor("unread") { rv.titles() == listOf("甲", "乙") }
        tab(true, emptyList())
        tab(false, listOf("甲", "乙"))
        edit(R.id.tv_read)
        waitFor("moved") { rv.titles() == listOf("乙") }
        tab(true, listOf("甲"))
        // On the read tab the same button moves the row back to unread, so it toggles.
        edit(R.id.tv_read)
        waitFor("moved back") { rv.emptyText() == "暂无内容" }
        tab(false, listOf("甲", "乙"))
        edit(R.id.tv_delete)
        waitFor("deleted") { rv.titles() == listOf("乙") }
        // Deleting from the dialog removes the row from the database as well, not just from the
        // list.
        assertEquals(listOf("乙"), saved().map { it.title })
    }
}
