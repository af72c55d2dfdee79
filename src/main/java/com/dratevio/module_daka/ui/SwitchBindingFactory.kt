/*
 * Creates the view binding for the switch dialog's custom layout, using the context held by the
 * dialog builder.
 */
package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkDialogSwitchBinding
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class SwitchBindingFactory(private val builder: DialogBuilder) : CustomDialogBuilder.CreateBindingListener<DkDialogSwitchBinding> {
    override fun create(parent: ViewGroup): DkDialogSwitchBinding {
        // With false, inflate does not add the root to parent.
        return DkDialogSwitchBinding.inflate(LayoutInflater.from(builder.context), parent, false)
    }

}
