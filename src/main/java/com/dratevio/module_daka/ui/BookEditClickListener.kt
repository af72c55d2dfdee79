/*
 * On click, opens a custom edit dialog for one book, and BookEditBinder fills its content.
 */
package com.dratevio.module_daka.ui

import android.view.View
import com.dratevio.module_daka.databinding.DkDialogEditBookBinding
import com.dratevio.module_daka.room.DKBookEntity
import com.dokiwei.lib_dialog.dialog.DialogBuilder

internal class BookEditClickListener(
    private val fragment: DaKaMainFragment,
    private val item: DKBookEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is not attached when the click arrives.
        DialogBuilder(fragment.requireContext())
            .createCustomDialogBuilder<DkDialogEditBookBinding>()
            .onBind2(BookEditBinder(item,fragment)).show()
    }

}
