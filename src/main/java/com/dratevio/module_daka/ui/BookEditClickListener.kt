package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkDialogEditBookBinding
import com.dratevio.module_daka.room.DKBookEntity
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

internal class BookEditClickListener(
    private val fragment: DaKaMainFragment,
    private val item: DKBookEntity
) : View.OnClickListener {
    /**
     * Each click builds a new dialog, so the binder always shows the item captured when this
     * listener was created.
     */
    override fun onClick(v: View?) {
        val builder = DialogBuilder(fragment.requireContext())
        val customBuilder = CustomDialogBuilder<DkDialogEditBookBinding>(builder.context, builder.dialogWindowStyle)
        customBuilder.createBinding(object :CustomDialogBuilder.CreateBindingListener<DkDialogEditBookBinding>{
            override fun create(parent: ViewGroup): DkDialogEditBookBinding {
                // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by
                // reflection, so the receiver is null. Passing false leaves attaching the view to
                // the dialog.
                return DkDialogEditBookBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, LayoutInflater.from(builder.context), parent, false) as DkDialogEditBookBinding
            }

        })
        customBuilder.onBind2(BookEditBinder(item,fragment)).show()
    }

}
