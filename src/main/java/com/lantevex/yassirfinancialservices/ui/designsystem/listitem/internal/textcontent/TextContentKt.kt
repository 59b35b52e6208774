package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TextStyleResolver
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.TypographyStyles

/**
 * Text content component for displaying title and optional description.
 *
 *
 * @param title The title text to display
 * @param modifier Modifier to be applied to the text content
 * @param description Optional description text to display below the title
 * @param size The size variant of the text
 * @param typography The design system typography configuration
 */
@Composable
fun TextContent(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    size: ListItemSize = ListItemSize.Medium,
    typography: TypographyStyles = MelrivoTheme2.getTypography(),
) {
    // Only the size-to-key mapping is cached, keyed on size. Typography is resolved on every
    // composition, so a theme change still takes effect without being a remember key.
    val textStyle = remember(size) { size.toTextContentStyle() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = title,
            style = TextStyleResolver.run { typography.resolve(textStyle.titleTypographyKey) },
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Description
        if (description != null) {
            // The spacer appears only with a description, so a title alone has no trailing gap. An
            // empty string is not null: it still gets the spacer and an empty line.
            Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().xxs))

            // The description may wrap to two lines, while the title is cut to one. Both end with
            // an ellipsis when clipped.
            Text(
                text = description,
                style = TextStyleResolver.run { typography.resolve(textStyle.descriptionTypographyKey) },
                color = MelrivoTheme2.getColors().labelNeutralAlternative,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
