package com.dokiwei.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_daka.R
import com.dratevio.module_daka.databinding.DkItemDateBinding
import com.readplan.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class BindingMultiTypeRvAdapterTest : AppTest() {
    class DateAdapter : BindingMultiTypeRvAdapter<String, DkItemDateBinding>() {
        override fun getItemBinding(parent: ViewGroup) = DkItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        override fun onBind(holder: BaseBindingHolder, item: String) {
            holder.getBinding<DkItemDateBinding>().tvDate.text = item
        }
    }

    @Test
    fun emptyRowThenDataAndFooter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = GridLayoutManager(activity, 3)
        val rv = RecyclerView(activity).apply { layoutManager = grid }
        val events = mutableListOf<Any>()
        val adapter = DateAdapter().apply {
            setEmptyView(R.layout.dk_item_empty)
            setFooterView(R.layout.dk_item_book_end)
            setFooterSpanSize(2)
            bindEmpty { events += it }
            setOnClickListener { events += it }
            setFooterClickListener { events += "footer" }
        }
        rv.adapter = adapter
        activity.setContentView(rv)
        fun rows() = (0 until adapter.itemCount).map { adapter.getItemViewType(it) to grid.spanSizeLookup.getSpanSize(it) }
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

        settle()
        assertEquals(listOf(BindingRvAdapter.TYPE_EMPTY to 3), rows())
        assertEquals(listOf<Any>(row(0)), events)

        events.clear()
        adapter.setNewData(listOf("a", "b"))
        settle()
        assertEquals(listOf(0 to 1, 0 to 1, BindingRvAdapter.TYPE_FOOTER to 2), rows())
        assertEquals("b", DkItemDateBinding.bind(row(1)).tvDate.text)
        row(1).performClick()
        row(2).performClick()
        assertEquals(listOf("b", "footer"), events)

        adapter.setNewData(emptyList())
        assertEquals(listOf(BindingRvAdapter.TYPE_EMPTY to 3), rows())
    }
}
