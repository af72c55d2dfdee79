/*
 * On click, shows a CustomDialog for one list item with three actions: toggle its read mark,
 * delete it, or cancel. Each action goes through the activity's model and then closes the dialog
 * through DismissDialogAction.
 */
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
                val tvRead = v.findViewById<TextView>(R.id.tv_read)
                // The label offers the opposite of the current state, so a row with hadRead 0
                // shows the mark-as-read text.
                tvRead.text = if (item.hadRead == 0) "标记为已读" else "标记为未读"
                tvRead.setOnClickListener {
                    // 未读标记为已读，已读标记为未读
                    activity.model.updateRead(item.copy(hadRead = if (item.hadRead == 0) 1 else 0))
                    dismiss()
                }
                v.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
                    activity.model.deleteRead(item)
                    dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
            }
        })
    }
}
