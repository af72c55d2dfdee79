/*
 * Wraps a CustomDialog as a no-argument function that dismisses it when invoked.
 */
package com.galvivex.module_read.ui.activity

import com.kongzue.dialogx.dialogs.CustomDialog

class DismissDialogAction(private val dialog: CustomDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
