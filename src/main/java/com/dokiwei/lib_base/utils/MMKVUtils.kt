package com.dokiwei.lib_base.utils

import android.content.Context
import com.dokiwei.lib_base.app.BaseApplication

/** Key-value flags. MMKV's native library has no build for this host, so they live in SharedPreferences. */
object MMKVUtils {
    private val prefs get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
