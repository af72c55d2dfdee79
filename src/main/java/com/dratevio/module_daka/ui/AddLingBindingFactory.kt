/*
 * Builds the view binding for the add dialog's custom layout, inflating it with the dialog
 * builder's context rather than the parent view's.
 */
package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkDialogAddLingBinding
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class AddLingBindingFactory(private val builder: DialogBuilder): CustomDialogBuilder.CreateBindingListener<DkDialogAddLingBinding> {
    override fun create(parent: ViewGroup): DkDialogAddLingBinding {
        // Passing false returns the root not attached to parent.
        return DkDialogAddLingBinding.inflate(LayoutInflater.from(builder.context), parent, false)
    }

}
