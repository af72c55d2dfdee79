package com.dokiwei.lib_base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.readplan.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class PictureSelectorUtilsTest : AppTest() {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val paths = mutableListOf<String>()

    private fun pick(code: Int, uri: Uri?) {
        PicSelector.Build(activity).setResultListener { paths += it.realPath }.build()
        settle()
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, intent.action)
        shadowOf(activity).receiveResult(intent, code, Intent().setData(uri))
        settle()
    }

    @Test
    fun pickedImageComesBackAsAReadableFile() {
        val content = Uri.parse("content://media/external/images/1")
        shadowOf(activity.contentResolver).registerInputStream(content, "jpg".byteInputStream())
        pick(Activity.RESULT_OK, content)
        assertEquals("jpg", File(paths.single()).readText())
        val file = File(activity.cacheDir, "a.jpg")
        pick(Activity.RESULT_OK, Uri.fromFile(file))
        pick(Activity.RESULT_CANCELED, Uri.fromFile(file))
        assertEquals(file.path, paths[1])
        assertEquals(2, paths.size)
    }
}
