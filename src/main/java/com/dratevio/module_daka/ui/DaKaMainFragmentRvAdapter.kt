/*
 * Recycler adapter for the book list: each DKBookEntity row shows its cover, title, author and a
 * finished badge, and offers delete and edit actions. Delete asks for confirmation in a custom
 * dialog before calling the fragment's model, while edit is handed to BookEditClickListener.
 * Empty, footer and header rows use the optional lambdas and fall back to the base adapter's
 * binding when a lambda is null.
 */
package com.dratevio.module_daka.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dratevio.module_daka.databinding.DkDialogDeleteTipBinding
import com.dratevio.module_daka.databinding.DkItemBookBinding
import com.dratevio.module_daka.room.DKBookEntity
import com.dokiwei.lib_base.adapter.AdapterUtils
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.dokiwei.lib_base.recycler.hide
import com.dokiwei.lib_base.recycler.show
import com.dokiwei.lib_dialog.dialog.DialogBuilder

class DaKaMainFragmentRvAdapter(
    private val bindEmpty: (DaKaMainFragmentRvAdapter.(emptyView: View) -> Unit)?,
    private val bindFooter: (DaKaMainFragmentRvAdapter.(footerView: View) -> Unit)?,
    private val bindHeader: (DaKaMainFragmentRvAdapter.(headerView: View) -> Unit)?,
    private val fragment: DaKaMainFragment
) : BindingMultiTypeRvAdapter<DKBookEntity, DkItemBookBinding>() {

    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        return AdapterUtils.createBinding<DkItemBookBinding>(parent)
    }

    override fun onBind(holder: BaseBindingHolder, item: DKBookEntity) {
        val dataBinding = holder.binding as DkItemBookBinding
        // The context comes from requireContext, which throws if the fragment is detached when a
        // row binds.
        Glide.with(fragment.requireContext()).load(item.cover).into(dataBinding.ivImg)
        dataBinding.tvTitle.text = item.title
        dataBinding.tvAuthor.text = item.author
        if (item.isFinish) dataBinding.tvFinish.show()
        else dataBinding.tvFinish.hide()
        // The edit controls follow the fragment's edit mode and appear only while tvFinishEdit is
        // visible. This is read only at bind time, so rows already on screen change only after
        // they are rebound.
        if (fragment.binding.tvFinishEdit.isVisible) dataBinding.clEdit.show()
        else dataBinding.clEdit.hide()

        dataBinding.tvDelete.setOnClickListener {
            DialogBuilder(fragment.requireContext()).createCustomDialogBuilder<DkDialogDeleteTipBinding>()
                .onBind2 { dialogBinding, dialog ->
                    dialogBinding.tvOk.setOnClickListener {
                        // The row's item captured at bind time is deleted, and the dialog closes
                        // after the delete call is made.
                        fragment.model.delete(item)
                        dialog.dismiss()
                    }
                    dialogBinding.tvCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }.show()
        }
        dataBinding.tvEdit.setOnClickListener(BookEditClickListener(fragment, item))
    }

    override fun onBindEmpty(itemView: View) {
        // Each lambda runs with this adapter as its receiver, so callers can reach adapter members
        // inside it.
        if (bindEmpty == null) super.onBindEmpty(itemView)
        else bindEmpty.invoke(this, itemView)
    }


    override fun onBindFooter(itemView: View) {
        if (bindFooter == null) super.onBindFooter(itemView)
        else bindFooter.invoke(this, itemView)
    }


    override fun onBindHeader(itemView: View) {
        if (bindHeader == null) super.onBindHeader(itemView)
        else bindHeader.invoke(this, itemView)
    }

}
