package com.vellera.aos.utilities.localstorageaccess

import android.Manifest

/**
 * The permissions the screens ask for through AbstractPermissionActivity.requestEach.
 */
object PermissionUtils {
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
}
