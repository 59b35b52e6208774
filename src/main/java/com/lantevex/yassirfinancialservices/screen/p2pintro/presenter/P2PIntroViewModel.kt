/*
 * Holds the state logic for the P2P intro screen: creating it starts P2PIntroSeenUseCase in
 * viewModelScope, and it exposes analytics tracking by delegating TrackAnalyticsUseCase to the
 * injected implementation.
 */
package com.lantevex.yassirfinancialservices.screen.p2pintro.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.user.usecase.P2PIntroSeenUseCase
import kotlinx.coroutines.launch

class P2PIntroViewModel(
    private val p2pIntroSeen: P2PIntroSeenUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * This runs once per ViewModel instance, not on each recomposition, and is cancelled with
     * viewModelScope if the ViewModel is cleared first.
     */
    init {
        // Marks the P2P intro as seen as soon as the screen is created
        viewModelScope.launch { p2pIntroSeen() }
    }
}
