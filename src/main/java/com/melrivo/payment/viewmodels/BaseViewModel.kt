/*
 * Declares the observable streams that payment screens watch and the steps every concrete payment
 * view model must supply. Each underscore-named Mutable field is paired with a read-only LiveData
 * view captured from it at construction. Most of the Mutable fields are taken from streams
 * inherited from PaymentViewModel, while nine are created here and start with no value. Subclasses
 * post results to the Mutable side, and screens observe the LiveData side.
 * onActivityResultVerification ties the two halves together by posting a close event and then
 * starting the status check that subclasses implement.
 */
package com.melrivo.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * The screens observe these LiveData pairs; the Mutable fields are the same objects as
 * PaymentViewModel's streams where both stand for one event, so a post under either name reaches
 * observers of both.
 */
abstract class BaseViewModel : PaymentViewModel() {

    val _errorHandlerEvent: MutableLiveData<Event<ErrorHandler>> = mutableErrors
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = _errorHandlerEvent

    /**
     * Fields declared var can be reassigned, but their read-only twin keeps the object it captured
     * at construction, so reassigning the underscore field would leave observers on the old
     * stream.
     */
    var _loadingPaymentMethods: MutableLiveData<Event<Boolean>> = mutableFlag
    var loadingPaymentMethods: LiveData<Event<Boolean>> = _loadingPaymentMethods
    var _pdfLinkGeneratedEvent: MutableLiveData<Event<String>> = mutableText
    var pdfLinkGeneratedEvent: LiveData<Event<String>> = _pdfLinkGeneratedEvent
    val _paymentURLEvent: MutableLiveData<Event<String>> = mutableMessage
    val paymentURLEvent: LiveData<Event<String>> = _paymentURLEvent
    val _paymentStatusEvent: MutableLiveData<Event<StatusResponse>> = mutableStatus
    val paymentStatusEvent: LiveData<Event<StatusResponse>> = _paymentStatusEvent
    var _closePaymentSelectionEvent: MutableLiveData<Event<Unit>> = mutableCompletion
    var closePaymentSelectionEvent: LiveData<Event<Unit>> = _closePaymentSelectionEvent
    val _paymentMethodSelectionEvent: MutableLiveData<Event<Unit>> = mutableDone
    val paymentMethodSelectedEvent: LiveData<Event<Unit>> = _paymentMethodSelectionEvent
    var _cardsList: MutableLiveData<Event<Cards>> = mutableDetails
    var cardList: LiveData<Event<Cards>> = _cardsList
    var _loading: MutableLiveData<Boolean> = mutableEnabled
    var loading: LiveData<Boolean> = _loading
    val _paymentMethodEvent: MutableLiveData<Event<List<PaymentMethod>>> = mutablePaymentMethodsResult
    val paymentMethodEvent: LiveData<Event<List<PaymentMethod>>> = _paymentMethodEvent
    var _onGetCardsEvent: MutableLiveData<Event<Int?>> = mutableCount
    var onGetCardsEvent: LiveData<Event<Int?>> = _onGetCardsEvent
    var _updateCardEvent: MutableLiveData<Event<TransactionData>> = mutableProvider
    var updateCardEvent: LiveData<Event<TransactionData>> = _updateCardEvent
    var _startDirectPaymentProcessEvent: MutableLiveData<Event<Unit>> = mutableNavigation
    var startDirectPaymentProcessEvent: LiveData<Event<Unit>> = _startDirectPaymentProcessEvent
    var _startIndirectPaymentProcessEvent: MutableLiveData<Event<Unit>> = mutableClose
    var startIndirectPaymentProcessEvent: LiveData<Event<Unit>> = _startIndirectPaymentProcessEvent
    /**
     * Streams built with MutableLiveData() here belong only to this class, not to
     * PaymentViewModel, and hold no value until a subclass sets one.
     */
    var _onConfirmPaymentEvent = MutableLiveData<Event<PaymentResponse>>()
    var onConfirmPaymentEvent: LiveData<Event<PaymentResponse>> = _onConfirmPaymentEvent
    var _loadingIndirect: MutableLiveData<Boolean> = mutableReady
    var loadingIndirect: LiveData<Boolean> = _loadingIndirect
    val _deleteCardEvent = MutableLiveData<Event<DeleteCardMessage>>()
    val deleteCardEvent: LiveData<Event<DeleteCardMessage>> = _deleteCardEvent
    val _sendReceiptEvent: MutableLiveData<Event<BasicResponse>> = mutableResult
    val sendReceiptEvent: LiveData<Event<BasicResponse>> = _sendReceiptEvent
    val _addCardEvent = MutableLiveData<Event<AddCardMessage>>()
    val addCardEvent: LiveData<Event<AddCardMessage>> = _addCardEvent
    val _sendPaymentREquestEvent = MutableLiveData<Event<PaymentResponse>>()
    val sendPaymentREquestEvent: LiveData<Event<PaymentResponse>> = _sendPaymentREquestEvent
    var _cardDetailsCloseEvent = MutableLiveData<Event<Unit>>()
    var cardDetailsCloseEvent: LiveData<Event<Unit>> = _cardDetailsCloseEvent
    var _cardUpdateInfoEvent = MutableLiveData<Event<Unit>>()
    var cardUpdateInfoEvent: LiveData<Event<Unit>> = _cardUpdateInfoEvent
    val _sendAmountReservationREquestEvent = MutableLiveData<Event<PaymentResponse>>()
    val sendAmountReservationREquestEvent: LiveData<Event<PaymentResponse>> = _sendAmountReservationREquestEvent
    val _sendAmountCaptureRequestEvent = MutableLiveData<Event<AmountCaptureResponse>>()
    val sendAmountCaptureRequestEvent: LiveData<Event<AmountCaptureResponse>> = _sendAmountCaptureRequestEvent
    var _publishableKeyEvent = MutableLiveData<Event<Unit>>()
    var publishableKeyEvent: LiveData<Event<Unit>> = _publishableKeyEvent
    /**
     * Starts at 0 and is an ordinary field, so any count kept here lasts for the life of the view
     * model instance unless a subclass resets it.
     */
    var checkStatusRetryCount = 0

    abstract fun getCards()
    abstract fun sendDirectTransactionRequest()
    abstract fun on3DSecureAuthCompleted(result: PaymentIntentResult)
    /**
     * Re-declared abstract so that each concrete subclass must supply its own status check, even
     * though an inherited declaration already exists.
     */
    abstract override fun checkStatusIndirectTransaction(delayCheckPaymentStatus: Long)

    /**
     * Uses .value, which LiveData only accepts on the main thread, so this must be called from the
     * main thread; the close event is posted before the check starts so observers see it first.
     */
    fun onActivityResultVerification() {
        _closePaymentSelectionEvent.value = Event(Unit)
        // Called with no argument, so the delay comes from the default declared on the inherited
        // method.
        checkStatusIndirectTransaction()
    }
}
