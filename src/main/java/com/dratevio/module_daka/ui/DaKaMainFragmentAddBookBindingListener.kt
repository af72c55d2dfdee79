package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkDialogAddBookBinding
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

/**
 * Builds the add-book dialog's binding for CustomDialogBuilder.
 */
private class DaKaMainFragmentAddBookBindingListener(private val builder: DialogBuilder) :
    CustomDialogBuilder.CreateBindingListener<DkDialogAddBookBinding> {
    // Inflates the dialog binding through its generated static inflate method
    override fun create(parent: ViewGroup): DkDialogAddBookBinding {
        // With false, the parent only supplies layout params; the view is not attached to it here.
        return DkDialogAddBookBinding.inflate(LayoutInflater.from(builder.context), parent, false)
    }
}
