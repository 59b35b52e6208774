@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen.internal.Content
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * A convenience composable to use whenever some component is required to have this permission to work.
 *
 * @param permission Permission as defined in Manifest
 * @param declinedMessage Message to be displayed when permission is not granted
 * @param onPermissionResult Functional callback on when request is done
 * @param contentRequiringPermission Content to be displayed if permission is granted OR accepted
 */
@Composable
fun PermissionGate(
    permission: String,
    declinedMessage: String,
    onPermissionResult: (Boolean) -> Unit = {},
    contentRequiringPermission: @Composable () -> Unit
) {

    // Passes onPermissionResult through, so the caller hears the outcome of every request,
    // including the ones launched on each start.
    val permissionState = rememberPermissionState(
        permission = permission,
        onPermissionResult = onPermissionResult
    )

    val context = LocalContext.current

    // Request the permission on start if it is not granted yet
    OnLifecycleEvent(onStart = {
        if (!permissionState.status.isGranted) {
            // Runs on every start, including a return from app settings, so the request repeats
            // until the permission is granted.
            permissionState.launchPermissionRequest()
        }
    })

    // Based on the status state contentRequiringPermission or if permission was denied, an intent to allow user to open app settings
    when (val status = permissionState.status) {
        PermissionStatus.Granted -> contentRequiringPermission()
        is PermissionStatus.Denied -> {
            // Denied also covers the state before the first answer, so this message can show
            // before the user has declined.
            val buttonTitle = stringResource(StringResourceIds.permission_go_to_settings_button_title)

            Content(
                message = declinedMessage,
                buttonTitle = buttonTitle,
                // Open App Settings to allow permission to be granted
                onClick = { context.openAppSettings() }
            )
        }
    }
}

fun Context.openAppSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ).apply {
        // Needed because the receiver may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Points the settings screen at this app's own details page.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}
