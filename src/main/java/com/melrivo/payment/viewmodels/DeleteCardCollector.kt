package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [DeleteCardMessage] payloads.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 */
internal class DeleteCardCollector(
    private val viewModel: EPayModeViewModel
) : FlowCollector<DeleteCardMessage> {

    /**
     * Emits the given [DeleteCardMessage] payload to the [EPayModeViewModel.deleteCardEvent].
     *
     * It also causes other side effects such as updating [EPayModeViewModel.loading]
     * and [EPayModeViewModel.cardDetailsCloseEvent] and invoking `getCards()`.
     *
     * @param value [DeleteCardMessage] payload.
     */
    override suspend fun emit(value: DeleteCardMessage) {
        // Order is fixed: stop loading, close the card details, reload the cards, then post the
        // deletion message.
        viewModel._loading.postValue(false)
        viewModel._cardDetailsCloseEvent.postValue(Event(Unit))
        // Reloads the card list so the deleted card no longer appears.
        viewModel.getCards()
        viewModel._deleteCardEvent.postValue(Event(value))
    }
}
