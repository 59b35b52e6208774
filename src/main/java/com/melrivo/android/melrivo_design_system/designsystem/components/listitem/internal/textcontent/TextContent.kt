package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.melrivo.android.melrivo_design_system.designsystem.colors.ColorToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.toColor
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2
import com.melrivo.android.melrivo_design_system.designsystem.typography.getStyle
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Composable that renders the textual content for a ListItem.
 *
 * Displays up to three text elements:
 * - **Subtitle (optional):** Shown *above* the primary text. Uses [ListItemSize.textContentStyle].descriptionTypographyKey
 *   and the description color.
 * - **Title (required):** Primary label. Uses [ListItemSize.textContentStyle].titleTypographyKey and the title color.
 * - **Description (optional):** Shown *below* the primary text. Uses [ListItemSize.textContentStyle].descriptionTypographyKey
 *   and the description color.
 *
 * The style keys are resolved through [TypographyStyleMapper], so typography remains centralized and scalable.
 */
@Composable
internal fun TextContent(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    subtitle: String? = null,
    size: ListItemSize = ListItemSize.Medium,
    typography: MelrivoTypography = MelrivoTheme2.typography,
    titleColor: ColorToken = ColorToken.LabelNeutralDefault,
    descriptionColor: ColorToken = ColorToken.LabelNeutralAlternative
) {
    // Color tokens are resolved against the current theme's scheme on each composition, so a theme
    // switch recolors the text.
    val colors = MelrivoTheme2.colors
    // The order is fixed as subtitle, title, description. Only the title is always drawn; a null
    // subtitle or description leaves no gap.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        //SubTitle
        subtitle?.let {
            // The subtitle reuses the description typography key and color. Changing
            // descriptionTypographyKey or descriptionColor restyles the subtitle too. It allows
            // two lines, while the title allows one.
            Text(
                text = it,
                color = colors.toColor(descriptionColor),
                style = typography.getStyle(size.textContentStyle.descriptionTypographyKey),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

        //Title
        Text(
            text = title,
            color = colors.toColor(titleColor),
            style = typography.getStyle(size.textContentStyle.titleTypographyKey),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        //Description
        description?.let {
            // The description is styled exactly like the subtitle, so both stay visually equal.
            // Only their position relative to the title differs.
            Text(
                text = it,
                color = colors.toColor(descriptionColor),
                style = typography.getStyle(size.textContentStyle.descriptionTypographyKey),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
