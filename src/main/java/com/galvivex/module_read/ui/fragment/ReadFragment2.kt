/*
 * Shows two lists on one screen: books delivered through the view model's getShowBook callback,
 * and list entries read from the database flow flow2, so the second list follows stored changes.
 * initView sets up the ad view, the status bar padding, both adapters and the link to
 * MoreReadActivity. Each adapter is created lazily, binds an item by casting the holder's binding
 * to its item layout type, and receives each new list through setNewData. Tapping a book opens
 * BookDetailActivity with the clicked value.
 */
package com.galvivex.module_read.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.galvivex.module_read.databinding.ModuleReadFragmentRead2Binding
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

class ReadFragment2 : BaseFragment<ReadVM, ModuleReadFragmentRead2Binding>(
    ModuleReadFragmentRead2Binding::inflate, ReadVM::class.java
) {

    /**
     * Built lazily, so the adapter exists only once initAdapter first touches it, after the
     * fragment's view has been created.
     */
    private val bookAdapter by lazy {
        object : BindingRvAdapter<BookEntity, ModuleReadItemBookBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: BookEntity) {
                (holder.binding as ModuleReadItemBookBinding).apply {
                    // requireContext throws if a row is bound while the fragment is detached.
                    Glide.with(requireContext())
                        .load(item.cover)
                        .into(ivImg)
                    tvTitle.text = item.title
                    tvAuthor.text = item.author
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // attachToParent is false because RecyclerView adds the item view itself, and
                // attaching it here would make RecyclerView throw.
                return ModuleReadItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }
    private val qdAdapter by lazy {
        object : BindingRvAdapter<QingDan, ModuleReadItemQdBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: QingDan) {
                (holder.binding as ModuleReadItemQdBinding).apply {
                    tvTitle.text = item.title
                    tvAuthor.text = item.author
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ModuleReadItemQdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }


    override fun initView() {
        initInformationFlowAd(binding.ad)
        setRootStatusBarPadding()
        initAdapter()
        binding.tvMore.setOnClickListener {
            goActivity(MoreReadActivity::class.java)
        }
    }

    private fun initAdapter() {
        //书籍列表
        bookAdapter.setOnClickListener {
            BookDetailActivity.startBookDetailActivity(requireActivity(), it)
        }
        binding.rvBook.adapter = bookAdapter
        model.getShowBook {
            bookAdapter.setNewData(it)
        }
        //清单列表
        qdAdapter.setEmptyView(com.galvivex.module_read.R.layout.module_read_item_empty_qd)
        binding.rvQd.adapter = qdAdapter
        // The scope belongs to viewLifecycleOwner, so collection stops when the view is destroyed
        // and never writes into a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer list arrives. The collection
            // runs until the view's lifecycleScope is cancelled, so every database change
            // replaces the whole list.
            ReadDB.getInstance().dao.flow2().collectLatest {
                qdAdapter.setNewData(it)
            }
        }
    }

}
