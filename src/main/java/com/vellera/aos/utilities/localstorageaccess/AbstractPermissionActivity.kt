package com.vellera.aos.utilities.localstorageaccess

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for runtime permissions and reports the outcome of each one separately.
 */
abstract class AbstractPermissionActivity : BaseActivity() {

    interface PermissionResult {
        fun onPermissionResult(permissionResult: PermissionModel)
    }

    /**
     * One permission and whether the user granted it.
     */
    class PermissionModel(val name: String, private val granted: Boolean) {
        fun isPermissionGranted() = granted

        fun isPermissionDenied() = !granted
    }

    private var permissionResult: PermissionResult? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            results.forEach { (name, granted) ->
                permissionResult?.onPermissionResult(PermissionModel(name, granted))
            }
        }

    /**
     * The root view of the screen's layout.
     */
    abstract fun getLayoutRootView(): View

    /**
     * When every permission is already granted, the results come at once without asking the user.
     */
    fun requestEach(permissions: List<String>, permissionResult: PermissionResult) {
        this.permissionResult = permissionResult
        permissionLauncher.launch(permissions.toTypedArray())
    }
}
