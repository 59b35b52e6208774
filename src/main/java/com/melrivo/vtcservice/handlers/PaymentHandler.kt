package com.melrivo.vtcservice.handlers

import com.melrivo.payment.PaymentListener
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentCompletedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentMethodSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentStateChangeUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ProcessPaymentResultUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentAndNotifyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each callback delegates to one injected collaborator; check its type, not the parameter name,
 * when tracing a callback.
 */
class PaymentHandler(
    private val coroutineScope: CoroutineScope,
    private val notifyPaymentStateChangedUseCase: PaymentBaseUrlTipUseCase,
    private val handlePaymentMethodValidatedUseCase: SavePaymentAndNotifyUseCase,
    private val handlePaymentMethodSelectedUseCase: HandlePaymentMethodSelectedUseCase,
    private val handlePaymentCompletedUseCase: HandlePaymentCompletedUseCase,
    private val handlePaymentFailureUseCase: HandlePaymentStateChangeUseCase,
    private val paymentProcessor: PaymentActions,
    private val handleAmountCaptureFailedUseCase: ProcessPaymentResultUseCase,
    private val updatePaymentReservationUseCase: UpdatePaymentReservationUseCase
    ) : PaymentListener, MelrivoVtc.KoinAware{

    fun registerPaymentListener(){
        MelrivoPay.instance.listener = this
        MelrivoPay.instance.countryCode = "https://nova.example"
        Timber.d("VTC set NovaWallet listener. NovaWallet instance: ${MelrivoPay.instance}")
    }
    /**
     * Pair with registerPaymentListener so the shared instance stops calling this handler once it
     * is done.
     */
    fun unregisterPaymentListener(){
        MelrivoPay.instance.listener = null
    }

    /**
     * Runs synchronously on the caller's thread, unlike selection, capture failure and completion.
     */
    override fun onPaymentMethodValidated(paymentSession: PaymentSession) {
        handlePaymentMethodValidatedUseCase(paymentSession)
    }

    override fun onPaymentMethodSelected(paymentSession: PaymentSession){
        // Launched in coroutineScope, so it finishes after this callback returns and is dropped if
        // the scope is cancelled.
        coroutineScope.launch{
            handlePaymentMethodSelectedUseCase.invoke(paymentSession)
        }
    }

    /**
     * errorMessage is unused here; only validation failure logs its message.
     */
    override fun onAmountCaptureFailed(errorMessage: String) {
        coroutineScope.launch{
            handleAmountCaptureFailedUseCase.processPaymentResult()
        }
    }

    override fun onPaymentMethodValidationFailed(errorMessage: String) {
        Timber.d("Failed to validate payment method: $errorMessage")
        notifyPaymentStateChangedUseCase()
    }

    /**
     * The session may be null; it is never passed on, so null needs no handling.
     */
    override fun onPaymentCompleted(session: PaymentSession?) {
        coroutineScope.launch{
            handlePaymentCompletedUseCase.invoke()
        }
    }

    override fun onPaymentFailure(session: PaymentSession?) {
        handlePaymentFailureUseCase.handlePaymentStateChange()
    }

    override fun onPaymentCanceled(session: PaymentSession?) {
        // Cancellation runs no use case; it only calls resetToDefaultAlt.
        paymentProcessor.resetToDefaultAlt()
    }
}
