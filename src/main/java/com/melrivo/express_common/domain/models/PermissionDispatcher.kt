package com.melrivo.express_common.domain.models

import android.app.PendingIntent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks for runtime permissions and starts settings resolutions for an activity, suspending until
 * the answer comes. An activity calls register(this) in onCreate, before it is started.
 */
class PermissionDispatcher {

    enum class PermissionStatus2 { GRANTED, ABSENT_SIMPLE, ABSENT_RATIONALE, ABSENT_BLOCKED }

    /** Canonical class names of the activities whose launchers are registered. */
    val registeredActivities = mutableSetOf<String>()

    private val permissionLaunchers = mutableMapOf<String, ActivityResultLauncher<Array<String>>>()
    private val resolutionLaunchers = mutableMapOf<String, ActivityResultLauncher<IntentSenderRequest>>()
    private var pendingPermissions: CompletableDeferred<Map<String, Boolean>>? = null
    private var pendingResolution: CompletableDeferred<Int>? = null

    fun register(activity: ComponentActivity) {
        val key = activity.javaClass.canonicalName ?: return
        val permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { pendingPermissions?.complete(it) }
        val resolutionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { pendingResolution?.complete(it.resultCode) }
        permissionLaunchers[key] = permissionLauncher
        resolutionLaunchers[key] = resolutionLauncher
        registeredActivities.add(key)
        activity.lifecycle.addObserver(
            ActivityResultUnregisterObserver(permissionLauncher, resolutionLauncher, this, activity)
        )
    }

    fun checkPermission(activity: ComponentActivity, permission: String): PermissionStatus2 = when {
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
            PermissionStatus2.GRANTED
        activity.shouldShowRequestPermissionRationale(permission) -> PermissionStatus2.ABSENT_RATIONALE
        else -> PermissionStatus2.ABSENT_SIMPLE
    }

    /** Asks for the permissions and gives one status for each, in the order asked. */
    suspend fun requestPermissions(activity: ComponentActivity, permissions: List<String>): List<PermissionStatus2> {
        val launcher = permissionLaunchers[activity.javaClass.canonicalName]
            ?: return permissions.map { checkPermission(activity, it) }
        val answer = CompletableDeferred<Map<String, Boolean>>().also { pendingPermissions = it }
        launcher.launch(permissions.toTypedArray())
        val granted = answer.await()
        return permissions.map { permission ->
            when {
                granted[permission] == true -> PermissionStatus2.GRANTED
                activity.shouldShowRequestPermissionRationale(permission) -> PermissionStatus2.ABSENT_RATIONALE
                // Refused without a rationale to show: the user chose not to be asked again.
                else -> PermissionStatus2.ABSENT_BLOCKED
            }
        }
    }

    /** Shows the resolution dialog and gives its result code (Activity.RESULT_OK is -1). */
    suspend fun startResolution(activity: ComponentActivity, resolution: PendingIntent): Int {
        val launcher = resolutionLaunchers[activity.javaClass.canonicalName] ?: return 0
        val answer = CompletableDeferred<Int>().also { pendingResolution = it }
        launcher.launch(IntentSenderRequest.Builder(resolution).build())
        return answer.await()
    }
}
