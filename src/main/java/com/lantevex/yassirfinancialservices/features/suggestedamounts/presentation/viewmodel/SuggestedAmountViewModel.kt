/*
 * Forwards the suggested-amount screen to its interactor. The state and events are the
 * interactor's own flows, and each action is a direct call. Analytics tracking comes from
 * delegating TrackAnalyticsUseCase to the injected implementation.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.features.suggestedamounts.businesslogic.SuggestedAmountInteractorInterface

/** The suggested-amount chips' view model: the interactor's state, selection events and actions. */
class SuggestedAmountViewModel(
    private val logic: SuggestedAmountInteractorInterface,
    trackAnalyticsUseCase: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by trackAnalyticsUseCase {

    val loadingState = logic.state

    val amountEvents = logic.selectionEvents

    /**
     * Being suspend, it runs the interactor's start work in the caller's coroutine and returns
     * once that work returns.
     */
    suspend fun onViewStarted() = logic.onViewStarted()

    fun selectAmount(index: Int) = logic.select(index)

    fun clearState() = logic.reset()
}
