/*
 * Stacks a title over its body text in a top-aligned, start-aligned column, styling both from
 * MelrivoTheme2: heading5 in the default neutral label color for the title, large regular body
 * text in the alternative color for the content.
 */
package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun TitleAndContent(
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes only to the column, so any size or padding applies to both texts
    // together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )
        Text(
            text = content,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            color = MelrivoTheme2.getColors().labelNeutralAlternative
        )
    }
}
