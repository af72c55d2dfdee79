/*
 * Singleton function object that inflates the main fragment's view binding, passing the inflater,
 * optional parent and attach flag unchanged to the generated inflate method.
 */
package com.dratevio.module_daka.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratevio.module_daka.databinding.DkFragmentMainBinding

private object DaKaMainFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> DkFragmentMainBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DkFragmentMainBinding {
        return DkFragmentMainBinding.inflate(inflater, parent, attachToParent)
    }

}
