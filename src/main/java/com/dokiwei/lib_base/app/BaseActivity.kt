/*
 * Base activity that inflates its binding with the passed inflate function in onCreate, sets it as
 * content view and then calls initView, so binding is ready inside initView. The view model of the
 * given class is created on first use of model, scoped to this activity. The screen helpers all
 * forward to a ScreenHelper built on this activity.
 */
package com.dokiwei.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>
) : AppCompatActivity() {
    lateinit var binding: VB
    val model: VM by lazy { ViewModelProvider(this)[vmClass] }
    private val helper = ScreenHelper { this }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun setRootStatusBarPadding() = helper.addStatusBarPadding(binding.root)
    fun setTopView(view: View) = helper.addStatusBarPadding(view)
    fun initInformationFlowAd(container: ViewGroup) = helper.initInformationFlowAd(container)
    fun showToast(msg: String) = helper.showToast(msg)
    fun showLoading() = helper.showLoading()
    fun stopLoading() = helper.stopLoading()
}
