/*
 * Click handler for the edit-book dialog's date row: opens the fragment's date popup with that
 * row's width and the state row view, then writes the picked text into tvDate.
 */
package com.dratevio.module_daka.ui

import android.view.View
import com.dratevio.module_daka.databinding.DkDialogEditBookBinding

internal class DaKaMainFragmentEditDateListener(
    private val fragment: DaKaMainFragment, private val dialogBinding: DkDialogEditBookBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.showDateListPopupView(
            dialogBinding.llSelectDate.width,
            dialogBinding.llSelectState
        ) {
            dialogBinding.tvDate.text = it
        }
    }

}
