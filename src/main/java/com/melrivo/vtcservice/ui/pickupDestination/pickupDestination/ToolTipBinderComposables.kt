/*
 * Holds two composable lambdas: one draws BFSEToolTip on its own, the other draws it inside
 * DesignSystemTheme, passing the first lambda as the theme content.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial.BFSEToolTip

object ToolTipBinderComposables {
    val tutorialLambda: @Composable () -> Unit = {
        BFSEToolTip()
    }

    val themedLambda: @Composable () -> Unit = {
        DesignSystemTheme(tutorialLambda)
    }
}
