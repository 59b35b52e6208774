/*
 * Draws one tappable privacy-menu row: a leading icon and title grouped at the start, and a fixed
 * chevron at the far end. The outer Row handles layout and clicks, the inner Row keeps the icon
 * and title together, and MelrivoTheme2 supplies every spacing, color and text style.
 */
package com.melrivo.dashboard.presentation.profile.privacy.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.dashboard.DrawableIds
import com.melrivo.dashboard.util.bodyLarge
import com.melrivo.dashboard.util.large
import com.melrivo.dashboard.util.medium
import com.melrivo.dashboard.util.small
import com.melrivo.dashboard.util.text

/**
 * icon is a drawable resource id passed straight to painterResource, and onClick runs on each tap
 * of the row.
 */
@Composable
fun PrivacyMenuItem(title: String, icon: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme2.spacing.large,
                vertical = MelrivoTheme2.spacing.medium
            )
            // Click without ripple; the chain so far is combined with a composed copy of itself
            .run {
                // Because then appends the click handler after the padding, only the content
                // inside the padding responds to taps, not the padded edge.
                then(
                    composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        )
                    }
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween on the outer Row keeps this group at the start and the chevron at the end,
        // whatever the title length.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "IconBackArrow",
                modifier = Modifier.padding(
                    horizontal = MelrivoTheme2.spacing.medium,
                    vertical = MelrivoTheme2.spacing.small
                )
            )
            // The inner Row aligns to Top, so align(CenterVertically) is what centers the title
            // against the icon.
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme2.spacing.small)
                    .align(Alignment.CenterVertically),
                color = MelrivoTheme2.colors.text,
                style = MelrivoTheme2.typography.bodyLarge
            )
        }
        Image(
            painter = painterResource(id = DrawableIds.ic_arrow_chevron_right),
            contentDescription = "IconNavigateNext",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}
