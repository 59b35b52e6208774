/*
 * Shows the user's full name beside an avatar built from that same name, as one horizontal header
 * row.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
fun UserHeader(name: UserName) {
    // The bottom padding l separates the header from the rows below it in the settings column. The
    // horizontal padding m is the same value LogoutButton uses.
    Row(
        modifier =
                Modifier.padding(bottom = MelrivoTheme2.getSpacing().l)
                        .padding(horizontal = MelrivoTheme2.getSpacing().m),
        verticalAlignment = Alignment.Bottom
    ) {
        // Alignment.Bottom lines up the bottom of the name with the bottom of the avatar instead
        // of centring it. The content lambda is empty, so this call adds nothing of its own inside
        // the avatar.
        InitialsAvatar(
            name = name.getFullName(),
            size = AvatarSize.Medium,
            content = {}
        )
        Spacer(Modifier.width(MelrivoTheme2.getSpacing().s))
        // getFullName() is called a second time here, so the avatar and the text both get the same
        // full-name string.
        Text(
            text = name.getFullName(),
            style = MelrivoTheme2.getTypography().heading5,
            color = MelrivoTheme2.getColors().labelNeutralDefault
        )
    }
}
