/*
 * Runs the payment screens. It fills the shared MelrivoPay.instance.paymentSession from the user's
 * choices, builds request bodies from that session, and launches PaymentRepository flows in
 * viewModelScope. Each flow's results go to a collector object and its errors to a handler object,
 * and each of those is built around this view model. Calls have a set order: a payment method must
 * be applied to the session before the direct, redirect or 3-D Secure requests are sent, because
 * those requests read paymentMethodCode and defaultPageView with non-null assertions.
 */
package com.melrivo.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.PaymentIntentResult
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.ActionBody
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.models.YError
import com.melrivo.payment.models.CheckPaymentRequest
import com.melrivo.payment.models.ConfirmPaymentRequest
import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.models.DonateAmount
import com.melrivo.payment.models.YPaymentIndirectCardManagementMethod
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.models.Payment
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.RequestPaymentURL
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.utils.CashLabel
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import com.melrivo.payment.extentions.localize
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * Most LiveData fields come in pairs: a mutable one that is written here or by the collectors, and
 * a read-only one that screens observe. Every value is wrapped in Event. Members with a leading
 * underscore, such as _loading, belong to BaseViewModel.
 */
internal class EPayModeViewModel(internal val paymentRepository: PaymentRepository) : BaseViewModel() {
    /**
     * Starts as false and is replaced by submitCardPayment, which may set it to null. It goes into
     * the Payment body as is.
     */
    var saveCard: Boolean? = false

    /**
     * The read-only alias holds the object that existed at construction. If cardsState is
     * reassigned, cardsStateLive does not follow it.
     */
    var cardsState = MutableLiveData<Event<PaymentResponse>>()
    var cardsStateLive: LiveData<Event<PaymentResponse>> = cardsState

    /**
     * This is the base class's _deleteCardEvent object itself, so a value posted through either
     * name reaches observers of paymentMethodsStateLive.
     */
    val paymentMethodsState: MutableLiveData<Event<DeleteCardMessage>> = _deleteCardEvent
    val paymentMethodsStateLive: LiveData<Event<DeleteCardMessage>> = paymentMethodsState

    val intentState = MutableLiveData<Event<Unit>>()
    val intentStateLive: LiveData<Event<Unit>> = intentState

    val reservationState = MutableLiveData<Event<AddCardMessage>>()
    /**
     * The reservation field is exposed under the name paymentResultStateLive.
     */
    val paymentResultStateLive: LiveData<Event<AddCardMessage>> = reservationState

    val paymentResultSecondary = MutableLiveData<Event<AddCardMessage>>()
    val paymentResultSecondaryLive: LiveData<Event<AddCardMessage>> = paymentResultSecondary

    val errorMessageState = MutableLiveData<Event<String>>()
    val errorMessageStateLive: LiveData<Event<String>> = errorMessageState

    val messageState = MutableLiveData<Event<String>>()
    val messageStateLive: LiveData<Event<String>> = messageState

    val detailsState = MutableLiveData<Event<PaymentResponse>>()
    val detailsStateLive: LiveData<Event<PaymentResponse>> = detailsState

    var secondaryIntent: MutableLiveData<Event<Unit>> = MutableLiveData()
    var secondaryIntentLive: LiveData<Event<Unit>> = secondaryIntent

    var cardState: MutableLiveData<Event<Unit>> = MutableLiveData()
    var cardStateLive: LiveData<Event<Unit>> = cardState

    val transactionState: MutableLiveData<Event<TransactionData>> = MutableLiveData()
    val transactionStateLive: LiveData<Event<TransactionData>> = transactionState

    var tertiaryState: MutableLiveData<Event<Unit>> = MutableLiveData()
    var tertiaryIntentLive: LiveData<Event<Unit>> = tertiaryState

    var directState: MutableLiveData<Event<Unit>> = MutableLiveData()
    var directIntentLive: LiveData<Event<Unit>> = directState

