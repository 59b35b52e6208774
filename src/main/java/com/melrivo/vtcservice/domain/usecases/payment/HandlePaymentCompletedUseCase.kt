package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.RatingState
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RateDriverUseCase
import timber.log.Timber

/**
 * Handle the completion of a payment process.
 *
 * For tip payments the session is saved and the state change is notified. Otherwise the
 * completion is tracked, the indirect payment screen is closed, the session is saved and
 * the state change is notified; when the trip is finished the trip view is opened and a
 * specified rating is submitted.
 */
class HandlePaymentCompletedUseCase(
    private val isPaymentBaseURLTipUseCase: IsTippingPaymentUrlSelectedUseCase,
    private val paymentProcessor: PaymentActions,
    private val savePaymentSessionUseCase: SavePaymentSessionUseCase,
    private val notifyPaymentStateChangedUseCase: PaymentBaseUrlTipUseCase,
    private val closeIndirectPaymentScreenUseCase: CloseIndirectPaymentScreenUseCase,
    private val isTripFinishedUseCase: IsTripFinishedUseCase,
    private val openRateDriverUseCase: OpenTripViewUseCase,
    private val rateDriverUseCase: RateDriverUseCase,
    private val ratingStateHolder: RatingStateHolder,
    private val analyticsProcessor: AnalyticsProcessor,
) {
    suspend operator fun invoke() {
        // The tip branch skips analytics, the indirect screen and rating. It only marks the tip
        // completed, saves and refreshes.
        if (isPaymentBaseURLTipUseCase()) {
            paymentProcessor.setTipSuccess()
            savePaymentSessionUseCase.savePaymentSession()
            notifyPaymentStateChangedUseCase()
        } else {
            analyticsProcessor.sendPaymentSuccessEvent()
            paymentProcessor.startPayment()
            // Passing false sets the indirect payment screen to idle rather than completed.
            closeIndirectPaymentScreenUseCase.closeIndirectPaymentScreen(false)
            // In both branches the session is saved before the refresh.
            savePaymentSessionUseCase.savePaymentSession()
            notifyPaymentStateChangedUseCase()
            Timber.d("onPaymentCompleted")
            // The trip view opens only for a finished trip, and the driver is rated only if a
            // Specified rating is already held.
            if (isTripFinishedUseCase()) {
                openRateDriverUseCase()
                if (ratingStateHolder.getRatingValue() is RatingState.Specified) {
                    rateDriverUseCase.invoke()
                }
            }
        }
    }
}
