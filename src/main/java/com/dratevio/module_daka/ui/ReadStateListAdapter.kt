/*
 * Lists strings in a RecyclerView by reusing the date row layout: each string goes into tvDate of
 * its DkItemDateBinding.
 */
package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dratevio.module_daka.databinding.DkItemDateBinding
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingRvAdapter

class ReadStateListAdapter : BindingRvAdapter<String, DkItemDateBinding>() {
    /**
     * Inflates with the parent's context; false leaves attaching each row to the
     * RecyclerView.
     */
    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        return DkItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * The cast is valid only while getItemBinding returns a DkItemDateBinding. Changing one
     * without the other fails at run time.
     */
    override fun onBind(holder: BaseBindingHolder, item: String) {
        (holder.binding as DkItemDateBinding).tvDate.text = item
    }

}
