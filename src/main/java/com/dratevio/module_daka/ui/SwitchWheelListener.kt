/*
 * Turns a wheel selection into an on/off flag stored in a shared Ref.BooleanRef. Only selection
 * events do anything; the rest are no-ops.
 */
package com.dratevio.module_daka.ui

import com.blankj.utilcode.util.LogUtils
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

class SwitchWheelListener(private val switchState: Ref.BooleanRef) : OnWheelChangedListener {
    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        LogUtils.e("test==", position)
        // Position 0 sets true, and position 1 or any later one sets false.
        switchState.element = position == 0
    }

    override fun onWheelScrolled(wheelView: WheelView, offset: Int) {

    }

    override fun onWheelScrollStateChanged(wheelView: WheelView, state: Int) {

    }

    override fun onWheelLoopFinished(wheelView: WheelView) {

    }

}
