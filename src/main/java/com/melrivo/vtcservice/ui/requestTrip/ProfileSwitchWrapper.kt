/*
 * Entry point for the profile switch: builds ProfileSwitchContent inside the theme, passing
 * enabled on as the switch's checked state and the fragment as the handler for toggles.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

class ProfileSwitchWrapper(
    private val enabled: Boolean,
    private val fragment: RequestTripFragment
) {
    @Composable
    operator fun invoke() {
        // MelrivoTheme supplies the design-system styling the switch draws with.
        MelrivoTheme {
            ProfileSwitchContent(enabled, fragment)()
        }
    }
}
