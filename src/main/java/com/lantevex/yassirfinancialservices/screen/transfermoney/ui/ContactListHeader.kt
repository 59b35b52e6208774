/*
 * Renders the contact list header: a neutral heading5 title followed by a small plus-icon button
 * whose click goes straight to the caller's callback. Both are emitted as siblings with no
 * wrapping layout, so the parent layout that calls this decides how they are arranged.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun SendToNewNumberSection(onSendMoneyToNewNumberClick: () -> Unit) {
    Text(
        text = stringResource(id = StringResourceIds.p2p_contact_list_title),
        color = MelrivoTheme2.getColors().labelNeutralDefault,
        style = MelrivoTheme2.getTypography().heading5,
    )

    // Top padding uses the theme's l spacing to separate the button from the title.
    // width(IntrinsicSize.Max) sizes the button to its content's widest intrinsic width instead of
    // the width the parent offers.
    Button(
        modifier = Modifier
            .padding(
                top = MelrivoTheme2.getSpacing().l
            )
            .width(
                IntrinsicSize.Max
            ),
        onClick = onSendMoneyToNewNumberClick,
        text = stringResource(id = StringResourceIds.p2p_contact_list_send_to_new_number),
        leadingIcon = IconResources.system_plus,
        size = ButtonSize.Small

    )
}
