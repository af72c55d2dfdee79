package com.dokiwei.lib_base.utils

import android.os.Handler
import android.os.Looper
import com.dokiwei.lib_base.app.BaseApplication
import com.dokiwei.lib_base.listener.SaveFileProgressListener
import java.io.File

object FileUtils {
    private val main = Handler(Looper.getMainLooper())

    /** A new file in the app's cache for a copied image. */
    fun getCacheImgFile(): File {
        val dir = File(BaseApplication.application!!.cacheDir, "img").apply { mkdirs() }
        return File.createTempFile("img_", ".jpg", dir)
    }

    fun copyFile(inputPath: String, outputPath: String, listener: SaveFileProgressListener) =
        copyFile(File(inputPath), outputPath, listener)

    /** Copies in the calling thread (call it off the main thread); the listener hears on the main thread. */
    fun copyFile(source: File, outputPath: String, listener: SaveFileProgressListener) {
        try {
            source.copyTo(File(outputPath), overwrite = true)
        } catch (e: Exception) {
            main.post { listener.onFail(e) }
            return
        }
        main.post {
            listener.onCopySuccess(0, source.absolutePath, outputPath)
            listener.onSuccess()
        }
    }
}
