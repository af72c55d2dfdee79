/*
 * Provides the year-selection dialog's view binding, inflated with the context held by the dialog
 * builder instead of the parent view's.
 */
package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkDialogSelectYearBinding
import com.dokiwei.lib_dialog.dialog.DialogBuilder
import com.dokiwei.lib_dialog.dialog.builder.custom.CustomDialogBuilder

class YearBindingFactory(private val builder: DialogBuilder):CustomDialogBuilder.CreateBindingListener<DkDialogSelectYearBinding> {

    override fun create(parent: ViewGroup): DkDialogSelectYearBinding {
        // With false, the returned root is not attached to parent.
        return DkDialogSelectYearBinding.inflate(LayoutInflater.from(builder.context), parent, false)
    }

}
