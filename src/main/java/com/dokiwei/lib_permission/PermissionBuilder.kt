/*
 * Runtime permission helper. PermissionBuilder filters out permissions already held and runs
 * onGranted at once if none remain. Otherwise it adds a headless PermissionFragment, which
 * requests the rest and reports whether all were granted. All-files access is checked through its
 * app-op and asked for on its settings page rather than in the permission dialog. After a refusal
 * with isNeverAsk on, the app's details page opens if no missing permission would still show a
 * rationale, meaning the system will not ask again.
 */
package com.dokiwei.lib_permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Asks for the permissions not yet granted and runs onGranted once all of them are. */
class PermissionBuilder(private vararg val permissions: String) {
    private var neverAsk = false
    private var granted: (() -> Unit)? = null

    /** When true and a refused permission can no longer be asked for, the app's settings page opens. */
    fun isNeverAsk(neverAsk: Boolean) = apply { this.neverAsk = neverAsk }

    fun onGranted(granted: () -> Unit) = apply { this.granted = granted }

    fun build(activity: FragmentActivity) = request(activity, activity.supportFragmentManager)

    fun build(fragment: Fragment) = request(fragment.requireActivity(), fragment.childFragmentManager)

    private fun request(activity: FragmentActivity, manager: FragmentManager) {
        // Example: asking for read and write calendar with read already held sends only write to
        // the fragment.
        val missing = permissions.filter { !isGranted(activity, it) }
        if (missing.isEmpty()) {
            granted?.invoke()
            return
        }
        val fragment = PermissionFragment()
        fragment.request = missing.toTypedArray()
        // On a refusal without neverAsk, nothing further happens and granted is not run.
        fragment.onResult = { allGranted ->
            if (allGranted) granted?.invoke()
            else if (neverAsk && missing.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
        }
        // commitAllowingStateLoss lets the request start even after the host has saved its state.
        manager.beginTransaction().add(fragment, "permission").commitAllowingStateLoss()
    }
}

/** All files access is not a runtime permission: it is the app-op that its own settings page switches on. */
internal fun isGranted(context: Context, permission: String) =
    if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
        context.getSystemService(AppOpsManager::class.java).unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    } else {
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

/** Headless fragment that asks the system for the permissions and reports whether all were granted. */
class PermissionFragment : Fragment() {
    /**
     * Both are set by PermissionBuilder before the fragment is added; onCreate reads request.
     */
    internal lateinit var request: Array<String>
    internal lateinit var onResult: (Boolean) -> Unit

    /**
     * An empty result, as when the request is interrupted, counts as refused.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        finish(result.isNotEmpty() && result.values.all { it })
    }

    /**
     * The settings page returns no grant result, so the app-op is read again once the page closes.
     */
    private val allFilesAccess = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finish(isGranted(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With all-files access in the request, only its settings page opens, and the result
        // reflects that access alone.
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE in request) {
            allFilesAccess.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", requireContext().packageName, null))
            )
        } else {
            launcher.launch(request)
        }
    }

    private fun finish(allGranted: Boolean) {
        onResult(allGranted)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
