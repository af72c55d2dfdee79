/*
 * Drives AddReadActivity's picture button through the runtime request for READ_MEDIA_IMAGES and
 * checks where each answer leads. A refusal opens the app's details settings page, and a grant
 * opens a content picker. answer builds a fresh activity each time, so the two cases share no
 * state.
 */
package com.dokiwei.lib_permission

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.galvivex.module_read.ui.activity.AddReadActivity
import com.readplan.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

class PermissionBuilderTest : AppTest() {
    /** Taps AddReadActivity's picture and answers the system's request for the pictures permission. */
    private fun answer(result: Int): ShadowActivity {
        val activity = Robolectric.buildActivity(AddReadActivity::class.java).setup().get()
        activity.binding.ivTakePhoto.performClick()
        settle()
        val req = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(READ_MEDIA_IMAGES), req.requestedPermissions.toList())
        // Clears any activity started so far, so the next-started checks see only what the
        // permission answer launches.
        shadowOf(activity).clearNextStartedActivities()
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(result))
        settle()
        return shadowOf(activity)
    }

    @Test
    fun refusedPictureAccessOpensAppSettingsAndGrantedOpensPicker() {
        val refused = answer(PackageManager.PERMISSION_DENIED)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, refused.nextStartedActivityForResult.intent.action)
        // Reading nextStartedActivityForResult removes it from the queue, so null here shows that
        // the refusal started exactly one activity.
        assertNull(refused.nextStartedActivityForResult)
        assertEquals(Intent.ACTION_GET_CONTENT, answer(PackageManager.PERMISSION_GRANTED).nextStartedActivityForResult.intent.action)
    }
}
