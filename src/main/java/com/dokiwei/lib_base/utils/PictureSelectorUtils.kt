package com.dokiwei.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/** A picked image; [realPath] is a readable file. */
class PickedImage(val realPath: String)

object PictureSelectorUtils {
    /** Opens the system image picker; several images may be picked when [minSelectNum] > 1. */
    fun pickerPic(activity: FragmentActivity, minSelectNum: Int = 1, onResult: (List<PickedImage>) -> Unit) =
        PickImageFragment.start(activity, minSelectNum > 1, minSelectNum, onResult)
}

object PicSelector {
    class Build(private val context: Context) {
        private var single = true
        private var listener: ((PickedImage) -> Unit)? = null

        fun isSingleMode(single: Boolean) = apply { this.single = single }

        fun setResultListener(listener: (PickedImage) -> Unit) = apply { this.listener = listener }

        /** Opens the picker; the listener hears once for each picked image. */
        fun build() = PickImageFragment.start(context as FragmentActivity, !single, 1) { images ->
            images.forEach { listener?.invoke(it) }
        }
    }
}

/** Headless fragment that asks the system picker for images and hands back file paths. */
class PickImageFragment : Fragment() {
    private var multiple = false
    private var minCount = 1
    private var onResult: ((List<PickedImage>) -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val uris = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data?.data)
        if (result.resultCode != Activity.RESULT_OK || uris.isEmpty() || uris.size < minCount) {
            finish()
            return@registerForActivityResult
        }
        val cacheDir = requireContext().cacheDir
        val resolver = requireContext().contentResolver
        lifecycleScope.launch {
            val images = withContext(Dispatchers.IO) {
                uris.map { uri ->
                    if (uri.scheme == "file") PickedImage(uri.path!!)
                    else {
                        // A content Uri has no path of its own: keep a copy in the cache.
                        val file = File.createTempFile("picked_", ".jpg", cacheDir)
                        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                        PickedImage(file.absolutePath)
                    }
                }
            }
            onResult?.invoke(images)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onResult == null) {
            finish()
            return
        }
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        )
    }

    private fun finish() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        fun start(activity: FragmentActivity, multiple: Boolean, minCount: Int, onResult: (List<PickedImage>) -> Unit) {
            val fragment = PickImageFragment()
            fragment.multiple = multiple
            fragment.minCount = minCount
            fragment.onResult = onResult
            activity.supportFragmentManager.beginTransaction().add(fragment, "pick_image").commitAllowingStateLoss()
        }
    }
}
