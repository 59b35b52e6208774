/*
 * Renders the scheduled rides section header as a lazy list item, laid out like the previous rides
 * header but with its own string.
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

/**
 * Section header for scheduled rides; padding and style come from MelrivoTheme2 tokens shared with
 * PreviousRidesTitleContent.
 */
internal object ScheduledRidesTitleContent {

    val content: @Composable LazyItemScope.() -> Unit = @Composable {
        // Padding sits outside the text, so the styled label gets the horizontal token on the left
        // and right and the vertical token on the top and bottom.
        Text(
            text = stringResource(id = StringResources.scheduled_rides),
            modifier = Modifier.padding(
                horizontal = MelrivoTheme2.spacing.titleHorizontalPadding,
                vertical = MelrivoTheme2.spacing.titleVerticalPadding
            ),
            style = MelrivoTheme2.typography.sectionTitle
        )
    }
}
