/*
 * Receives MelrivoPay callbacks and hands each to one use case, launching the coroutine ones on
 * the given scope and calling the others directly. registerPaymentListener makes this handler the
 * SDK's single listener, so the last handler registered gets every callback until onDestroy or
 * unregisterPaymentListener clears it. The legacy constructor takes every dependency from the vtc
 * Koin scope, loads the stored payment session, registers itself and observes the rating event.
 * Trip events then edit that session and write it back through the repository.
 */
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
import org.koin.core.component.inject
import timber.log.Timber
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melrivo.core.util.EventObserver
import com.melrivo.vtcservice.di.createVtcScope
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.fragments.RateDriverBottomSheet
import com.melrivo.vtcservice.ui.fragments.MainFragment as LegacyMainFragment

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
        // The country code is copied from the VTC singleton at each registration, so a later
        // change there reaches MelrivoPay only on the next call.
        MelrivoPay.instance.countryCode = MelrivoVtc.getInstance().countryCode
        Timber.d("VTC set NovaWallet listener. NovaWallet instance: ${MelrivoPay.instance}")
    }
    fun unregisterPaymentListener(){
        MelrivoPay.instance.listener = null
    }

    override fun onPaymentMethodValidated(paymentSession: PaymentSession) {
        handlePaymentMethodValidatedUseCase(paymentSession)
    }

    override fun onPaymentMethodSelected(paymentSession: PaymentSession){
        // Launched rather than awaited, so the callback returns at once and the use case finishes
        // on coroutineScope, or is dropped if that scope is cancelled.
        coroutineScope.launch{
            handlePaymentMethodSelectedUseCase.invoke(paymentSession)
        }
    }

    override fun onAmountCaptureFailed(errorMessage: String) {
        coroutineScope.launch{
            handleAmountCaptureFailedUseCase.processPaymentResult()
        }
    }

    override fun onPaymentMethodValidationFailed(errorMessage: String) {
        Timber.d("Failed to validate payment method: $errorMessage")
        notifyPaymentStateChangedUseCase()
    }

    override fun onPaymentCompleted(session: PaymentSession?) {
        coroutineScope.launch{
            handlePaymentCompletedUseCase.invoke()
        }
    }

    override fun onPaymentFailure(session: PaymentSession?) {
        handlePaymentFailureUseCase.handlePaymentStateChange()
    }

    override fun onPaymentCanceled(session: PaymentSession?) {
        paymentProcessor.resetToDefaultAlt()
    }
    // ── The old ride shell (ui.fragments.MainFragment): its payment session and trip events ──

    private var legacyFragment: LegacyMainFragment? = null
    /**
     * Resolved lazily through this class's Koin component on first access, which the legacy
     * constructor makes.
     */
    private val paymentRepository: PaymentRepository by inject()

    /** The payment method chosen for the next trip (the selected session the repository keeps). */
    var paymentSession: PaymentSession = PaymentSession()

    /** The rating sheet on screen after a trip, null when none. */
    var rateDriverBottomSheet: RateDriverBottomSheet? = null

    constructor(fragment: LegacyMainFragment) : this(
        fragment.lifecycleScope, vtcGet(), vtcGet(), vtcGet(), vtcGet(), vtcGet(), vtcGet(), vtcGet(), vtcGet()
    ) {
        legacyFragment = fragment
        paymentSession = paymentRepository.getPaymentSession()
        registerPaymentListener()
        fragment.tripFlowViewModel.openRateDriverEvent.observe(fragment, EventObserver { showRateDriver() })
    }

    fun savePaymentSession(session: PaymentSession) = paymentRepository.updatePaymentSession(session)

    /** A trip was created: its id is the action the payment session pays. */
    fun onNewTripID(tripID: String) {
        // The session is changed in place and persisted, e.g. tripID "T42" becomes actionID "T42"
        // in the stored session.
        paymentSession.actionID = tripID
        savePaymentSession(paymentSession)
    }

    /** The trip ended: the trip-completed sheet shows what is left to pay and opens the rating. */
    fun onTripCompleted() {
        legacyFragment?.showBottomTripCompleted()
    }

    /** A finished or cancelled trip releases the session's reservation. */
    fun handleTripStatus(status: TripStatus) {
        when (status) {
            // Any other status leaves the session untouched; e.g. FINISHED sets reservation to
            // false and actionID to null, then saves.
            TripStatus.FINISHED, TripStatus.RIDER_CANCELED, TripStatus.DRIVER_COMING_CANCELED -> {
                paymentSession.reservation = false
                paymentSession.actionID = null
                savePaymentSession(paymentSession)
            }
            else -> Unit
        }
    }

    fun onDestroy() {
        // Drops the sheet reference and clears the SDK listener; the legacy fragment reference is
        // kept.
        rateDriverBottomSheet = null
        unregisterPaymentListener()
    }

    private fun showRateDriver() {
        // legacyFragment is set whenever the rating observer exists, so this return only satisfies
        // the nullable type.
        val fragment = legacyFragment ?: return
        // The trip-completed sheet is closed first so the rating sheet takes its place.
        fragment.dismissTripCompletedBottomSheet()
        rateDriverBottomSheet = RateDriverBottomSheet().apply {
            arguments = Bundle().apply {
                // Paid-before is the negation of isTripNotPaid, so an unpaid trip passes false.
                putBoolean(RateDriverBottomSheet.PAYMENT_COMPLETED_BEFORE, fragment.tripFlowViewModel.isTripNotPaid().not())
                putString(RateDriverBottomSheet.PAYMENT_METHOD_CODE, paymentSession.paymentMethodCode)
            }
            // Not cancelable, so a back press or outside tap does not dismiss the rating sheet.
            isCancelable = false
            show(fragment.childFragmentManager, tag)
        }
    }

    private companion object : MelrivoVtc.KoinAware {
        /** A use case from the SDK's graph (the vtc scope, which falls back on its root). */
        private inline fun <reified T : Any> vtcGet(): T = createVtcScope(getKoin()).get()
    }
}
