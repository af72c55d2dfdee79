/*
 * Fragment counterpart of the base activity. onCreateView inflates the binding unattached and
 * returns its root, then onViewCreated calls initView, so binding is set before initView runs.
 * model is created lazily per fragment from the given class. The helper calls requireContext()
 * only when the toast or loading methods run, so those must be called while the fragment is
 * attached.
 */
package com.dokiwei.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>
) : Fragment() {
    lateinit var binding: VB
    val model: VM by lazy { ViewModelProvider(this)[vmClass] }
    private val helper = ScreenHelper { requireContext() }

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setRootStatusBarPadding() = helper.addStatusBarPadding(binding.root)
    fun setTopView(view: View) = helper.addStatusBarPadding(view)
    fun initInformationFlowAd(container: ViewGroup) = helper.initInformationFlowAd(container)
    fun showToast(msg: String) = helper.showToast(msg)
    fun showLoading() = helper.showLoading()
    fun stopLoading() = helper.stopLoading()
}
