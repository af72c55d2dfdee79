/*
 * Shows reading-list entries of type QingDan in one RecyclerView, split into an unread tab and a
 * read tab. initView asks ReadVM.getAllQd for every entry, sorts them by hadRead into two cached
 * lists, and hands the adapter whichever list isSelNoRead points at. The two tab labels swap the
 * adapter between those lists, and titleUpdate keeps the flag and both labels' selected states in
 * step.
 */
package com.galvivex.module_read.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadActivityMoreReadBinding
import com.galvivex.module_read.databinding.ModuleReadItemQd2Binding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.QingDan
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingRvAdapter
import com.dokiwei.lib_base.app.BaseActivity
import com.dokiwei.lib_base.recycler.goActivity

class MoreReadActivity :
    BaseActivity<ReadVM, ModuleReadActivityMoreReadBinding>(ModuleReadActivityMoreReadBinding::inflate, ReadVM::class.java) {

    private val adapter by lazy {
        object : BindingRvAdapter<QingDan, ModuleReadItemQd2Binding>() {
            override fun onBind(holder: BaseBindingHolder, item: QingDan) {
                holder.getBinding<ModuleReadItemQd2Binding>().run {
                    Glide.with(this@MoreReadActivity).load(item.cover).into(ivImg)
                    tvTitle.text = item.title
                    tvAuthor.text = item.author
                    tvDesc.text = item.desc
                    // Each row's edit icon gets its own listener holding that row's item and this
                    // activity.
                    ivEdit.setOnClickListener(QingDanEditClickListener(item, this@MoreReadActivity))
                }
            }

            // Inflates the item binding through its generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // attachToParent is false because the RecyclerView attaches item views itself.
                return ModuleReadItemQd2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }
    /**
     * Decides which list a later getAllQd delivery refills; true means the unread list.
     */
    private var isSelNoRead = true
    private val noReadData by lazy { mutableListOf<QingDan>() }
    private val hadReadData by lazy { mutableListOf<QingDan>() }
    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.ivBack)
        binding.ivBack.setOnClickListener {
            finish()
        }
        adapter.setEmptyView(R.layout.module_read_item_empty)
        binding.rv.adapter = adapter

        // Both lists are cleared before being refilled, so a repeated delivery replaces entries
        // instead of duplicating them.
        model.getAllQd {
            noReadData.clear()
            // Only hadRead values of exactly 0 or 1 are kept, so an entry with any other value
            // appears in neither tab.
            noReadData.addAll(it.filter { item -> item.hadRead == 0 })

            hadReadData.clear()
            hadReadData.addAll(it.filter { item -> item.hadRead == 1 })
            if (isSelNoRead) {
                adapter.setNewData(noReadData)
            } else {
                adapter.setNewData(hadReadData)
            }
        }
        // Starts on the unread tab, which matches the initial true of isSelNoRead.
        titleUpdate(false)
        binding.ivAdd.setOnClickListener {
            goActivity(AddReadActivity::class.java)
        }
        binding.tvNoRead.setOnClickListener {
            // Passes the cached list itself, so the next getAllQd refill also changes the list the
            // adapter was given.
            adapter.setNewData(noReadData)
            titleUpdate(false)
        }
        binding.tvHadRead.setOnClickListener {
            adapter.setNewData(hadReadData)
            titleUpdate(true)
        }
    }

    private fun titleUpdate(hadRead: Boolean) {
        isSelNoRead = !hadRead
        binding.tvNoRead.isSelected = !hadRead
        binding.tvHadRead.isSelected = hadRead
    }
}
