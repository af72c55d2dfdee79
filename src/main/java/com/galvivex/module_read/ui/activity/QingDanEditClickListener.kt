package com.galvivex.module_read.ui.activity

import android.view.View
import android.widget.TextView
import com.galvivex.module_read.R
import com.galvivex.module_read.room.QingDan
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class QingDanEditClickListener(private val item: QingDan, private val activity: MoreReadActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.module_read_dialog_qd_edit) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val dismiss = DismissDialogAction(dialog)
                fun button(id: Int, action: () -> Unit) = v.findViewById<TextView>(id)!!.apply {
                    setOnClickListener { action(); dismiss() }
                }
                button(R.id.tv_read) { activity.model.updateRead(item.copy(hadRead = 1 - item.hadRead)) }
                    .text = if (item.hadRead == 0) "标记为已读" else "标记为未读"
                button(R.id.tv_delete) { activity.model.deleteRead(item) }
                button(R.id.tv_cancel) {}
            }
        })
    }
}
