package com.dokiwei.lib_permission

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.readplan.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PermissionBuilderTest : AppTest() {
    private var granted = 0

    private fun ask(result: Int?): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionBuilder(CAMERA).isNeverAsk(true).onGranted { granted++ }.build(activity)
        settle()
        val req = shadowOf(activity).lastRequestedPermission
        if (result == null) return activity.also { assertNull(req) }
        assertEquals(listOf(CAMERA), req.requestedPermissions.toList())
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(result))
        settle()
        return activity
    }

    @Test
    fun grantedRunsOnceAllAreGranted() {
        val refused = ask(PackageManager.PERMISSION_DENIED)
        assertEquals(0, granted)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(refused).nextStartedActivity.action)
        ask(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, granted)
        shadowOf(refused.application).grantPermissions(CAMERA)
        ask(null)
        assertEquals(2, granted)
    }
}
