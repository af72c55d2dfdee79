/*
 * Lists books grouped by category, with one custom tab per category above a RecyclerView. initView
 * builds the adapter, whose rows take their cover bitmap from BookVM by title, and sends row
 * clicks to BookDetailActivity. initPage then fetches the category list, loads the first
 * category's books, and adds one tab per name. Selecting a tab queries the category at that
 * position and replaces the adapter data.
 */
package com.galvivex.module_read.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galvivex.module_read.databinding.Read2FragmentMainBinding
import com.galvivex.module_read.databinding.Read2ItemBookBinding
import com.galvivex.module_read.databinding.Read2TabBinding
import com.galvivex.module_read.model.BookVM
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.ui.activity.BookDetailActivity
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingRvAdapter
import com.dokiwei.lib_base.app.BaseFragment
import com.google.android.material.tabs.TabLayout

class BookMainFragment2 :
    BaseFragment<BookVM, Read2FragmentMainBinding>(Read2FragmentMainBinding::inflate, BookVM::class.java) {
    /**
     * Assigned in initView before initPage runs, so the query callbacks can use it.
     */
    lateinit var adapter: BindingRvAdapter<BookEntity, Read2ItemBookBinding>
    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.ad)
        adapter = object : BindingRvAdapter<BookEntity, Read2ItemBookBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: BookEntity) {
                holder.getBinding<Read2ItemBookBinding>().run {
                    // A cover bitmap is read each time a row binds, looked up by the book's title.
                    ivImg.setImageBitmap(model.readCoverFileFromAssets(item.title))
                    tvTitle.text = item.title
                    tvAuthor.text = item.author
                }
            }

            // Inflates the item binding through its generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return Read2ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        binding.rv.adapter = adapter
        adapter.setOnClickListener {
            BookDetailActivity.startBookDetailActivity(requireActivity(), it)
        }
        initPage()
    }

    private fun initPage() {
        model.queryBookClassify { classify ->
            // Tabs show a shorter label, queries keep the original classify names
            val names = classify.toMutableList().apply {
                set(indexOf("绘本漫画"), "漫画")
            }
            // The listener is added only after the tabs, and TabLayout selects the first tab added
            // without calling it. This explicit query therefore fills the list for tab 0, and it
            // needs a non-empty category list.
            model.queryBookByClassify(classify[0]) {
                adapter.setNewData(it)
            }

            names.forEach {
                val tab = binding.tabLayout.newTab()
                val tabBinding = Read2TabBinding.inflate(layoutInflater)
                tabBinding.root.text = it
                tab.customView = tabBinding.root
                binding.tabLayout.addTab(tab)
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selected tabs use 18sp text and unselected ones 13sp, so the first tab keeps its
                // layout size until it is reselected.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView as TextView).textSize = 18f
                    // Tab positions index the unshortened category list, which lines up because
                    // names only swaps one element in place; tab 2 queries classify[2].
                    val select = classify[binding.tabLayout.selectedTabPosition]
                    model.queryBookByClassify(select) {
                        adapter.setNewData(it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView as TextView).textSize = 13f
                }

                // Tapping the current tab again does nothing, so no new query is made.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })

        }
    }

}
