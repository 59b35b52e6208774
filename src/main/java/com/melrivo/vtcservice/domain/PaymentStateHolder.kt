/*
 * Owns the current PaymentState, which carries a PaymentSession. It publishes session snapshots
 * through a StateFlow and a replaying SharedFlow, and payment actions through a plain SharedFlow.
 * Setters replace the whole state, either with a new one or with the same subtype holding an
 * edited session copy. Changes stay internal until emitSession or emitSessionEvent is called;
 * resetPaymentState is the only setter that publishes by itself.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.model.PaymentAction
import com.melrivo.vtcservice.domain.model.payment.PaymentState
import com.melrivo.vtcservice.domain.usecases.payment.GetRepositoryPaymentSessionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class PaymentStateHolder(restorePaymentSessionUseCase: GetRepositoryPaymentSessionUseCase) {
    var paymentState: PaymentState
        private set

    /**
     * This block must stay above sessionMutable. Property initializers run in source order, and
     * copyCurrentSession reads paymentState, which would otherwise not be set yet. The restored
     * session is given a fixed redirection URL.
     */
    init {
        paymentState = PaymentState.Idle(
            restorePaymentSessionUseCase.repositoryPaymentSession.apply {
                redirectionUrl = "https://redirect.example/"
            }
        )
    }

    /**
     * Keeps the current subtype and swaps in the given session, so Pending(old) becomes
     * Pending(new). The when has no else branch, so a new PaymentState subtype must be added here.
     */
    private fun reducePaymentState(state: PaymentState, paymentSession: PaymentSession) = when (state) {
        is PaymentState.Done -> state.copy(paymentSession = paymentSession)
        is PaymentState.Idle -> state.copy(paymentSession = paymentSession)
        is PaymentState.InProgress -> state.copy(paymentSession = paymentSession)
        is PaymentState.Pending -> state.copy(paymentSession = paymentSession)
        is PaymentState.Unpaid -> state.copy(paymentSession = paymentSession)
        is PaymentState.TipFailure -> state.copy(paymentSession = paymentSession)
        is PaymentState.TipSuccess -> state.copy(paymentSession = paymentSession)
    }

    fun copyCurrentSession() = paymentState.paymentSession.copy()

    private val sessionMutable = MutableStateFlow(copyCurrentSession())
    val sessionState = sessionMutable.asStateFlow()

    /**
     * New collectors get the last session replayed. tryEmit never suspends; it returns false and
     * drops the value if a subscriber has not yet taken the buffered one.
     */
    private val sessionEvents = MutableSharedFlow<PaymentSession>(replay = 1)
    val sessionEventsFlow = sessionEvents.asSharedFlow()

    /**
     * Without a buffer, emitPaymentEvent suspends until every collector has received the action.
     * If there is no collector, the action is lost.
     */
    private val paymentEvents = MutableSharedFlow<PaymentAction>()
    val paymentEventsFlow = paymentEvents.asSharedFlow()

    fun emitSession() {
        sessionMutable.value = copyCurrentSession()
    }

    fun emitSessionEvent() {
        sessionEvents.tryEmit(copyCurrentSession())
    }

    fun resetPaymentState() {
        paymentState = PaymentState.Idle(
            PaymentSession().apply {
                redirectionUrl = "https://redirect.example/"
            }
        )
        emitSession()
    }


    suspend fun emitPaymentEvent(event: PaymentAction) {
        paymentEvents.emit(event)
    }

    /**
     * These setters lock this holder, so their read, edit and replace steps on paymentState don't
     * interleave with each other.
     */
    @Synchronized
    fun setPaymentDescription(description: String?) {
        paymentState = reducePaymentState(
            paymentState,
            copyCurrentSession().copy(actionID = description)
        )
    }

    @Synchronized
    fun setDonateAmount(donateAmount: Float?) {
        paymentState = reducePaymentState(
            paymentState,
            copyCurrentSession().copy(donateAmount = donateAmount)
        )
    }

    @Synchronized
    fun setPaymentSession(paymentSession: PaymentSession) {
        paymentState = reducePaymentState(paymentState, paymentSession.copy())
    }

    @Synchronized
    fun changePaymentState(paymentState: PaymentState) {
        Timber.d("Change payment state ${this.paymentState::class.simpleName} -> ${paymentState::class.simpleName}")
        this.paymentState = paymentState
    }

    @Synchronized
    fun setSessionFlag(reservation: Boolean) {
        paymentState = reducePaymentState(
            paymentState,
            copyCurrentSession().copy(reservation = reservation)
        )
    }
}
