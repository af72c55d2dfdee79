/*
 * Supplies the time-selection dialog's view binding, inflated from its layout with the dialog
 * builder's context instead of the parent view's.
 */
package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkDialogSelectTimeBinding
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class SelectTimeBindingFactory(private val builder: DialogBuilder) : CustomDialogBuilder.CreateBindingListener<DkDialogSelectTimeBinding> {
    override fun create(parent: ViewGroup): DkDialogSelectTimeBinding {
        // Passing false returns the root without adding it to parent.
        return DkDialogSelectTimeBinding.inflate(LayoutInflater.from(builder.context), parent, false)
    }

}
