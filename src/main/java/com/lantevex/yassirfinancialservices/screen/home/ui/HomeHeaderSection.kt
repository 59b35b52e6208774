/*
 * Builds the home screen's top bar: a small spacer, then a row with a home icon on the left, the
 * title in the middle and an initials avatar on the right. The icon calls the exit handler read
 * from a composition local. The avatar calls the caller's onAvatarClick through a clickable
 * modifier that shows no ripple. The avatar appears, with animation, only while a non-null user
 * name is passed in.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.utils.localExitHandling
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

object HomeHeaderSection {

    @Composable
    fun HomeHeader(
        userName: UserName?,
        onAvatarClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Read during composition, so the click lambda below calls whichever handler the nearest
        // provider of localExitHandling supplies.
        val exitRequest = localExitHandling.current

        // This spacer is a sibling placed before the Row, so it adds top space in the caller's
        // parent layout and not inside the row.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

        Row(
            modifier = modifier
                .padding(horizontal = MelrivoTheme2.getSpacing().m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(IconResources.system_home),
                contentDescription = null,
                modifier = Modifier
                    .clickable { exitRequest() },
            )

            // This spacer and the matching one after the title split the leftover width equally,
            // so 200dp of free space gives 100dp on each side and keeps the title midway between
            // the icon and the avatar.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(StringResourceIds.home_title),
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                style = MelrivoTheme2.getTypography().heading5
            )

            Spacer(modifier = Modifier.weight(1f))

            // Switching userName between null and non-null animates the avatar in or out. During
            // the exit animation the content is still composed with a null userName, which is why
            // the name below falls back to an empty string.
            AnimatedVisibility(userName != null) {
                InitialsAvatar(
                    name = userName?.getFullName() ?: "",
                    size = AvatarSize.Medium,
                    modifier = Modifier.avatarClickable(onAvatarClick)
                )
            }
        }
    }

    // Clickable without a ripple indication
    @SuppressLint("ModifierFactoryUnreferencedReceiver")
    private fun Modifier.avatarClickable(onClick: () -> Unit): Modifier = composed {
        // Because it is remembered inside composed, each place that uses this modifier keeps one
        // interaction source across recompositions and does not get a new one each time.
        val interaction = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interaction,
            indication = null,
            onClick = onClick
        )
    }
}
