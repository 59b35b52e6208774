/*
 * Loads the current user, builds a top-up link from their user id and renders that link as a QR
 * code for the sheet. Results go into a StateFlow that starts at Loading and moves to Idle or
 * Failure, while a locked wallet is sent as a one-off event instead. Analytics calls made on the
 * view model are forwarded to the injected tracking implementation through delegation.
 */
package com.lantevex.yassirfinancialservices.screen.qr.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.link.usecase.TopUpLinkBuilder
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.formatName
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrAccessState
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrContentState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QrViewModel(
    private val getUserDetails: GetUserDetailsUseCase,
    private val createTopUpLink: TopUpLinkBuilder,
    private val generateQrCode: GenerateQrCodeUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * Starts as Loading so the sheet shows its placeholder before the first fetch finishes.
     */
    private val _uiState = MutableStateFlow<QrContentState>(QrContentState.Loading)
    val uiStateFlow: StateFlow<QrContentState> = _uiState.asStateFlow()

    /**
     * A locked wallet is sent here rather than into _uiState, and the screen handles it as a
     * navigation event.
     */
    private val eventChannel = EventChannel<QrAccessState>()
    val eventFlow: Flow<QrAccessState> = eventChannel.asFlow()

    fun getUserWithCode() {
        // Setting Loading first means a retry after a Failure shows the loading placeholder again
        // instead of the old error.
        _uiState.value = QrContentState.Loading

        viewModelScope.launch {
            when (val result = getUserDetails()) {
                is ApiResult.Success -> {
                    val user = result.value
                    // This link, built from the user id, is the only input to the QR image, so the
                    // code encodes that link.
                    val topUpLink = createTopUpLink.buildUri(customerId = user.userId)

                    _uiState.value =
                        QrContentState.Idle(
                            userName = user.userName.formatName(),
                            qrCode = generateQrCode.generateQrCode(topUpLink),
                        )
                }

                is ApiResult.WalletLocked -> {
                    // _uiState is not changed here, so it stays Loading while the screen navigates
                    // away.
                    eventChannel.send(QrAccessState.WalletLocked(result.until))
                }

                is ApiResult.NoInternet -> {
                    _uiState.value = QrContentState.Failure(ErrorType.NoInternetError)
                }

                is ApiResult.GenericError -> {
                    result.throwable
                    _uiState.value = QrContentState.Failure(ErrorType.GenericError)
                }

                is ApiResult.Unauthorized -> {
                    _uiState.value = QrContentState.Failure(UnauthorizedError)
                }
            }
        }
    }
}
