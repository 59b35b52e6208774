/*
 * Renders the QR expiry label in the theme's large body style and neutral label colour, choosing
 * the message by whether seconds is known.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
internal fun TopUpQrExpiryText(
    minutes: Long,
    seconds: Long?,
    modifier: Modifier = Modifier,
) {
    // Both parts are zero-padded to two digits, so minutes 4 and seconds 7 give 04:07.
    val text = if (seconds != null) {
        stringResource(
            StringResourceIds.top_up_agent_qr_expire_in,
            "%02d:%02d".format(minutes, seconds),
        )
    } else {
        // A null seconds falls back to the minutes-only message.
        stringResource(StringResourceIds.top_up_agent_qr_exipration_in_minutes, minutes)
    }

    Text(
        text = text,
        modifier = modifier,
        style = MelrivoTheme2.getTypography().bodyLargeRegular,
        color = MelrivoTheme2.getColors().labelNeutralDefault,
    )
}
