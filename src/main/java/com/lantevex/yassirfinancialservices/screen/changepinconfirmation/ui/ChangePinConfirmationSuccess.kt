/*
 * Lays out the success sheet as a full-width column with its children centred horizontally. From
 * top to bottom it holds a sheet placeholder, a centred confirmation message, a green check-mark
 * image and a large Done button. It holds no state. The only action it has is the onDoneClick
 * callback supplied by the caller.
 */
package com.lantevex.yassirfinancialservices.screen.changepinconfirmation.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.Button
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.ButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * The caller decides what Done does. ChangePinConfirmationScreen passes a back-stack pop.
 */
@Composable
internal fun ChangePinSuccessContent(onDoneClick: () -> Unit) {
    // navigationBarsPadding keeps the button clear of the system navigation bar at the bottom
    // edge.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Placed first, so it heads the column above the message.
        SheetPlaceholder()
        // The column's alignment only centres the text block. textAlign Center also centres
        // wrapped lines inside it. The theme's m spacing on all sides separates the text from the
        // placeholder and the image.
        Text(
            text = stringResource(StringResourceIds.change_pin_changed_successfully),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .padding(MelrivoTheme2.getSpacing().m),
        )
        // A null contentDescription marks the check mark as decorative, so accessibility services
        // skip it and the message above carries the meaning. It has a fixed 80 dp size.
        Image(
            painter = painterResource(IconResources.check_mark_green),
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.dp),
        )
        // It uses the same m padding as the message, so the gaps around the image match.
        Button(
            onClick = onDoneClick,
            text = stringResource(StringResourceIds.general_done),
            size = ButtonSize.Large,
            modifier =
                Modifier
                    .padding(MelrivoTheme2.getSpacing().m),
        )
    }
}
