package com.dokiwei.lib_base.listener

/** Callbacks of FileUtils.copyFile, all called on the main thread. */
open class SaveFileProgressListener {
    /** One file ([index] in the batch) copied from [inputPath] to [outputPath]. */
    open fun onCopySuccess(index: Int, inputPath: String, outputPath: String) {}

    /** Every file copied. */
    open fun onSuccess() {}

    open fun onFail(throwable: Throwable) {}
}
