/*
 * Application base that stores itself in a static field on start, so other code can reach an
 * application Context, and initialises the DialogX library.
 */
package com.dokiwei.lib_base.app

import android.app.Application
import com.kongzue.dialogx.DialogX

open class BaseApplication : Application() {
    companion object {
        /** The running Application, set when it starts. */
        @JvmField
        var application: Application? = null

        fun getApplication(): Application? = application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        DialogX.init(this)
    }
}
