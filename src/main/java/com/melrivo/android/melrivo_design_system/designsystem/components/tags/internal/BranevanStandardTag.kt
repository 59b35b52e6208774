package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.elevation
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationLevel
import com.melrivo.android.melrivo_design_system.designsystem.components.elevation.model.ElevationPosition
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle

// rounded shape used to clip the tag container.
private val tagShape = RoundedCornerShape(SizeTokens.sizeLg)

/**
 * Internal composable representing the UI of a standard Branevan tag.
 *
 * It displays an optional title and an optional icon, and adapts its appearance
 * based on the selection state and an `elevated` flag.
 *
 * @param modifier The modifier to be applied to the tag's root container.
 * @param style The style definition for the tag, including typography, colors, paddings, etc.
 * @param elevated Whether the tag should have a shadow effect.
 * @param selected Whether the tag is in its selected state.
 * @param title The text label to be displayed.
 * @param iconRes The optional resource ID of an icon to be displayed.
 * @param typography [MelrivoTypography] theme typography.
 * @param colorScheme [ColorScheme] components colors scheme.
 */
@Composable
internal fun BranevanStandardTag(
    modifier: Modifier = Modifier,
    style: StandardTagStyle,
    elevated: Boolean = false,
    selected: Boolean = false,
    title: String? = null,
    @DrawableRes iconRes: Int? = null,
    typography: MelrivoTypography = MelrivoTheme2.typography,
    colorScheme: ColorScheme = MelrivoTheme2.colors,
) {
    // resolve the generic color style into concrete colors based on the selection state and color scheme.
    val stateStyle = style.stateColors.selectStateColor(selected)
    val tagColorsState = stateStyle.resolveTagColors(colorScheme)

    // determine the background color: if elevated and selected, it uses the secondary background color when available.
    val backgroundColor = if (elevated && selected) {
        // Only an elevated, selected tag uses the secondary background; if the preset defines
        // none, it falls back to the normal background.
        tagColorsState.secondaryBackgroundColor ?: tagColorsState.backgroundColor
    } else {
        tagColorsState.backgroundColor
    }

    // Added before the clip in the chain so the clip does not cut off what the elevation modifier
    // draws around the tag.
    val elevationModifier =
        if (elevated) {
            Modifier.elevation(style = ElevationLevel.Light2, shape = CircleShape, shadowPosition = ElevationPosition.Bottom)
        } else {
            // An empty Modifier leaves the chain unchanged for non-elevated tags.
            Modifier
        }

    // assemble the main modifier chain.
    val modifiers: Modifier =
        modifier
            .then(elevationModifier)
            .clip(tagShape)
            .background(backgroundColor) // apply the determined background color.
            .padding( // apply paddings defined in the style.
                horizontal = style.paddings.horizontal,
                vertical = style.paddings.vertical,
            )

    // Main container for the tag content (icon and text).
    Box(
        modifier = modifiers,
    ) {
        // Centers the icon and the title vertically, since the icon size and the text line height
        // come from different style values.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // display the icon if an ID is provided.
            val endPadding = if (title.isNullOrEmpty().not()) style.paddings.content else (0.dp)
            // The icon gets an end gap only when a title follows; an icon-only tag or an empty
            // title gives zero, so the horizontal padding stays symmetric.
            iconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = endPadding)
                        .size(style.iconSize), // apply icon size from the style.
                    tint = tagColorsState.iconColor, // apply resolved icon color.
                )
            }
            // display the title text if it's not null.
            title?.let {
                // An empty title still renders a Text, but with no gap before it.
                Text(
                    text = it,
                    color = tagColorsState.titleColor, // apply resolved title color.
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = typography.getStyle(style.typographyKey), // apply typography from the style.
                )
            }
        }
    }
}
