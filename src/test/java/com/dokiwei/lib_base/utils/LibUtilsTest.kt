/*
 * Checks that FileUtils.copyFile delivers every listener callback on the main looper. One call is
 * started from a worker thread and copies successfully; the other fails on a missing source. Each
 * callback records its text plus whether it ran on the main looper, and the test compares the
 * whole ordered list after settle().
 */
package com.dokiwei.lib_base.utils

import android.os.Looper
import com.dokiwei.lib_base.listener.SaveFileProgressListener
import com.readplan.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

class LibUtilsTest : AppTest() {
    @Test
    fun copyFileReportsOnTheMainThread() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val src = File(dir, "in").apply { writeText("abc") }
        val out = File(dir, "out").path
        val heard = mutableListOf<String>()
        val listener = object : SaveFileProgressListener() {
            fun hear(s: String) { heard += s + (Looper.myLooper() == Looper.getMainLooper()) }
            override fun onCopySuccess(index: Int, inputPath: String, outputPath: String) = hear("copy $index $inputPath $outputPath ")
            override fun onSuccess() = hear("ok " + File(out).readText())
            override fun onFail(throwable: Throwable) = hear("fail ")
        }
        // join makes the failing call start only after the worker thread's call has returned,
        // which fixes the expected order of entries.
        Thread { FileUtils.copyFile(src, out, listener) }.apply { start(); join() }
        FileUtils.copyFile(File(dir, "missing").path, out, listener)
        settle()
        assertEquals(listOf("copy 0 ${src.path} $out true", "ok abctrue", "fail true"), heard)
    }
}
