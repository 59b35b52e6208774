/*
 * Hides the ComposeView when the rider is the current user, and otherwise shows a themed card for
 * the other rider.
 */
package com.melrivo.vtcservice.ui.searchDriver.compose

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.domain.model.Rider

object RiderInfoBinder {
    fun bind(composeView: ComposeView, rider: Rider) {
        if (rider is Rider.Me) {
            composeView.visibility = View.GONE
        } else {
            composeView.visibility = View.VISIBLE
            // Content is set only on the visible branch, so hiding the view leaves any earlier
            // composition in place.
            composeView.setContent {
                MelrivoTheme { RiderInfo(rider = rider as Rider.SomeoneElse) }
            }
        }
    }
}
