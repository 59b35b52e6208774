/*
 * Draws the onboarding congratulations screen as one horizontally centred column: a title and
 * description at the top, an illustration, and a large open-wallet button. It keeps no state of
 * its own. Its only output is the onOpenWalletClick callback, which the button fires.
 */
package com.lantevex.yassirfinancialservices.screen.congratulations.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun CongratulationsContent(
    onOpenWalletClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = MelrivoTheme2.getSpacing().m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val title = stringResource(StringResourceIds.onboarding_congrats_title)
        val description = stringResource(StringResourceIds.onboarding_congrats_description)
        // statusBarsPadding is applied before the padding modifier, so the 56.dp top gap is
        // measured from below the status bar inset rather than from the screen edge.
        TitleAndContent(
            title = title,
            content = description,
            modifier = Modifier.fillMaxWidth().statusBarsPadding()
                .padding(
                    top = 56.dp,
                    bottom = MelrivoTheme2.getSpacing().l
                )
        )
        // The null contentDescription makes the picture decorative for accessibility. weight(1f)
        // lets the image take the height left over once the title block and the button are
        // measured, which pushes the button toward the bottom.
        val imageDrawable = painterResource(IconResources.woman_jumping)
        Image(
            painter = imageDrawable,
            contentDescription = null,
            modifier = Modifier.weight(1f).fillMaxHeight(0.5f)
        )

        // navigationBarsPadding comes first in the chain, so the l spacing above and below the
        // button is added inside the navigation bar inset. This keeps the button clear of that
        // bar.
        Button(
            modifier = Modifier.navigationBarsPadding()
                .padding(
                    top = MelrivoTheme2.getSpacing().l,
                    bottom = MelrivoTheme2.getSpacing().l
                ),
            onClick = onOpenWalletClick,
            text = stringResource(StringResourceIds.onboarding_congrats_open_wallet),
            size = ButtonSize.Large
        )
    }
}
