/*
 * Horizontal title bar built in code from three text labels. A back label finishes the hosting
 * activity, and a centred title takes the remaining width. A right-hand label takes a click
 * handler through setRightTextClick. The title and right-hand texts come from the TitleBar
 * styleable attributes.
 */
package com.dokiwei.lib_base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dokiwei.lib_base.R
import com.dokiwei.lib_base.recycler.dp

/** Back button, title (app:titleText) and an optional right-hand action (app:rightText). */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val rightText: TextView

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = 48.dp
        // The back label does nothing when the context is not an Activity itself, such as a
        // wrapped context.
        addView(label("返回", 16f).apply { setOnClickListener { (context as? Activity)?.finish() } })
        // Width 0 with weight 1 lets the title fill the space between the two side labels.
        addView(label(a.getString(R.styleable.TitleBar_titleText), 18f).apply { gravity = Gravity.CENTER },
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        rightText = label(a.getString(R.styleable.TitleBar_rightText), 16f)
        addView(rightText)
        a.recycle()
    }

    private fun label(text: String?, size: Float) = TextView(context).apply {
        this.text = text
        textSize = size
        setTextColor(Color.parseColor("#222222"))
        setPadding(12.dp, 8.dp, 12.dp, 8.dp)
    }

    fun setRightTextClick(onClick: () -> Unit) = rightText.setOnClickListener { onClick() }
}
