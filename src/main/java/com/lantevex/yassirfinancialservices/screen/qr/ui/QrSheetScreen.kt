/*
 * Bottom-sheet content that shows the user's personal QR code. It gets QrViewModel from the shared
 * factory, starts the fetch, and draws from uiStateFlow: Failure shows an error view, while
 * Loading and Idle both show the QR layout, which is filled in only when Idle. A locked wallet
 * arrives on eventFlow and navigates to the instant destination with its until value. A
 * screen-view analytics event is tracked on each lifecycle start.
 */
package com.lantevex.yassirfinancialservices.screen.qr.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.OnLifecycleEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.PersonalQrCode
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrAccessState
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrContentState
import com.lantevex.yassirfinancialservices.ui.designsystem.error.ErrorView
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetPlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigateToInstant
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun QrSheetScreen() {
    // A factory is needed because QrViewModel takes constructor arguments.
    val viewModel: QrViewModel = viewModel(factory = LocalViewModelFactory.current)
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val navController = LocalNavController.current

    // Tracking is tied to the onStart callback, so it follows the lifecycle rather than
    // recomposition.
    OnLifecycleEvent(
        onStart = {
            viewModel.track(
                AnalyticsProcessor.CustomerScreenView(
                    AnalyticsScreen.TOP_UP_PERSONAL_QR_CODE,
                ),
            )
        },
    )

    // Because the effect is keyed on the view model, recompositions do not refetch. The fetch runs
    // again only if the view model instance changes or the effect leaves and re-enters
    // composition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.getUserWithCode()
    }

    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is QrAccessState.WalletLocked -> {
                navController.navigateToInstant(event.until)
            }
        }
    }

    // Reading uiState into a local lets the Failure branch use its smart-cast error.
    when (val contentState = uiState) {
        is QrContentState.Failure ->
            ErrorView(
                modifier =
                    Modifier
                        .navigationBarsPadding()
                        .padding(MelrivoTheme2.getSpacing().l)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                uiError = contentState.error,
            )

        else -> {
            Column {
                SheetPlaceholder()

                // While Loading, both casts give null, so PersonalQrCode receives a null title and
                // a null qrCode. With Idle they carry the formatted name and the generated code.
                PersonalQrCode(
                    title = (uiState as? QrContentState.Idle)?.userName,
                    qrCode = (uiState as? QrContentState.Idle)?.qrCode,
                )

                Spacer(modifier = Modifier.navigationBarsPadding().height(MelrivoTheme2.getSpacing().xl))
            }
        }
    }
}
