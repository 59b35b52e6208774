/*
 * Wraps the repository's sync stream in a cold flow for callers, re-emitting each promo state.
 */
package com.melrivo.notification_center.superapp.domain.usecase

import com.melrivo.notification_center.superapp.domain.model.Promo
import com.melrivo.notification_center.superapp.domain.repository.PromotionRepository
import com.melrivo.notification_center.superapp.ui.state.PromoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class SyncPromosUseCase(private val repository: PromotionRepository) {
    /**
     * Each collection calls sync anew, and distinctUntilChanged uses equals, so two equal states
     * in a row reach the collector once.
     */
    operator fun invoke(): Flow<PromoState<List<Promo>>> = flow {
        // Forward every state of the repository's stream to this flow's collector.
        repository.sync().onEach { emit(it) }.collect()
    }.distinctUntilChanged()
}
