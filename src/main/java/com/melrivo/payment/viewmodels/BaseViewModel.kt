package com.melrivo.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Subclasses post through the protected Mutable fields, while observers read the paired LiveData
 * aliases, so only subclasses can emit.
 */
abstract class BaseViewModel : ViewModel() {

    protected val _errorHandlerEvent: MutableLiveData<Event<ErrorHandler>> = MutableLiveData()
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = _errorHandlerEvent

    /**
     * Each public alias must keep pointing at its backing MutableLiveData, or values posted by
     * subclasses stop reaching observers.
     */
    protected var _loadingPaymentMethods = MutableLiveData<Event<Boolean>>()
    var loadingPaymentMethods: LiveData<Event<Boolean>> = _loadingPaymentMethods
    protected var _pdfLinkGeneratedEvent = MutableLiveData<Event<String>>()
    var pdfLinkGeneratedEvent: LiveData<Event<String>> = _pdfLinkGeneratedEvent
    protected val _paymentURLEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val paymentURLEvent: LiveData<Event<String>> = _paymentURLEvent
    protected val _paymentStatusEvent: MutableLiveData<Event<StatusResponse>> = MutableLiveData()
    val paymentStatusEvent: LiveData<Event<StatusResponse>> = _paymentStatusEvent
    protected var _closePaymentSelectionEvent = MutableLiveData<Event<Unit>>()
    var closePaymentSelectionEvent: LiveData<Event<Unit>> = _closePaymentSelectionEvent
    protected val _paymentMethodSelectionEvent = MutableLiveData<Event<Unit>>()
    val paymentMethodSelectedEvent: LiveData<Event<Unit>> = _paymentMethodSelectionEvent
    protected var _cardsList = MutableLiveData<Event<Cards>>()
    var cardList: LiveData<Event<Cards>> = _cardsList
    /**
     * Holds a plain Boolean rather than an Event.
     */
    protected var _loading = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = _loading
    protected val _paymentMethodEvent = MutableLiveData<Event<List<PaymentMethod>>>()
    val paymentMethodEvent: LiveData<Event<List<PaymentMethod>>> = _paymentMethodEvent
    protected var _onGetCardsEvent = MutableLiveData<Event<Int>>()
    var onGetCardsEvent: LiveData<Event<Int>> = _onGetCardsEvent
    protected var _updateCardEvent = MutableLiveData<Event<Data>>()
    var updateCardEvent: LiveData<Event<Data>> = _updateCardEvent
    protected var _startDirectPaymentProcessEvent = MutableLiveData<Event<Unit>>()
    var startDirectPaymentProcessEvent: LiveData<Event<Unit>> = _startDirectPaymentProcessEvent
    protected var _startIndirectPaymentProcessEvent = MutableLiveData<Event<Unit>>()
    var startIndirectPaymentProcessEvent: LiveData<Event<Unit>> = _startIndirectPaymentProcessEvent
    protected var paymentMethods: MutableList<PaymentMethod>? = null
    protected var checkStatusRetryCount = 0

    abstract fun getCards()
    abstract fun generatePDFLink()
    abstract fun sendDirectTransactionRequest()
    abstract fun on3DSecureAuthCompleted(result: PaymentIntentResult)
    abstract fun requestURL()
    /**
     * Kotlin overrides inherit this default and cannot redeclare it, so callers that omit the
     * argument always get DELAY_CHECK_PAYMENT_STATUS.
     */
    abstract fun checkStatusIndirectTransaction(
        delayCheckPaymentStatus: Long = DELAY_CHECK_PAYMENT_STATUS
    )

    /**
     * Both arguments default to null; overrides keep these defaults.
     */
    protected abstract fun updatePaymentSession(
        cardData: Data? = null,
        paymentMethod: PaymentMethod? = null
    )

    abstract fun onPaymentMethodSelected(
        cardData: Data? = null,
        paymentMethod: PaymentMethod? = null,
        isSelectPaymentMethod: Boolean = false,
        isPaymentMode: Boolean = false
    )

    /**
     * Setting value must run on the main thread. The selection screen is told to close before the
     * status check starts.
     */
    fun onActivityResultVerification() {
        _closePaymentSelectionEvent.value = Event(Unit)
        checkStatusIndirectTransaction()
    }
}
