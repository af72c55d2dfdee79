/*
 * Selects each of the five main tabs in turn and checks that exactly one visible fragment, of the
 * class listed for that position, is shown on screen.
 */
package com.readplan.app

import com.dratevio.module_daka.ui.DaKaMainFragment
import com.dratevio.module_note.ui.NoteFragment
import com.galvivex.module_read.ui.base2.BookMainFragment2
import com.galvivex.module_read.ui.fragment.ReadFragment
import com.galvivex.module_read.ui.fragment.ReadFragment2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {
    @Test
    fun eachTabShowsItsScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // The list order is the tab order: index i is the screen expected for tab i.
        val screens = listOf(BookMainFragment2::class, ReadFragment::class, ReadFragment2::class, DaKaMainFragment::class, NoteFragment::class)
        assertEquals(screens.size, tabs.tabCount)
        screens.forEachIndexed { i, screen ->
            tabs.getTabAt(i)!!.select()
            settle()
            // Only visible fragments count, so screens already opened may stay added as long as
            // they are hidden.
            val visible = activity.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(screen), visible.map { it::class })
            assertTrue(visible[0].requireView().isShown)
        }
    }
}
