/*
 * Supplies the two kinds of content drawn inside an avatar's circle: a centered icon or the
 * initials of a title. Both are BoxScope extensions, so they can be passed as a box content lambda
 * such as Avatar's and align to the box center.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.avatar.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * Draws the icon at the given size in the box center. It defaults to the user icon with the
 * neutral label tint, and its null contentDescription marks it as decorative for accessibility.
 */
@Composable
internal fun BoxScope.IconContent(
    size: Dp,
    tint: Color = MelrivoTheme2.getColors().labelNeutralDefault,
    @DrawableRes iconRes: Int = IconResources.content_user,
) {
    Icon(
        modifier = Modifier
            .size(size)
            .align(Alignment.Center),
        painter = painterResource(iconRes),
        contentDescription = null,
        tint = tint,
    )
}

@Composable
internal fun BoxScope.InitialsAvatarContent(
    title: String,
    textStyle: TextStyle,
    tint: Color = MelrivoTheme2.getColors().labelNeutralDefault
) {
    // Title-cased first letters of at most two words, joined by a zero-width non-joiner.
    val initials = remember(title) {
        // With limit 2 the second part keeps the rest of the title, so "ada lovelace byron" splits
        // into "ada" and "lovelace byron" and gives A and L. An empty or all-blank title leaves
        // only empty parts, which the filter drops, so the text is empty. Because of
        // remember(title), this runs again only when the title changes.
        title.split(
            Regex("\\s+"),
            limit = 2,
        ).filter { it.isNotEmpty() }
            .map { it.first().titlecaseChar() }
            .joinToString("\u200c")
    }

    // Full width with centered text alignment keeps the initials centered horizontally, and
    // maxLines 1 stops them from wrapping in small avatars.
    Text(
        text = initials,
        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
        color = tint,
        textAlign = TextAlign.Center,
        style = textStyle,
        maxLines = 1,
    )
}
