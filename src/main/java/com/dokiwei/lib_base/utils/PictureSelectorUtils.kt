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
    /** Opens the system image picker for one image. */
    fun pickerPic(activity: FragmentActivity, minSelectNum: Int = 1, onResult: (List<PickedImage>) -> Unit) =
        PickImageFragment.start(activity) { onResult(listOf(it)) }
}

object PicSelector {
    class Build(private val context: Context) {
        private lateinit var listener: (PickedImage) -> Unit

        /** Only one image is ever picked. */
        fun isSingleMode(single: Boolean) = this

        fun setResultListener(listener: (PickedImage) -> Unit) = apply { this.listener = listener }

        /** Opens the picker; the listener hears the picked image. */
        fun build() = PickImageFragment.start(context as FragmentActivity, listener)
    }
}

/** Headless fragment that asks the system picker for an image and hands back its file path. */
class PickImageFragment : Fragment() {
    private lateinit var onResult: (PickedImage) -> Unit

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) {
            finish()
            return@registerForActivityResult
        }
        val cacheDir = requireContext().cacheDir
        val resolver = requireContext().contentResolver
        lifecycleScope.launch {
            val image = withContext(Dispatchers.IO) {
                if (uri.scheme == "file") PickedImage(uri.path!!)
                else {
                    // A content Uri has no path of its own: keep a copy in the cache.
                    val file = File.createTempFile("picked_", ".jpg", cacheDir)
                    resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                    PickedImage(file.absolutePath)
                }
            }
            onResult(image)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    private fun finish() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        fun start(activity: FragmentActivity, onResult: (PickedImage) -> Unit) {
            val fragment = PickImageFragment()
            fragment.onResult = onResult
            activity.supportFragmentManager.beginTransaction().add(fragment, "pick_image").commitAllowingStateLoss()
        }
    }
}
