/*
 * Lifecycle observer that acts only when its owner is destroyed: it unregisters both result
 * launchers and removes the activity's canonical class name from the dispatcher's
 * registeredActivities.
 */
package com.melrivo.express_common.domain.models

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ActivityResultUnregisterObserver(
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val dispatcher: PermissionDispatcher,
    private val activity: ComponentActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            permissionLauncher.unregister()
            intentSenderLauncher.unregister()
            // The entry is keyed by the class's canonical name, not the instance; Java's
            // canonicalName is null for local and anonymous classes.
            dispatcher.registeredActivities.remove(activity.javaClass.canonicalName)
        }
    }
}
