package com.dokiwei.lib_base.app

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import com.dokiwei.lib_base.recycler.hide

/** What BaseActivity and BaseFragment share: status bar padding, toast, loading dialog, ad slot. */
internal class ScreenHelper(private val context: () -> Context) {
    private var loading: Dialog? = null

    fun addStatusBarPadding(view: View) {
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Stand-in for the ad SDK, which this build has not got: no ad is shown, the slot stays empty. */
    fun initInformationFlowAd(container: ViewGroup) {
        container.hide()
    }

    fun showToast(msg: String) = Toast.makeText(context(), msg, Toast.LENGTH_SHORT).show()

    fun showLoading() {
        loading = Dialog(context()).apply {
            setCancelable(false)
            setContentView(ProgressBar(context))
            show()
        }
    }

    fun stopLoading() {
        loading?.dismiss()
        loading = null
    }
}
