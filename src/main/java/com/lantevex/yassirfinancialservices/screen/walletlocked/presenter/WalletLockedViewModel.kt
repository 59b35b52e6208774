/*
 * Drives the locked-wallet screen through state flows and a one-shot expiry event. On creation it
 * launches independent coroutines in viewModelScope: a countdown to the unlock instant taken from
 * navigation arguments, a load of onboarding details, and a refresh of support chat data. It also
 * logs a screen-view event through the delegated analytics tracker. Countdown ticks become
 * formatted text in validationResult, and expiry fires timeUp.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.utils.event.sendUnit
import com.lantevex.yassirfinancialservices.common.utils.timer.CountdownFlow
import com.lantevex.yassirfinancialservices.common.utils.timer.model.TimeStatus
import com.lantevex.yassirfinancialservices.common.utils.timer.model.format
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.support.usecase.SupportDataRefreshUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalStringNavArg
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Delegation to logAnalyticsEvent makes trackByRole and the other TrackAnalyticsUseCase calls run
 * on the injected implementation.
 */
class WalletLockedViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val countTimeUntil: CountdownFlow,
    private val prepareChatConfiguration: SupportDataRefreshUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()
    
    /**
     * Starts Invalid and stays so until the first TimeLeft tick, or permanently when no lock
     * instant was passed.
     */
    private val _validationResult = MutableStateFlow<ValidationResult>(ValidationResult.Invalid)
    val validationResult = _validationResult.asStateFlow()
    
    private val _isChatReady = MutableStateFlow(false)
    val isChatReady = _isChatReady.asStateFlow()
    
    private val timeUpChannel = EventChannel<Unit>()
    val timeUp = timeUpChannel.asFlow()
    
    /**
     * A missing argument gives null, which turns the countdown off. Text that is not an ISO-8601
     * instant makes Instant.parse throw, so construction fails.
     */
    private val lockedUntil = Destination.WalletLocked.LOCKED_UNTIL_ARG.readFromHandle(savedStateHandle)
        ?.let { Instant.parse(it) }
    
    /**
     * The property initializers above run first, so lockedUntil and the flows exist before these
     * coroutines start.
     */
    init {
        emitTimeLeft()
        fetchUserDetails()
        trackScreenView()
        ensureChatConfiguration()
    }
    
    fun emitTimeLeft() = viewModelScope.launch {
        if (lockedUntil == null) return@launch
        // collectLatest abandons the handling of a status when a newer one arrives before it
        // finishes.
        countTimeUntil.countTimeUntil(lockedUntil).collectLatest { status ->
            when (status) {
                is TimeStatus.TimeLeft -> {
                    _validationResult.value = ValidationResult.Valid(
                        status.format()
                    )
                }
                
                TimeStatus.TimeUp -> {
                    timeUpChannel.sendUnit()
                }
            }
        }
    }
    
    fun ensureChatConfiguration() = viewModelScope.launch {
        prepareChatConfiguration.refresh()
        // This is set only after refresh returns, so the UI sees ready only once chat data is
        // refreshed.
        _isChatReady.value = true
    }
    
    fun fetchUserDetails() = viewModelScope.launch {
        val result = getUserOnboardingDetails()
        // Stays null when the details could not be loaded
        _errorMessage.value = result.getOrNull()
            ?.userName
            ?.getFullName()
    }

    fun trackScreenView() {
        // The first lambda supplies the customer event, and the second, passed positionally,
        // supplies the agent event.
        trackByRole(
            onCustomer = { AnalyticsProcessor.CustomerWalletLocked },
            { AnalyticsProcessor.AgentWalletLocked },
        )
    }
}
