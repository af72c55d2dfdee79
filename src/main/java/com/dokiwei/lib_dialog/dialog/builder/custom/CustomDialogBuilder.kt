/*
 * Builder for a Dialog with the given window theme: createBinding supplies the content binding,
 * and onBind2 supplies the code that fills it. createDialog makes the binding and sets its root as
 * content. It then calls the bind listener with both binding and dialog, so the listener can wire
 * buttons that dismiss it. show builds and also displays the dialog. createBinding must be set
 * before createDialog runs.
 */
package com.dokiwei.lib_dialog.dialog.builder.custom

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** Builds a Dialog whose content is the binding made by createBinding, bound by onBind2. */
class CustomDialogBuilder<VB : ViewBinding>(private val context: Context, private val dialogWindowStyle: Int) {
    interface CreateBindingListener<VB : ViewBinding> {
        fun create(parent: ViewGroup): VB
    }

    interface BindViewListener2<VB : ViewBinding> {
        fun onBind(binding: VB, dialog: Dialog)
    }

    private var createBinding: CreateBindingListener<VB>? = null
    private var bindView: BindViewListener2<VB>? = null

    fun createBinding(listener: CreateBindingListener<VB>) = apply { createBinding = listener }

    fun onBind2(listener: BindViewListener2<VB>) = apply { bindView = listener }

    fun onBind2(block: (binding: VB, dialog: Dialog) -> Unit) = onBind2(object : BindViewListener2<VB> {
        override fun onBind(binding: VB, dialog: Dialog) = block(binding, dialog)
    })

    fun createDialog(): Dialog {
        val dialog = Dialog(context, dialogWindowStyle)
        val binding = createBinding!!.create(FrameLayout(context))
        dialog.setContentView(binding.root)
        bindView?.onBind(binding, dialog)
        return dialog
    }

    fun show(): Dialog = createDialog().apply { show() }
}
