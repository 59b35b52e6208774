/*
 * Entry composable for the tip-cancellation dialog. State and fragment pass unchanged to
 * SetupUiContent, which shows the dialog only when showCancelTipAmountConfirmationPopup is set.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun SetupUiTheme(
    state: RequestTripScreenState,
    fragment: RequestTripFragment
) {
    // Applies MelrivoTheme around the tip cancellation dialog.
    MelrivoTheme {
        SetupUiContent(state, fragment)
    }
}
