/*
 * Keeps the no-internet error screen and its themed preview as object-level composable lambdas,
 * and the preview reuses the same noInternetContent lambda.
 */
package com.melrivo.vtcservice.ui.start

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.ErrorAlertScreen
import com.melrivo.vtcservice.ui.common.compose.IconMessageState

object StartFragmentSingletons {
    /**
     * Builds the error screen from an IconMessageState that pairs the globe icon with the
     * no-connection message resource.
     */
    val noInternetContent: @Composable () -> Unit = {
        ErrorAlertScreen(
            properties = IconMessageState(
                iconRes = DrawableIds.ic_globe,
                messageRes = StringResources.no_internet_connection
            )
        )
    }

    /**
     * Wraps the screen in MelrivoTheme so the preview has the theme.
     */
    val themePreviewContent: @Composable () -> Unit = {
        MelrivoTheme(content = noInternetContent)
    }
}
