/*
 * Draws the header shown at the top of a backdrop. The back button, the title and subtitle, and
 * the close button are layered in one Box. Tabs and a divider follow as separate emissions, so how
 * they stack depends on the caller's layout. The back button appears only when the header item has
 * a back handler, the close button only when onClose is given, and the tabs only when a tab list
 * exists.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabIndicator
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.Tabs
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale

/**
 * Header of a backdrop: optional back button, title, optional subtitle,
 * optional close button, optional tabs and a bottom divider.
 *
 * @param backdropHeaderItem Configured [BackdropHeaderItem] used to
 * describe the header of the backdrop.
 * @param horizontal Horizontal alignment of the title and subtitle.
 * @param onClose Shows a close button when not null.
 */
@Composable
internal fun BackdropHeader(
    backdropHeaderItem: BackdropHeaderItem,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    onClose: (() -> Unit)? = null
) {
    // Box children overlap, so the title column stays centred on the full width whether or not the
    // side buttons are present.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = MelrivoTheme2.spacing.spacing2),
        contentAlignment = Alignment.TopStart
    ) {
        // Skipped entirely when the item has no back handler, leaving the start side empty.
        backdropHeaderItem.onBackClick?.let { onBack ->
            IconButton(
                Modifier.align(Alignment.CenterStart),
                onBack,
                R.drawable.ic_arrow_back,
                size = ButtonSize.Large
            )
        }
        // Centred in the Box. The horizontal parameter only aligns the title and subtitle against
        // each other within this column's own width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontal,
            modifier = Modifier
                .align(Alignment.Center)
        ) {
            // Limited to one line with an ellipsis so a long title does not grow the header
            // height.
            Text(
                text = backdropHeaderItem.title,
                color = MelrivoTheme2.colors.labelNeutralDefault,
                style = MelrivoTheme2.typography.heading6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle has no line limit, so it can wrap and make the header taller.
            backdropHeaderItem.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    color = MelrivoTheme2.colors.labelNeutralDefault,
                    style = MelrivoTheme2.typography.bodySmallRegular,
                )
            }
        }
        onClose?.let { close ->
            IconButton(
                Modifier.align(Alignment.CenterEnd),
                close,
                R.drawable.ic_x_close,
                size = ButtonSize.Large
            )
        }
    }

    // The selected index is clamped to the last tab, so an index of 5 with 3 tabs selects index 2.
    backdropHeaderItem.tabsList?.let { tabs ->
        Tabs(
            selectedIndex = backdropHeaderItem.tabsSelectedIndex.coerceAtMost(tabs.size - 1),
            tabsList = tabs,
            type = TabIndicator.NoIndicator,
        )
    }
    // Drawn in every case, below the tabs when they are present.
    HorizontalDivider(thickness = DpScale.Dp1, color = MelrivoTheme2.colors.outlineLow)
}
