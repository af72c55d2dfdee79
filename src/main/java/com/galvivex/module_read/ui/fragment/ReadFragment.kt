/*
 * Shows two lists on the reading screen: books from the view model and reading lists (QingDan)
 * streamed from the Room database. initView sets status-bar padding, wires both adapters through
 * initAdapter, and opens MoreReadActivity when the more label is tapped. The book list fills once
 * per callback from ReadVM.getShowBook. The reading-list list refreshes on every database
 * emission.
 */
package com.galvivex.module_read.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galvivex.module_read.R
import com.galvivex.module_read.databinding.ModuleReadFragmentReadBinding
import com.galvivex.module_read.databinding.ModuleReadItemBookBinding
import com.galvivex.module_read.databinding.ModuleReadItemQdBinding
import com.galvivex.module_read.model.ReadVM
import com.galvivex.module_read.room.BookEntity
import com.galvivex.module_read.room.QingDan
import com.galvivex.module_read.room.ReadDB
import com.galvivex.module_read.ui.activity.BookDetailActivity
import com.galvivex.module_read.ui.activity.MoreReadActivity
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingRvAdapter
import com.dokiwei.lib_base.app.BaseFragment
import com.dokiwei.lib_base.recycler.goActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The binding and model used below come from BaseFragment, built from this inflater and view-model
 * class.
 */
class ReadFragment : BaseFragment<ReadVM, ModuleReadFragmentReadBinding>(
    ModuleReadFragmentReadBinding::inflate,
    ReadVM::class.java
) {

    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()
        binding.tvMore.setOnClickListener {
            goActivity(MoreReadActivity::class.java)
        }
    }

    private fun initAdapter() {
        // The listener is registered before the adapter is attached, so taps on the first rows
        // already open the detail screen for the tapped entry.
        bookAdapter.setOnClickListener {
            BookDetailActivity.startBookDetailActivity(requireActivity(), it)
        }
        binding.rvBook.adapter = bookAdapter
        // Each time the callback runs, its list replaces the adapter's whole data set rather than
        // appending to it.
        model.getShowBook {
            bookAdapter.setNewData(it)
        }

        qdAdapter.setEmptyView(R.layout.module_read_item_empty_qd)
        binding.rvQd.adapter = qdAdapter
        // Runs in the view's lifecycleScope, so collection stops when this view is destroyed. Each
        // emission replaces the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older emission when a newer one arrives, so the list
            // ends on the latest query result.
            ReadDB.getInstance().dao.flow2().collectLatest {
                qdAdapter.setNewData(it)
            }
        }
    }

    /**
     * The adapter is created lazily on first access in initAdapter. Its onBind calls
     * requireContext, so it must only bind while the fragment is attached.
     */
    private val bookAdapter by lazy {
        object : BindingRvAdapter<BookEntity, ModuleReadItemBookBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: BookEntity) {
                val binding = holder.binding as ModuleReadItemBookBinding
                // Glide loads the cover asynchronously into the recycled ImageView.
                Glide.with(requireContext())
                    .load(item.cover)
                    .into(binding.ivImg)
                binding.tvTitle.text = item.title
                binding.tvAuthor.text = item.author
            }

            override fun getItemBinding(parent: ViewGroup): ModuleReadItemBookBinding {
                return ModuleReadItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    private val qdAdapter by lazy {
        // Reading-list rows bind only text, with no image loading.
        object : BindingRvAdapter<QingDan, ModuleReadItemQdBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: QingDan) {
                val binding = holder.binding as ModuleReadItemQdBinding
                binding.tvTitle.text = item.title
                binding.tvAuthor.text = item.author
            }

            override fun getItemBinding(parent: ViewGroup): ModuleReadItemQdBinding {
                return ModuleReadItemQdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }
}
