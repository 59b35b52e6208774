/*
 * Two-state result of a location permission request: granted or denied.
 */
package com.melrivo.dashboard.presentation.location

sealed class LocationPermissionState {

    object Granted : LocationPermissionState()

    object Denied : LocationPermissionState()
}
