package com.melrivo.payment.viewmodels

import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.models.DeleteCardRequest

/**
 * Performs the deletion of the card described by
 * [cardToDelete] and posts the response to the
 * [DeleteCardCollector] instance.
 *
 * @param cardToDelete [DeleteCardRequest] describing the card to delete.
 */
internal suspend fun EPayModeViewModel.deleteCardProcess(
    cardToDelete: DeleteCardRequest
) {
    // Arguments are positional: path, request body, then error action. Each emitted message goes
    // to DeleteCardCollector.
    paymentRepository.deleteCard(
        PaymentUrls.POST_DELETE_CARD, cardToDelete, DeleteCardErrorAction(this)
    )
        .collect(DeleteCardCollector(this))
}
