/*
 * Main note list screen. initView sets up the ad, the status bar padding and the adapter, and
 * wires the add button to the new-note screen. The adapter is bound to the RecyclerView. It then
 * gets each list from the view model's getAllNote callback through setNewData. Tapping a row opens
 * the detail screen with that note.
 */
package com.dratevio.module_note.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dratevio.module_note.R
import com.dratevio.module_note.databinding.NoteFragmentMainBinding
import com.dratevio.module_note.databinding.NoteItemBinding
import com.dratevio.module_note.model.NoteVM
import com.dratevio.module_note.room.NoteEntity
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingRvAdapter
import com.dokiwei.lib_base.app.BaseFragment
import com.dokiwei.lib_base.recycler.goActivity

class NoteFragment :
    BaseFragment<NoteVM, NoteFragmentMainBinding>(NoteFragmentMainBinding::inflate, NoteVM::class.java) {

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setRootStatusBarPadding()
        initAdapter()
        binding.ivAdd.setOnClickListener {
            goActivity(AddNoteActivity::class.java)
        }
    }

    /**
     * Built lazily on first use, which happens in initAdapter, so the same adapter is kept for the
     * fragment's lifetime.
     */
    private val noteAdapter by lazy {
        object : BindingRvAdapter<NoteEntity, NoteItemBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: NoteEntity) {
                (holder.binding as NoteItemBinding).apply {
                    tvTitle.text = item.title
                    tvContent.text = item.content
                    // The stored date string is shown as is, after a fixed label.
                    tvDate.text = "编辑时间：${item.date}"
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return NoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
    }

    private fun initAdapter() {
        // The empty layout is set before any data arrives, so it covers the case of an empty
        // table.
        noteAdapter.setEmptyView(R.layout.note_item_empty)
        noteAdapter.setOnClickListener {
            // The tapped note is handed over in the detail's intent extras.
            NoteDetailActivity.startNoteDetailActivity(requireActivity(), it)
        }
        binding.rv.adapter = noteAdapter
        // Each list delivered here replaces the adapter's whole data set.
        model.getAllNote {
            noteAdapter.setNewData(it)
        }
    }
}
