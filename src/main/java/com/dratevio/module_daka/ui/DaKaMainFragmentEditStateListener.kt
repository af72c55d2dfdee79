/*
 * Click handler for the edit-book dialog's state row: opens the fragment's read-state popup with
 * that row's width and the author view, then writes the picked text into tvState.
 */
package com.dratevio.module_daka.ui

import android.view.View
import com.dratevio.module_daka.databinding.DkDialogEditBookBinding

internal class DaKaMainFragmentEditStateListener(
    private val fragment: DaKaMainFragment, private val dialogBinding: DkDialogEditBookBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showReadStatePopupView(
            dialogBinding.llSelectState.width,
            dialogBinding.tvAuthor
        ) {
            dialogBinding.tvState.text = it
        }
    }

}
