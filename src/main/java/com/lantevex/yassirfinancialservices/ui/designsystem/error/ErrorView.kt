/*
 * Renders an error as a centered vertical stack: an icon and a title chosen by the error's type,
 * then the error's own message text. Spacing, colors and text styles all come from MelrivoTheme2,
 * so the view follows the current theme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.iconRes
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.resolveText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.titleRes
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

/**
 * With no arguments it shows the generic error's icon, title and message; the modifier applies
 * only to the outer column.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    uiError: UiError = ErrorType.GenericError
) {
    // Errors that are not an ErrorType fall back to the generic icon and title
    val errorType = uiError as? ErrorType ?: ErrorType.GenericError
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so screen readers skip the icon and rely on the title and
        // message text.
        Image(
            painter = painterResource(errorType.iconRes()),
            contentDescription = null
        )
        // The larger l gap sets the icon apart, while the s gap below keeps title and message
        // grouped.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().l))
        Text(
            text = stringResource(errorType.titleRes()),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().heading5
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))
        // Reads from uiError rather than errorType, so an error that is not an ErrorType still
        // shows its own message under the generic title.
        Text(
            text = uiError.message.resolveText(),
            color = MelrivoTheme2.getColors().labelNeutralDefault,
            textAlign = TextAlign.Center,
            style = MelrivoTheme2.getTypography().bodyLargeRegular
        )
    }
}