    /**
     * Built once when the view model is created, so later changes to MelrivoPay.instance.userId
     * are not picked up. The billing address must be the full address and include a phone number.
     */
    val googlePayConfig = GooglePayPaymentMethodLauncher.Config(
        environment = GooglePayEnvironment.Production,
        merchantCountryCode = MelrivoPay.instance.userId ?: "DZ",
        merchantName = "Melrivo",
        billingAddressConfig = GooglePayPaymentMethodLauncher.BillingAddressConfig(
            isRequired = true,
            format = GooglePayPaymentMethodLauncher.BillingAddressConfig.Format.Full,
            isPhoneNumberRequired = true
        )
    )

    init {
        Timber.d("EPayModeViewModel ")
    }

    /**
     * The request combines the session's fields with the id of the intent returned by Stripe. The
     * non-null assertions run inside the launched coroutine, so a missing method code or page view
     * fails there rather than in the caller.
     */
    override fun on3DSecureAuthCompleted(result: PaymentIntentResult) {
        Timber.d("on3DSecureAuthCompleted")
        viewModelScope.launch {
            paymentRepository.confirmPayement(
                PaymentUrls.CONFIRM_3D_SECURE_PAYMENT,
                ConfirmPaymentRequest(
                    payementMethod = MelrivoPay.instance.paymentSession?.paymentMethodCode!!,
                    currency = MelrivoPay.instance.paymentSession?.currency,
                    pageView = MelrivoPay.instance.defaultPageView!!,
                    paymentMethodId = MelrivoPay.instance.paymentSession?.paymentMethodID,
                    paymentOrderId = MelrivoPay.instance.paymentSession?.paymentOrderID,
                    paymentEntentId = result.intent.id,
                    donateAmount = MelrivoPay.instance.paymentSession?.donateAmount,
                    actionID = MelrivoPay.instance.paymentSession?.actionID,
                ),
                onError = RetryableErrorHandler(this@EPayModeViewModel)
            ).collect(TransactionStatusCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The nullable message is wrapped in YPaymentMethod without any checks.
     */
    internal fun onAddCardClicked(message: String?) {
        viewModelScope.launch {
            paymentRepository.addDirectPaymentCard(
                PaymentUrls.ADD_DIRECT_PAYMENT_CARD,
                YPaymentMethod(message),
                onError = ReservationErrorHandler(this@EPayModeViewModel)
            ).collect(ReservationCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Here the message is passed as the paymentMethodId of the indirect card-management body.
     */
    internal fun onAddPeachCardClicked(message: String?) {
        viewModelScope.launch {
            paymentRepository.addIndirectPaymentCard(
                PaymentUrls.ADD_DIRECT_PAYMENT_CARD,
                YPaymentIndirectCardManagementMethod(
                    paymentMethodId = message
                ),
                onError = BookingErrorHandler(this@EPayModeViewModel)
            ).collect(BookingCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Sends no body; the request is defined only by the URL key.
     */
    internal fun onGetAddingPeachCardUrlClicked() {
        viewModelScope.launch {
            paymentRepository.getPeachPaymentURLCardManagement(
                PaymentUrls.ADD_DIRECT_PAYMENT_CARD,
                onError = DetailsErrorHandler(this@EPayModeViewModel)
            ).collect(BookingDetailsCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Uses postValue, so it can be called from a background thread.
     */
    fun postPaymentError(e: Exception) {
        _errorHandlerEvent.postValue(Event(ErrorHandler(YError(exception = e))))
    }

    /**
     * The card id is stored in the session and saveCard is set before the request is sent, because
     * sendDirectTransactionRequest reads both. setValue on _loading must run on the main thread.
     * If there is no session, the id is simply not stored.
     */
    internal fun submitCardPayment(cardNumber: String?, saveCardNumber: Boolean?) {
        _loading.value = true
        MelrivoPay.instance.paymentSession?.paymentMethodID = cardNumber
        this.saveCard = saveCardNumber
        sendDirectTransactionRequest()
    }

    private fun finishPaymentFlow() {
        PaymentViewModel.setPaymentFinished(true)
    }

    /**
     * Clears only the method code and leaves the id as it was. Example: with id "pm_1" and message
     * "pm_1", paymentMethodCode becomes null; with message "pm_2" nothing changes.
     */
    private fun resetPaymentMethodIfMatches(paymentSession: PaymentSession, message: String?) {
        if (paymentSession.paymentMethodID == message) {
            paymentSession.paymentMethodCode = null
        }
    }

    /**
     * The Payment body is built inside the coroutine from the session's current values and
     * saveCard. A session without a method code, or a missing defaultPageView, makes it throw.
     */
    override fun sendDirectTransactionRequest() {
        Timber.d("Sending direct payment request...")
        NoOpActions.onSecondaryAction()
        viewModelScope.launch {
            paymentRepository.sendPaymentRequest(
                PaymentUrls.DIRECT_PAYMENT_REQUEST,
                Payment(
                    payementMethod = MelrivoPay.instance.paymentSession?.paymentMethodCode!!,
                    currency = MelrivoPay.instance.paymentSession?.currency,
                    pageView = MelrivoPay.instance.defaultPageView!!,
                    paymentMethodId = MelrivoPay.instance.paymentSession?.paymentMethodID,
                    donateAmount = MelrivoPay.instance.paymentSession?.donateAmount,
                    actionID = MelrivoPay.instance.paymentSession?.actionID,
                    saveCard = saveCard
                ), onError = PaymentErrorHandler(this@EPayModeViewModel)
            ).collect(PaymentResultCollector(this@EPayModeViewModel))
        }
    }

    // Peach and Payzone are only handled here when the indirect method allows card saving
    internal fun resolvePaymentMethodType(method: PaymentMethod): ViewEvent {
        // The first matching branch wins, and type and code are compared ignoring case. Example:
        // type "indirect", code "peach" with card saving on gives ShowDialogEvent, but with card
        // saving off it falls through to NavigateEvent. "DIRECT" with "STRIPE" gives DismissEvent
        // whether card saving is on or not.
        return when {
            method.type.equals("INDIRECT", ignoreCase = true) && method.isCardSavingEnabled() &&
                method.code.equals("PEACH", ignoreCase = true) -> ViewEvent.ShowDialogEvent
            method.type.equals("DIRECT", ignoreCase = true) &&
                method.code.equals("STRIPE", ignoreCase = true) -> ViewEvent.DismissEvent
            method.type.equals("INDIRECT", ignoreCase = true) && method.isCardSavingEnabled() &&
                method.code.equals("PAYZONE", ignoreCase = true) -> ViewEvent.ShowMessageEvent
            else -> ViewEvent.NavigateEvent
        }
    }

    override fun onPaymentMethodSelected(
        transaction: TransactionData?,
        paymentMethod: PaymentMethod?,
        refundable: Boolean,
        hybrid: Boolean
    ) {
        // The selection screen is told to close before the session is updated and before any flow
        // event is posted.
        _closePaymentSelectionEvent.postValue(Event(Unit))
        applyPaymentMethodToSession(transaction, paymentMethod)
        Timber.d("paymentSession onPaymentMethodSelected : ${MelrivoPay.instance.paymentSession?.toString()}")
        // In payment mode a saved card starts the direct flow and a non-CASH method the indirect
        // (redirect) flow; CASH or nothing marks the amount reserved.
        if (hybrid) {
            if (transaction != null)
                _startDirectPaymentProcessEvent.postValue(Event(Unit))
            else if (paymentMethod != null && paymentMethod.code != "CASH")
                _startIndirectPaymentProcessEvent.postValue(Event(Unit))
            else
                MelrivoPay.instance.markAmountReserved()
        } else if (refundable) {
            _paymentMethodSelectionEvent.postValue(Event(Unit))
        } else {
            // Neither flag: card management, where only a saved card is handed on.
            transaction?.let { _updateCardEvent.postValue(Event(it)) }
        }
        // The card-management path, where neither flag is set, never notifies. Nothing is notified
        // without a session, even though flow events were already posted.
        if (MelrivoPay.instance.paymentSession != null && (hybrid || refundable))
            MelrivoPay.instance.notifyPaymentMethodSelected()
    }

    fun applyPaymentMethodToSession(savedCard: TransactionData?, paymentMethod: PaymentMethod?) {
        // The card fields are reset so that card details from an earlier selection do not stay
        // attached to a newly chosen method.
        paymentMethod?.let {
            MelrivoPay.instance.paymentSession?.apply {
                isRefundable = it.isRefundable
                paymentMethodCode = it.code
                paymentMethodName = if (it.name == "CASH") CashLabel.cashLabel() else it.name?.localize()
                // Throws if the method lists no currencies. Only the first currency is used.
                currency = it.currencies[0].code
                cardBrand = null
                paymentMethodID = null
                last4digits = null
                // The icon is looked up by code in the session's own method list. It becomes null
                // when that list is null or has no match.
                photoUrl = paymentMethods?.find { method -> method.code == it.code }?.photoUrl
                type = it.type
            }
        }
        // Runs after the method block, so a saved card overwrites code, name, currency and id.
        savedCard?.let {
            MelrivoPay.instance.paymentSession?.apply {
                paymentMethodCode = it.provider
                paymentMethodName = it.provider
                // This is null when no method is passed. When a method is passed, the method block
                // above has already needed at least one currency.
                currency = paymentMethod?.currencies?.get(0)?.code
                last4digits = it.card.last4
                cardBrand = it.card.brand
                paymentMethodID = it.id
                // Stored lowercase. paymentMethodType compares types ignoring case.
                type = "DIRECT".lowercase(Locale.ROOT)
            }
        }
    }

    /**
     * isBooked is passed as it stands. Errors go to SessionErrorForwarder, which is used without
     * building a new handler.
     */
    internal fun validatePaymentMethod(paymentSession: PaymentSession) {
        NoOpActions.onSecondaryAction()
        viewModelScope.launch {
            paymentRepository.loadDefaultPaymentMethod(
                PaymentUrls.GET_METHODS_INDIRECT_PAYMENT_V2,
                paymentSession.isBooked,
                SessionErrorForwarder
            ).collect(PaymentMethodValidationCollector(this, paymentSession))
        }
    }

    /**
     * Unlike the direct and 3-D Secure requests, this body is built before launching. A missing
     * method code or page view therefore throws in the caller, after the loading event has already
     * been posted.
     */
    override fun requestURL() {
        NoOpActions.onSecondaryAction()
        _loadingPaymentMethods.postValue(Event(true))
        val request = RequestPaymentURL(
            payementMethod = MelrivoPay.instance.paymentSession?.paymentMethodCode!!,
            currency = MelrivoPay.instance.paymentSession?.currency,
            pageView = MelrivoPay.instance.defaultPageView!!,
            topUpAmount = MelrivoPay.instance.paymentSession?.topUpAmount,
            donateAmount = MelrivoPay.instance.paymentSession?.donateAmount,
            actionID = MelrivoPay.instance.paymentSession?.actionID,
            redirectURl = MelrivoPay.instance.paymentSession?.redirectionUrl,
            paymentMethodId = MelrivoPay.instance.paymentSession?.paymentMethodID
        )
        viewModelScope.launch {
            paymentRepository.loadPaymentURL(
                PaymentUrls.INDIRECT_PAYMENT_REQUEST,
                request,
                onError = RetryOnErrorHandler(this@EPayModeViewModel)
            ).collect(StatusResponseCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The actionID may be null and is forwarded as it is. Loading is shown through
     * _loadingIndirect, not _loading.
     */
    override fun sendEmailForReceipt(email: String) {
        _loadingIndirect.postValue(true)
        viewModelScope.launch {
            paymentRepository.sendEmailForReceipt(
                PaymentUrls.SEND_RECEIPT_EMAIL,
                email,
                MelrivoPay.instance.paymentSession?.actionID,
                PaymentFailureHandler(this@EPayModeViewModel)
            ).collect(PaymentStatusCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The argument becomes the delay in milliseconds that the status collector waits between
     * checks. When the session has no method code, "SATIM" is sent. The loading event is set with
     * setValue, so this must be called on the main thread.
     */
    override fun checkStatusIndirectTransaction(message: Long) {
        NoOpActions.onSecondaryAction()
        _loadingPaymentMethods.value = Event(true)
        viewModelScope.launch {
            paymentRepository.loadPaymentStatus(
                PaymentUrls.CHECK_PAYMENT_STATUS,
                CheckPaymentRequest(
                    actionID = MelrivoPay.instance.paymentSession?.actionID,
                    paymentMethod = MelrivoPay.instance.paymentSession?.paymentMethodCode ?: "SATIM"
                ),
                onError = RetryOnErrorHandler(this@EPayModeViewModel)
            ).collect(StatusPollingCollector(this@EPayModeViewModel, delayMillis = message))
        }

    }

    /**
     * Only the session's actionID is sent, wrapped in ActionBody.
     */
    override fun generatePDFLink() {
        Timber.d("generatePDFLink...")
        viewModelScope.launch {
            paymentRepository.loadPDFLink(
                PaymentUrls.GENERATE_PDF_LINK,
                ActionBody(MelrivoPay.instance.paymentSession?.actionID),
                OrderErrorHandler(this@EPayModeViewModel)
            ).collect(OrderResultCollector(this@EPayModeViewModel))
        }
    }

    /**
     * A null amount is still sent, wrapped in DonateAmount. No loading state is set here.
     */
    fun captureAmount(amount: Float?) {
        viewModelScope.launch {
            paymentRepository.captureAmount(
                PaymentUrls.CAPTURE_AMOUNT_PROCESS,
                DonateAmount(amount), onError = PaymentProcessingHandler(this@EPayModeViewModel)
            ).collect(CaptureAmountCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Loading is posted before the coroutine starts. Clearing it is left to the collector or the
     * error handler.
     */
    fun deleteCard(cardToDelete: DeleteCardRequest) {
        _loading.postValue(true)
        viewModelScope.launch {
            paymentRepository.deleteCard(
                PaymentUrls.POST_DELETE_CARD, cardToDelete, onError = DeleteCardErrorAction(
                    this@EPayModeViewModel
                )
            )
                .collect(DeleteCardCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The comparison with true turns a missing session, or a null isBooked, into false before the
     * repository call.
     */
    fun getActivatedPaymentMethod() {
        NoOpActions.onSecondaryAction()
        _loading.value = true
        viewModelScope.launch {
            paymentRepository.loadActivatedPaymentMethods(
                PaymentUrls.GET_METHODS_INDIRECT_PAYMENT_V2,
                MelrivoPay.instance.paymentSession?.isBooked == true,
                PaymentMethodsErrorHandler(this@EPayModeViewModel)
            ).collect(PaymentMethodsCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The card list is loaded with no parameters other than the URL key. Results and errors go to
     * the card collector and the card error handler.
     */
    override fun getCards() {
        NoOpActions.onSecondaryAction()
        _loading.value = true
        viewModelScope.launch {
            paymentRepository.loadCards(
                PaymentUrls.GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2,
                onError = CardsErrorHandler(this@EPayModeViewModel)
            )
                .collect(CardsCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Sets no loading state. The key arrives through TokenCollector, and failures go to
     * TokenErrorHandler.
     */
    fun getPublishableKey() {
        viewModelScope.launch {
            paymentRepository.loadPublishableKey(
                PaymentUrls.GET_PUBLISHABLE_KEY,
                onError = TokenErrorHandler(this@EPayModeViewModel)
            )
                .collect(TokenCollector(this@EPayModeViewModel))
        }
    }
}
