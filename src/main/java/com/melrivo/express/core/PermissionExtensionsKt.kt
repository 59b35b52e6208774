package com.melrivo.express.core

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.util.UUID

/**
 * Helper function to request a permission.
 *
 * @receiver The activity requesting the permission.
 * @param permission The permission to be requested.
 * @param onPermissionGranted Optional callback to be invoked if the permission is granted,
 * or once a permission request has completed.
 * @param onShowRationale Optional callback to be invoked if rationale should be shown.
 */
internal fun AppCompatActivity.requestPermission(
    permission: String,
    onPermissionGranted: (() -> Unit)? = null,
    onShowRationale: (() -> Unit)? = null
) {
    if (
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // Permission is already granted
        onPermissionGranted?.invoke()
    } else {
        // When a rationale is due, no request is launched here; the caller must ask again after
        // showing the rationale.
        if (shouldShowRequestPermissionRationale(permission)) {
            // Show rationale
            onShowRationale?.invoke()
        } else {
            // Make the request
            lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
            requestPermissionLauncher =
                activityResultRegistry.register(
                    "requestPermission#" + UUID.randomUUID(),
                    ActivityResultContracts.RequestPermission()
                ) { _ ->
                    requestPermissionLauncher.unregister()
                    onPermissionGranted?.invoke()
                }

            // Each call registers a new launcher, so every request made here has its own result
            // callback.
            requestPermissionLauncher.launch(permission)
        }
    }
}
