/*
 * Renders the previous rides section header as a lazy list item, with text from string resources
 * and padding and style from MelrivoTheme2.
 */
package com.melrivo.activity.presentation.activitytabs.component

import com.melrivo.activity.util.*
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.activity.StringResources
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

internal object PreviousRidesTitleContent {

    val content: @Composable LazyItemScope.() -> Unit = @Composable {
        // stringResource reads the current Context resources, so the header follows the active
        // locale; padding wraps the text, adding the horizontal token on each side and the
        // vertical token above and below.
        Text(
            text = stringResource(id = StringResources.previous_rides),
            modifier = Modifier.padding(
                horizontal = MelrivoTheme2.spacing.titleHorizontalPadding,
                vertical = MelrivoTheme2.spacing.titleVerticalPadding
            ),
            style = MelrivoTheme2.typography.sectionTitle
        )
    }
}
