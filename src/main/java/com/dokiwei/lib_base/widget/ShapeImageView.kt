/*
 * ImageView that clips its drawing to a rounded rectangle of 8 dp corner radius through a view
 * outline, and fills its bounds with centre-crop scaling.
 */
package com.dokiwei.lib_base.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.dokiwei.lib_base.recycler.dp

/** An ImageView clipped to rounded corners. */
class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, 8.dp.toFloat())
        }
        // Without clipToOutline, the outline would shape only the shadow and not the drawn image.
        clipToOutline = true
        scaleType = ScaleType.CENTER_CROP
    }
}
