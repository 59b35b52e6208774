/*
 * Draws a back control and a header row for the locked-wallet screen. The back button runs
 * whatever back action the nearest provider of LocalBackAction supplies, so its behaviour comes
 * from the caller's navigation setup. AvatarHeader puts that button at the left edge and, when a
 * name is known, a medium initials avatar at the right.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.IconButton
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalBackAction
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun BackButton() {
    val onBackClick = LocalBackAction.current
    // The shadow uses the circle shape and the theme's xxs spacing as elevation, so the shadow
    // matches the round button.
    IconButton(
        modifier = Modifier.themedShadow(
            elevation = MelrivoTheme2.getSpacing().xxs,
            shape = CircleShape,
        ),
        onClick = onBackClick,
        icon = IconResources.system_arrow_left,
        contentDescription =
            stringResource(StringResourceIds.content_description_back),
    )
}

@Composable
fun AvatarHeader(
    name: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,

    ) {
        BackButton()
        // Weight 1f gives the spacer all width left in the row, which pushes the avatar to the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        // With a null name only the back button is drawn, still at the left.
        if (name != null) {
            InitialsAvatar(
                name = name,
                size = AvatarSize.Medium,
            )
        }
    }
}
