/*
 * Draws a clickable icon that reflects whether the balance is shown and forwards taps to
 * onVisibilityClick. It keeps no visibility state of its own: the icon and its description both
 * come from isVisible, so the caller must flip that flag for the icon to change.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun VisibilityToggle(
    onVisibilityClick: () -> Unit,
    isVisible: Boolean
) {
    val iconResId = when {
        isVisible -> IconResources.content_visible
        else -> IconResources.content_invisible
    }

    // The description names the action a tap performs rather than the current state: hide when
    // visible, reveal when hidden.
    val contentDescriptionResId = if (isVisible) {
        StringResourceIds.content_description_hide_balance
    } else {
        StringResourceIds.content_description_reveal_balance
    }

    // The visual click indication is turned off, while Role.Button still lets accessibility
    // services announce the icon as a button.
    Icon(
        painter = painterResource(iconResId),
        contentDescription = stringResource(contentDescriptionResId),
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            role = Role.Button,
            onClick = onVisibilityClick
        ),
        tint = MelrivoTheme2.getColors().labelNeutralDefault
    )
}
