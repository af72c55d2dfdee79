/*
 * Inflates any generated ViewBinding type under a parent ViewGroup by looking up that type's
 * static three-argument inflate method reflectively, so callers need only name the binding type.
 */
package com.dokiwei.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object AdapterUtils {
    /** Calls the generated binding's static inflate(LayoutInflater, ViewGroup, boolean), not attached. */
    inline fun <reified VB : ViewBinding> createBinding(parent: ViewGroup): VB =
        VB::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
}
