/*
 * Shows a title and then a PDF loaded from the remote address in privacyPolicy, in a zoomable
 * vertical reader from the bouquet library. The reader state decides what appears between the
 * title and the document: an error screen with a retry action, or a spinner while loading. The
 * reader is composed after that block in every case, so it keeps loading while the spinner is
 * visible. onRetry goes only to the error screen, and this code never resets the reader state
 * itself.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.foundation.layout.Column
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
import com.lantevex.yassirfinancialservices.ui.components.error.showErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

@Composable
fun PrivacyPolicyContent(
    modifier: Modifier = Modifier,
    privacyPolicy: String,
    onRetry: () -> Unit
) {
    // The state is remembered, so it survives recomposition. Loading progress and error status are
    // read from it below.
    val privacyPolicyImage = rememberVerticalPdfReaderState(
        resource = ResourceType.Remote(privacyPolicy),
        isZoomEnable = true,
    )

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier.padding(top = MelrivoTheme2.getSpacing().m),
            text = stringResource(id = StringResourceIds.onboarding_privacy_policy_title),
            color = MelrivoTheme2.getColors().surfaceNeutralHigh,
            style = MelrivoTheme2.getTypography().bodyLargeRegular,
            textAlign = TextAlign.Start
        )
        // Error with retry when the document fails to load, spinner until it has loaded
        when {
            // Because error is checked first, a failed load shows the error screen instead of the
            // spinner. Once the document has loaded without error, neither branch runs and only
            // the reader remains.
            privacyPolicyImage.error != null -> showErrorScreen(
                onRetry = onRetry,
                uiError = ErrorType.GenericError
            )

            !privacyPolicyImage.isLoaded -> FullWidthProgressSpinnerContent()
        }
        // Composed unconditionally, below whichever branch ran. It fills whatever size the column
        // gives it.
        VerticalPDFReader(
            state = privacyPolicyImage,
            modifier = Modifier.fillMaxSize()
        )
    }
}
