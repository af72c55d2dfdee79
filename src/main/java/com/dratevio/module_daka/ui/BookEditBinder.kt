/*
 * Fills the edit-book dialog with one book's cover, title, author and date, and hooks up the date
 * and state pickers. On confirm it saves a new entity built from the original item plus the edited
 * date and state, then closes the dialog.
 */
package com.dratevio.module_daka.ui

import android.app.Dialog
import com.dratevio.module_daka.databinding.DkDialogEditBookBinding
import com.dratevio.module_daka.room.DKBookEntity
import com.dokiwei.lib_base.recycler.load
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

internal class BookEditBinder(
    private val item: DKBookEntity,
    private val fragment: DaKaMainFragment
) : CustomDialogBuilder.BindViewListener2<DkDialogEditBookBinding> {
    override fun onBind(dialogBinding: DkDialogEditBookBinding, dialog: Dialog) {
        dialogBinding.ivImg.load(item.cover)
        dialogBinding.tvName.text = item.title
        dialogBinding.tvAuthor.text = item.author
        dialogBinding.tvDate.text = item.date
        // Both picker listeners get the fragment and this binding. tvOk later reads tvDate and
        // tvState back as plain text.
        dialogBinding.ivExtendDate.setOnClickListener(DaKaMainFragmentEditDateListener(fragment,dialogBinding))
        dialogBinding.ivExtendState.setOnClickListener(DaKaMainFragmentEditStateListener(fragment,dialogBinding))
        dialogBinding.tvOk.setOnClickListener {
            // Id, title, author and cover come unchanged from item. The flag is true only when the
            // state text equals "已完成阅读" exactly, so any other label saves false.
            fragment.model.insert(
                DKBookEntity(
                    item.id,
                    item.title,
                    item.author,
                    item.cover,
                    dialogBinding.tvDate.text.toString(),
                    dialogBinding.tvState.text.toString()=="已完成阅读"
                )
            )
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }
}
