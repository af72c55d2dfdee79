/*
 * Writes the hour picked on a wheel into a shared Ref.IntRef that its creator can read. All other
 * wheel events are ignored.
 */
package com.dratevio.module_daka.ui

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import kotlin.jvm.internal.Ref

class HourWheelListener(private val hour: Ref.IntRef) : OnWheelChangedListener {
    override fun onWheelScrolled(wheelView: WheelView, offset: Int) {

    }

    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        // The cast assumes the wheel's data holds Int items; any other item type throws.
        hour.element = wheelView.data[position] as Int
    }

    override fun onWheelScrollStateChanged(wheelView: WheelView, state: Int) {

    }

    override fun onWheelLoopFinished(wheelView: WheelView) {

    }
}
