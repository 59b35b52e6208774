/*
 * Publishes loaded Cards after calling NoOpActions.onPrimaryAction. It posts false on
 * mutableEnabled, then the cards and their count, each as an event.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.Cards
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.flow.FlowCollector

class CardsCollector(private val viewModel: PaymentViewModel) : FlowCollector<Cards> {
    override suspend fun emit(value: Cards) = onCardsLoaded(value)
    private suspend fun onCardsLoaded(cards: Cards) {
        NoOpActions.onPrimaryAction()
        viewModel.mutableEnabled.postValue(false)
        viewModel.mutableDetails.postValue(Event(cards))
        // The count is null when cards.data is null; a list of three cards posts 3.
        viewModel.mutableCount.postValue(Event(cards.data?.size))
    }}
