/*
 * Renders the privacy policy screen as a back button, a title and a zoomable PDF reader that loads
 * privacyPolicy as a remote URL. The remembered reader state decides whether an error view or a
 * spinner appears above the reader. The back and retry actions are passed straight to the caller's
 * callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.BackButton
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun PrivacyPolicyContent(
    onBackClick: () -> Unit,
    privacyPolicy: String,
    onRetry: () -> Unit
) {
    // privacyPolicy is treated as a remote address, so the caller must pass a document link rather
    // than the policy text.
    val asyncFontState = rememberVerticalPdfReaderState(
        resource = ResourceType.Remote(
            url = privacyPolicy,
        ),
        isZoomEnable = true,
    )

    // The theme's s spacing pads both sides of the back button and the content.
    Column(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme2.getSpacing().s)
            .fillMaxSize()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.Start
    ) {
        BackButton(
            onClick = onBackClick,
            modifier = Modifier.padding(
                vertical = MelrivoTheme2.getSpacing().xxs
            )
        )
        // The title, any error or spinner, and the reader stack in this column, which has bottom
        // padding.
        Column (modifier = Modifier.padding(bottom = MelrivoTheme2.getSpacing().s)){
            Text(
                text = stringResource(StringResourceIds.onboarding_privacy_policy_title),
                style = MelrivoTheme2.getTypography().heading5,
                color = MelrivoTheme2.getColors().labelNeutralDefault,
                textAlign = TextAlign.Start
            )

            // Error and loading states are shown above the document, which is always composed
            when {
                // This branch is tested before the loading branch, so a non-null error always shows
                // the error, never the spinner. The error shown is always GenericError, whatever
                // the cause. onRetry is the only way to leave it.
                asyncFontState.error != null -> {

                    // Retry only calls the caller's onRetry, and nothing here resets the reader
                    // state.
                    showErrorScreen(
                        onRetry = onRetry,
                        uiError = ErrorType.GenericError
                    )
                }

                // This branch is reached only when error is null.
                !asyncFontState.isLoaded -> {
                    FullWidthProgressSpinnerContent()
                }
            }

            // The checks above read the same asyncFontState, so the reader's load progress decides
            // which of them shows.
            VerticalPDFReader(
                modifier = Modifier.fillMaxSize(),
                state = asyncFontState
            )

        }

    }

}
