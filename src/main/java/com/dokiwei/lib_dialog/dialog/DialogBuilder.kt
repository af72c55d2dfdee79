package com.dokiwei.lib_dialog.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dokiwei.lib_base.adapter.AdapterUtils
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class DialogBuilder(val context: Context) {
    /** The window theme of the dialogs built here. */
    val dialogWindowStyle: Int = android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth

    /** A dialog whose content is a VB, inflated through its generated inflate method. */
    inline fun <reified VB : ViewBinding> createCustomDialogBuilder(): CustomDialogBuilder<VB> =
        CustomDialogBuilder<VB>(context, dialogWindowStyle).createBinding(object : CustomDialogBuilder.CreateBindingListener<VB> {
            override fun create(parent: ViewGroup): VB = AdapterUtils.createBinding(parent)
        })
}
