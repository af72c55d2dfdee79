/*
 * Row holder that keeps the row's binding and returns it cast, unchecked, to whatever binding type
 * the caller names.
 */
package com.dokiwei.lib_base.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseBindingHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = binding as T
}
