/*
 * Copies an image file into a new cache image path through FileUtils and hands the copied file's
 * path to the callback once the copy reports success.
 */
package com.dratevio.module_daka.ui

import com.dokiwei.lib_base.listener.SaveFileProgressListener
import com.dokiwei.lib_base.utils.FileUtils

internal suspend fun copyImgToCache(path: String, finishedListener: (String) -> Unit) {
    val outputPath = FileUtils.getCacheImgFile().absolutePath
    FileUtils.copyFile(path, outputPath, object : SaveFileProgressListener() {
        override fun onCopySuccess(index: Int, inputPath: String, outputPath: String) {
            super.onCopySuccess(index, inputPath, outputPath)
            // The callback runs only from this success hook.
            finishedListener.invoke(outputPath)
        }
    })
}
