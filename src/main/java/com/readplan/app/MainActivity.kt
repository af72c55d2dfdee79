/*
 * Hosts every screen in one container: the tabs map by position to the screens list. Switching
 * tabs hides every fragment, then shows the chosen one or creates it, so fragments created earlier
 * stay alive with their state while hidden.
 */
package com.readplan.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratevio.module_daka.ui.DaKaMainFragment
import com.dratevio.module_note.ui.NoteFragment
import com.galvivex.module_read.ui.base2.BookMainFragment2
import com.galvivex.module_read.ui.fragment.ReadFragment
import com.galvivex.module_read.ui.fragment.ReadFragment2
import com.google.android.material.tabs.TabLayout

/** The start: one tab for each of the five screens; a screen is made when its tab is first shown. */
class MainActivity : AppCompatActivity() {
    private val screens = listOf<Pair<String, () -> Fragment>>(
        "书库" to ::BookMainFragment2,
        "阅读" to ::ReadFragment,
        "书单" to ::ReadFragment2,
        "计划" to ::DaKaMainFragment,
        "笔记" to ::NoteFragment,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<TabLayout>(R.id.tabs)
        screens.forEach { tabs.addTab(tabs.newTab().setText(it.first)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // addTab already selected the first tab before the listener was registered, so no callback
        // fired for it, and the first screen is shown here explicitly.
        show(tabs.selectedTabPosition)
    }

    private fun show(position: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every added fragment is hidden first, so exactly one screen is visible after the commit.
        manager.fragments.forEach { transaction.hide(it) }
        // The tag carries the position, for example screen3 for the fourth tab, so a later switch
        // finds that fragment again instead of building a second one.
        val tag = "screen$position"
        val shown = manager.findFragmentByTag(tag)
        if (shown == null) transaction.add(R.id.container, screens[position].second(), tag)
        else transaction.show(shown)
        // commitNow applies the change before returning, so the fragment manager already holds the
        // new fragment when the tab listener returns.
        transaction.commitNow()
    }
}
