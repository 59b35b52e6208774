/*
 * Draws a screen where a customer code is typed by hand: a back button, a title and subtitle, then
 * a single-line text field. The composable keeps no state of its own. The field shows `codeValue`
 * and hands each edit to `onCodeValueChange`, so the caller must feed the new text back in or the
 * field will not change. `state` only switches the field between normal and error looks.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpCodeState
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.components.common.TitleAndContent
import com.lantevex.yassirfinancialservices.ui.designsystem.input.TextFieldContent
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun CodeEntryContent(
    onNavigateBack: () -> Unit,
    codeValue: String,
    onCodeValueChange: (String) -> Unit,
    state: CustomerTopUpCodeState,
    onLogAnalyticsScreen: () -> Unit
) {
    // `onLogAnalyticsScreen` is passed as the `onResume` handler of `OnLifecycleEvent` rather than
    // called during composition, so a recomposition alone does not log the screen again.
    OnLifecycleEvent(onResume = {
        onLogAnalyticsScreen()
    })
    // Only the start edge gets padding here. The text field adds its own end padding, so the back
    // button and title have no end inset.
    Column(
        modifier = Modifier.systemBarsPadding().padding(start = MelrivoTheme2.getSpacing().m).fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        BackButton(
            onClick = onNavigateBack,
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().m),
        )
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().m))
        TitleAndContent(
            title = stringResource(
                StringResourceIds.customer_top_up_qr_fill_in_code_title
            ),
            content = stringResource(
                StringResourceIds.customer_top_up_qr_fill_in_code_subtitle
            )
        )
        // `isError` and `label` both read `state`, so the red styling and the message always
        // change together.
        TextFieldContent(
            value = codeValue, onValueChange = onCodeValueChange, singleLine = true,
            placeholder = stringResource(StringResourceIds.customer_top_up_qr_code_placeholder),
            modifier = Modifier
                .padding(top = MelrivoTheme2.getSpacing().m, end = MelrivoTheme2.getSpacing().m),
            isError = state == CustomerTopUpCodeState.Error,
            label = when (state) {
                // An idle field gets an empty label rather than no label, so every branch yields a
                // `String` for `label`.
                CustomerTopUpCodeState.Idle -> ""

                // `state == Error` leaves the typed code unchanged, so the user can edit it in
                // place.
                CustomerTopUpCodeState.Error -> stringResource(
                    StringResourceIds.customer_top_up_invalid_customer_code
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            )
        )
    }
}
