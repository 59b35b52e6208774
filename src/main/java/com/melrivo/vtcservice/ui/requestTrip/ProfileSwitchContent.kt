/*
 * Draws the B2B switch, checked when enabled is true; toggling it runs
 * ProfileSwitchChangeListener, which shows the profile switch through the fragment.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.B2BSwitch

class ProfileSwitchContent(
    private val enabled: Boolean,
    private val fragment: RequestTripFragment
) {
    @Composable
    operator fun invoke() {
        B2BSwitch(
            isChecked = this.enabled,
            onCheckedChanged = ProfileSwitchChangeListener(fragment)
        )
    }
}
