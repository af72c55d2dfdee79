/*
 * Extends the list adapter with a footer row after the data rows, and adds hooks for binding the
 * empty and footer rows. The footer counts only when a footer layout is set and the empty view is
 * not showing. getItemCount, getItemViewType and extraLayout all consult hasFooter, so they agree
 * on where rows fall. Non-data rows are inflated by the parent class through extraLayout and bound
 * through onBindExtra. On a GridLayoutManager, a span lookup lets non-data rows widen.
 */
package com.dokiwei.lib_base.adapter.binding

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * BindingRvAdapter plus a footer row after the data (not while the empty view shows), and hooks
 * to bind the empty and footer rows; this build shows no header row, so onBindHeader is not called.
 */
abstract class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {
    private var footerLayout = 0
    private var footerSpanSize = 0
    private var emptyBinder: ((View) -> Unit)? = null
    private var footerClick: (() -> Unit)? = null

    fun bindEmpty(binder: (View) -> Unit) {
        emptyBinder = binder
    }

    fun setFooterView(layoutId: Int) {
        footerLayout = layoutId
        notifyDataSetChanged()
    }

    /** Columns the footer takes in a GridLayoutManager; 0 means the whole row. */
    fun setFooterSpanSize(spanSize: Int) {
        footerSpanSize = spanSize
    }

    fun setFooterClickListener(listener: () -> Unit) {
        footerClick = listener
    }

    /**
     * Example: with a footer layout and three items, the count is 4 and position 3 is the footer.
     * With no items and an empty layout set, the single row is the empty view.
     */
    private fun hasFooter() = footerLayout != 0 && !isEmptyShown()

    override fun getItemCount() = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int) =
        if (hasFooter() && position == itemCount - 1) TYPE_FOOTER else super.getItemViewType(position)

    override fun extraLayout(viewType: Int) = if (viewType == TYPE_FOOTER) footerLayout else super.extraLayout(viewType)

    override fun onBindExtra(viewType: Int, itemView: View) {
        when (viewType) {
            TYPE_EMPTY -> onBindEmpty(itemView)
            TYPE_FOOTER -> {
                itemView.setOnClickListener { footerClick?.invoke() }
                onBindFooter(itemView)
            }
        }
    }

    open fun onBindEmpty(itemView: View) {
        emptyBinder?.invoke(itemView)
    }

    open fun onBindFooter(itemView: View) {}

    open fun onBindHeader(itemView: View) {}

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Data rows take one column each. The footer takes footerSpanSize columns when that is
            // positive, otherwise the full row, as does the empty row.
            override fun getSpanSize(position: Int) = when (getItemViewType(position)) {
                TYPE_ITEM -> 1
                TYPE_FOOTER -> if (footerSpanSize > 0) footerSpanSize else manager.spanCount
                else -> manager.spanCount
            }
        }
    }
}
