/*
 * The location information screen was either shown before or never shown.
 */
package com.melrivo.dashboard.ui.activties

sealed class LocationInformationScreenViewState() {
    object ShownBefore : LocationInformationScreenViewState()
    object NeverShown : LocationInformationScreenViewState()
}
