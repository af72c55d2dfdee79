/*
 * Base RecyclerView adapter that holds a list of T and shows each item as a row built by the
 * subclass's getItemBinding and filled by onBind. Whether the empty view shows is worked out on
 * each call from the data and the empty layout. That keeps item count, view type and holder
 * creation consistent after setNewData or setEmptyView. Data rows get a BaseBindingHolder. Any
 * other row gets a plain holder inflated from extraLayout and bound through onBindExtra, which
 * subclasses override to add row types.
 */
package com.dokiwei.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of T, one binding per row. While the list is empty, the empty view (if set) is the only row.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
        const val TYPE_FOOTER = 2
    }

    protected val data = mutableListOf<T>()
    private var emptyLayout = 0
    private var clickListener: ((T) -> Unit)? = null

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEmptyView(layoutId: Int) {
        emptyLayout = layoutId
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        clickListener = listener
    }

    protected fun isEmptyShown() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (isEmptyShown()) 1 else data.size

    override fun getItemViewType(position: Int) = if (isEmptyShown()) TYPE_EMPTY else TYPE_ITEM

    /** The layout of a row that is not a data row. */
    protected open fun extraLayout(viewType: Int) = emptyLayout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) return BaseBindingHolder(getItemBinding(parent))
        val view = LayoutInflater.from(parent.context).inflate(extraLayout(viewType), parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Data rows are told apart by holder class rather than view type. The click lambda
        // captures this row's item when it is bound, and reads clickListener only at click time,
        // so a listener set later still fires.
        if (holder is BaseBindingHolder) {
            val item = data[position]
            onBind(holder, item)
            holder.itemView.setOnClickListener { clickListener?.invoke(item) }
        } else {
            onBindExtra(holder.itemViewType, holder.itemView)
        }
    }

    protected open fun onBindExtra(viewType: Int, itemView: View) {}
}
