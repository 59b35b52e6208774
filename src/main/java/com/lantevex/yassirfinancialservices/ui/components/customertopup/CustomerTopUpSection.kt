/*
 * Shows a wallet top-up as one horizontal row: a small wallet avatar with a localized title, a
 * right arrow, then the customer's formatted name over the masked phone number beside a large
 * initials avatar. The name is formatted once, kept across recompositions, and used both as the
 * title and as the source for the initials avatar.
 */
package com.lantevex.yassirfinancialservices.ui.components.customertopup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.usecase.formatName
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.Avatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.InitialsAvatar
import com.lantevex.yassirfinancialservices.ui.designsystem.avatar.AvatarSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun TopUpWalletRow(
    firstName: String,
    lastNameMasked: String,
    phoneNumberMasked: String
) {
    // Keyed on both name parts, so formatName reruns only when either one changes.
    // phoneNumberMasked is not a key because it is passed straight through.
    val name = remember(firstName, lastNameMasked) {
        UserName(firstName = firstName, lastName = lastNameMasked).formatName()
    }

    // Top alignment keeps both title blocks and the arrow level at their top edges, even though
    // the avatars differ in size (Small versus Large).
    Row(verticalAlignment = Alignment.Top) {

        TitleSubtitleAvatar(
            title = stringResource(StringResourceIds.customer_top_up_your_wallet),
            avatar = { Avatar(AvatarSize.Small, icon = IconResources.finance_wallet) }
        )
        // Theme spacing l on the left and right separates the two blocks around the arrow, and xs
        // above and below nudges the arrow down from the row's top edge.
        Icon(
            painter = painterResource(id = IconResources.system_arrow_right),
            contentDescription = stringResource(id = StringResourceIds.content_description_system_arrow_right),
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme2.getSpacing().l,
                    vertical = MelrivoTheme2.getSpacing().xs
                ),
            tint = MelrivoTheme2.getColors().labelNeutralDefault
        )

        // The same formatted string, which includes the masked last name, goes to both the title
        // and InitialsAvatar.
        TitleSubtitleAvatar(
             title= name,
             subtitle = phoneNumberMasked,
             avatar = { InitialsAvatar(name, AvatarSize.Large) }
         )


    }
}
