package com.dokiwei.lib_base.recycler

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun Activity.goActivity(cls: Class<*>, extras: Intent.() -> Unit = {}) = startActivity(Intent(this, cls).apply(extras))

fun Fragment.goActivity(cls: Class<*>) = startActivity(Intent(requireContext(), cls))

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun ImageView.load(path: Any?) {
    Glide.with(this).load(path).into(this)
}

/**
 * Stand-in: the book JSON assets are hidden from a reader, and this build carries no decoder for
 * them, so reading one stops here.
 */
fun String.decrypt(): String =
    throw UnsupportedOperationException("decrypt() is a stand-in: this build cannot read the hidden book texts")
