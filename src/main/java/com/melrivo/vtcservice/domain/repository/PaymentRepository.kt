package com.melrivo.vtcservice.domain.repository

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.model.DataState
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing payment sessions and processing payments.
 * Provides methods to handle current payment session, process payments, and update payment sessions.
 */
interface PaymentRepository {

    /**
     * Retrieves the payment session associated with the current request.
     *
     * @return The current PaymentSession
     */
    fun getPaymentSession(): PaymentSession

    /**
     * Sets the payment session for the current request.
     *
     * @param paymentSession The payment session to be set
     */
    fun setPaymentSession(paymentSession: PaymentSession)

    /**
     * Retrieves the current payment session.
     *
     * @return The current PaymentSession
     */
    fun getCurrentPaymentSession(): PaymentSession

    /**
     * Processes a payment with the given payment method code and action ID.
     *
     * @param paymentMethodCode The code of the payment method to use
     * @param actionID The ID of the action
     * @return Flow<DataState<Unit>> representing the result of the payment operation
     */
    fun lockPaymentMethod(paymentMethodCode: String?, actionID: String?): Flow<DataState<Unit>>

    /**
     * Updates the current payment session with new information.
     *
     * @param paymentSession The updated payment session
     */
    fun updatePaymentSession(paymentSession: PaymentSession)
}
