/*
 * These are avatar building blocks: a border kind, a modifier that turns the border into a shadow,
 * and centred icon or initials content. Both content composables are BoxScope extensions because
 * they align themselves to the centre of the avatar's box. Both use labelPrimary.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.avatar.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.constants.DpScale
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme2

/** Border of an avatar: none, or the standard one, raised with a shadow when elevated. */
sealed class AvatarBorder {
    /**
     * With None, the modifier is left unchanged.
     */
    object None : AvatarBorder()
    /**
     * As a data class, two Standard values with the same elevated flag are equal.
     */
    data class Standard(val elevated: Boolean) : AvatarBorder()
}

/**
 * Draws no stroke. Only an elevated Standard border adds a 4dp circular shadow, and every other
 * case returns the modifier unchanged.
 */
internal fun Modifier.avatarBorder(border: AvatarBorder): Modifier =
    if (border is AvatarBorder.Standard && border.elevated) shadow(DpScale.Dp4, CircleShape) else this

/** The placeholder person icon of an avatar, centred. */
@Composable
internal fun BoxScope.IconContent(size: Dp) {
    // size applies to the icon only, not to the surrounding box.
    Icon(
        painter = painterResource(R.drawable.ic_user),
        contentDescription = null,
        tint = MelrivoTheme2.colors.labelPrimary,
        modifier = Modifier.size(size).align(Alignment.Center)
    )
}

/** The initials of an avatar, centred. */
@Composable
internal fun BoxScope.ImageContent(initials: String) {
    // Draws the initials exactly as passed; nothing here shortens or upper-cases them.
    Text(
        text = initials,
        style = MelrivoTheme2.typography.bodySmallSemiBold,
        color = MelrivoTheme2.colors.labelPrimary,
        modifier = Modifier.align(Alignment.Center)
    )
}
