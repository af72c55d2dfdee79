package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dratevio.module_daka.databinding.DkDialogAddBookBinding
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

/**
 * Always builds a DkDialogAddBookBinding, whatever VB the builder asks for.
 */
private class DaKaMainFragmentAddBookBindingListener<VB : ViewBinding>(private val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<VB> {
    // Inflates the dialog binding through its generated static inflate method
    override fun create(it: ViewGroup): VB {
        // With false, the parent only supplies layout params; the view is not attached to it here.
        return DkDialogAddBookBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(builder.context), it, false) as DkDialogAddBookBinding as VB
    }
}
