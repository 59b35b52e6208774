/*
 * Runs the network side of a payment flow: it loads payment methods and saved cards, applies a
 * selection, starts a direct card charge, an indirect redirect URL, or an amount reservation or
 * capture, confirms 3D Secure, then checks status, emails receipts and fetches PDF links. A
 * selection is written into the shared MelrivoPay.instance.paymentSession by updatePaymentSession.
 * Later requests read paymentMethodCode, currency, paymentMethodID, donateAmount, actionID and
 * paymentOrderID back from that session, so a method must be chosen and
 * MelrivoPay.instance.defaultPageView set before the payment calls. Most requests enqueue a
 * Retrofit call, wrap the result in a Sandwich ApiResponse and split it into success, HTTP error
 * and exception. Results go out as one-shot Event values on LiveData, and some failures go to
 * MelrivoPay.instance.listener instead of, or as well as, errorHandlerEvent.
 */
package com.melrivo.payment.viewmodels

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.skydoves.sandwich.ApiResponse
import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.PaymentUrls.ADD_DIRECT_PAYMENT_CARD
import com.melrivo.payment.PaymentUrls.CAPTURE_AMOUNT_PROCESS
import com.melrivo.payment.PaymentUrls.CHECK_PAYMENT_STATUS
import com.melrivo.payment.PaymentUrls.CONFIRM_3D_SECURE_PAYMENT
import com.melrivo.payment.PaymentUrls.DIRECT_PAYMENT_REQUEST
import com.melrivo.payment.PaymentUrls.GENERATE_PDF_LINK
import com.melrivo.payment.PaymentUrls.GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2
import com.melrivo.payment.PaymentUrls.GET_METHODS_INDIRECT_PAYMENT_V2
import com.melrivo.payment.PaymentUrls.GET_PUBLISHABLE_KEY
import com.melrivo.payment.PaymentUrls.INDIRECT_PAYMENT_REQUEST
import com.melrivo.payment.PaymentUrls.POST_DELETE_CARD
import com.melrivo.payment.PaymentUrls.SEND_RECEIPT_EMAIL
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.ActionBody
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.models.AmountReservationRequest
import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.CheckPaymentRequest
import com.melrivo.payment.models.ConfirmPaymentRequest
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.models.DonateAmount
import com.melrivo.payment.models.InDirectUrlResponse
import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.models.Payment
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.PaymentReceipeRequest
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.PublishableKey
import com.melrivo.payment.models.RequestPaymentURL
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.network.PaymentService
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Same value as the default delayCheckPaymentStatus of checkStatusPayment; private, so only this
 * file can use it.
 */
private const val DELAY_CHECK_PAYMENT_STATUS: Long = 5000

/**
 * Public top-level constants, unlike the private one above, so code elsewhere can read them
 * without a PaymentModeViewModel instance.
 */
const val LIMIT_RETRY_CHECK_PAYMENT_STATUS: Int = 5
const val DELAY_NO_CONNECTION_RETRY: Long = 3500

/**
 * Drives the payment screens. Each request reads or writes the shared
 * MelrivoPay.instance.paymentSession and reports back through LiveData, with failures sent to
 * errorHandlerEvent. Retrofit delivers enqueue callbacks on the main thread, which is why
 * callbacks may assign .value directly as well as call postValue.
 */
internal class PaymentModeViewModel(private val paymentService: PaymentService) : ViewModel() {

    /**
     * Each mutable backing field is private or internal, and the public property beside it refers
     * to the same object under the read-only LiveData type.
     */
    private var _cardsList = MutableLiveData<Event<Cards>>()
    var cardList: LiveData<Event<Cards>> = _cardsList
    /**
     * Carries the size of the card list from the last successful loadCards: 0 for an empty list,
     * null when the response has no data list.
     */
    private var _onGetCardsEvent = MutableLiveData<Event<Int?>>()
    var onGetCardsEvent: LiveData<Event<Int?>> = _onGetCardsEvent
    private var _closePaymentSelectionEvent = MutableLiveData<Event<Unit>>()
    var closePaymentSelectionEvent: LiveData<Event<Unit>> = _closePaymentSelectionEvent
    /**
     * Set by on3DSecureAuthCompleted directly after closePaymentSelectionEvent, both
     * synchronously.
     */
    private var _onConfirmPaymentEvent = MutableLiveData<Event<PaymentResponse>>()
    var onConfirmPaymentEvent: LiveData<Event<PaymentResponse>> = _onConfirmPaymentEvent
    private var _updateCardEvent = MutableLiveData<Event<Data>>()
    var updateCardEvent: LiveData<Event<Data>> = _updateCardEvent
    /**
     * onPaymentMethodSelected fires this one in payment mode for a non-CASH method, and fires the
     * direct event below for a saved card.
     */
    private var _startIndirectPaymentProcessEvent = MutableLiveData<Event<Unit>>()
    var startIndirectPaymentProcessEvent: LiveData<Event<Unit>> = _startIndirectPaymentProcessEvent
    private var _startDirectPaymentProcessEvent = MutableLiveData<Event<Unit>>()
    var startDirectPaymentProcessEvent: LiveData<Event<Unit>> = _startDirectPaymentProcessEvent
    /**
     * Internal rather than private, so other code in the module can post loading states; in this
     * class requestPaymentURL and checkStatusPayment set it.
     */
    internal var _loadingPaymentMethods = MutableLiveData<Event<Boolean>>()
    var loadingPaymentMethods: LiveData<Event<Boolean>> = _loadingPaymentMethods
    private var _pdfLinkGeneratedEvent = MutableLiveData<Event<String>>()
    var pdfLinkGeneratedEvent: LiveData<Event<String>> = _pdfLinkGeneratedEvent
    /**
     * Toggled only around sendEmailForReceipt.
     */
    private var _loadingIndirect = MutableLiveData<Boolean>()
    var loadingIndirect: LiveData<Boolean> = _loadingIndirect
    /**
     * Shared by loadCards, loadIndirectPaymentMethod and deleteCard. Because deleteCard calls
     * loadCards on success, one delete shows true, then false, then true again until the card list
     * returns.
     */
    private var _loading = MutableLiveData<Boolean>()
    var loading: LiveData<Boolean> = _loading
    private val _paymentMethodSelectionEvent = MutableLiveData<Event<Unit>>()
    val paymentMethodSelectedEvent: LiveData<Event<Unit>> = _paymentMethodSelectionEvent
    /**
     * Internal, so other code in the module can report errors through the same stream the screens
     * observe.
     */
    internal val _errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = _errorHandlerEvent
    private val _paymentMethodEvent = MutableLiveData<Event<List<PaymentMethod>>>()
    val paymentMethodEvent: LiveData<Event<List<PaymentMethod>>> = _paymentMethodEvent
    private val _deleteCardEvent = MutableLiveData<Event<DeleteCardMessage>>()
    val deleteCardEvent: LiveData<Event<DeleteCardMessage>> = _deleteCardEvent
    /**
     * Carries a redirect URL only after requestPaymentURL has checked that it is non-empty and
     * passes URLUtil.isValidUrl.
     */
    private val _paymentURLEvent = MutableLiveData<Event<String>>()
    val paymentURLEvent: LiveData<Event<String>> = _paymentURLEvent
    /**
     * Filled by requestPaymentURL when the server answers with a status instead of a usable URL;
     * internal, so other code in the module can post to it as well.
     */
    internal val _paymentStatusEvent = MutableLiveData<Event<StatusResponse>>()
    val paymentStatusEvent: LiveData<Event<StatusResponse>> = _paymentStatusEvent
    private val _sendReceiptEvent = MutableLiveData<Event<BasicResponse>>()
    val sendReceiptEvent: LiveData<Event<BasicResponse>> = _sendReceiptEvent
    private val _addCardEvent = MutableLiveData<Event<AddCardMessage>>()
    val addCardEvent: LiveData<Event<AddCardMessage>> = _addCardEvent
    /**
     * Posted by sendDirectPaymentRequest only after the returned order_id, if any, has been stored
     * on the session.
     */
    private val _sendPaymentREquestEvent = MutableLiveData<Event<PaymentResponse>>()
    val sendPaymentREquestEvent: LiveData<Event<PaymentResponse>> = _sendPaymentREquestEvent
    private var _cardDetailsCloseEvent = MutableLiveData<Event<Unit>>()
    var cardDetailsCloseEvent: LiveData<Event<Unit>> = _cardDetailsCloseEvent
    private var _cardUpdateInfoEvent = MutableLiveData<Event<Unit>>()
    var cardUpdateInfoEvent: LiveData<Event<Unit>> = _cardUpdateInfoEvent
    /**
     * Cache of the methods from the last successful loadIndirectPaymentMethod.
     * updatePaymentSession reads it to find a photoUrl, and it stays null until that load
     * succeeds.
     */
    private var paymentMethods: List<PaymentMethod>? = null
    /**
     * Posted by sendReservationAmount on success; its failures skip LiveData and go to the
     * listener.
     */
    private val _sendAmountReservationREquestEvent = MutableLiveData<Event<PaymentResponse>>()
    val sendAmountReservationREquestEvent: LiveData<Event<PaymentResponse>> = _sendAmountReservationREquestEvent

    /**
     * Internal and mutable, starting at zero; this class never changes it, so code that receives
     * this view model, such as checkStatusRequest, can update it.
     */
    internal var checkStatusRetryCount = 0

    private val _sendAmountCaptureRequestEvent = MutableLiveData<Event<AmountCaptureResponse>>()
    val sendAmountCaptureRequestEvent: LiveData<Event<AmountCaptureResponse>> = _sendAmountCaptureRequestEvent
    /**
     * Carries no data, because the key itself is stored on MelrivoPay.instance.publishableKey
     * before this fires.
     */
    private var _publishableKeyEvent = MutableLiveData<Event<Unit>>()
    var publishableKeyEvent: LiveData<Event<Unit>> = _publishableKeyEvent

    init{
        Timber.d("PaymentModeViewModel ")
    }

    /**
     * Fetches the saved direct-payment cards. A body with status true publishes the cards and then
     * their count, and status false turns the body's message into a localized error. Every error
     * raised here passes closeMode = false.
     */
    fun loadCards() {
        _loading.value = true
        paymentService.getDirectPaymentCardList(GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2).enqueue(object : Callback<Cards> {
            override fun onResponse(call: Call<Cards>, response: Response<Cards>) {
                // ApiResponse.of wraps the Retrofit response: a 2xx status becomes Success with
                // the parsed body, any other status becomes Failure.Error with statusCode and
                // errorBody, and a throw inside the lambda becomes Failure.Exception.
                val apiResponse = ApiResponse.of { response }
                // Assigned with .value, which works because this callback runs on the main thread.
                // It comes before the branches, so loading ends on every outcome, including a null
                // body that emits nothing else.
                _loading.value = false
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val card = apiResponse.data
                        card?.let {
                            if (it.status) {
                                _cardsList.postValue(Event(it))
                                _onGetCardsEvent.postValue(Event(it.data?.size))
                            } else {
                                _errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            message = it.message?.localizedString(),
                                            closeMode = false
                                        )
                                    )
                                )
                            }
                        }
                    }
                    is ApiResponse.Failure.Error -> {
                        // HTTP error status: ErrorHandler receives the status code and the raw
                        // error body to build its message.
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    apiError = apiResponse.statusCode,
                                    errorResponse = apiResponse.errorBody,
                                    closeMode = false
                                )
                            )
                        )
                    }
                    is ApiResponse.Failure.Exception -> {
                        // Exceptions raised while building the response land here, also with
                        // closeMode = false.
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, closeMode = false)))
                    }
                }
            }

            // Called when no HTTP response came back, for example on a connection or parsing
            // failure. The throwable is wrapped by ApiResponse.error and passes through branches
            // that mirror onResponse.
            override fun onFailure(call: Call<Cards>, t: Throwable) {
                val apiResponse = ApiResponse.error<Cards>(t)
                _loading.value = false
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val card = apiResponse.data
                        card?.let {
                            if (it.status) {
                                _cardsList.postValue(Event(it))
                                _onGetCardsEvent.postValue(Event(it.data?.size))
                            } else {
                                _errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            message = it.message?.localizedString(),
                                            closeMode = false
                                        )
                                    )
                                )
                            }
                        }
                    }
                    is ApiResponse.Failure.Error -> {
                        _errorHandlerEvent.postValue(
                            Event(
                                ErrorHandler(
                                    apiError = apiResponse.statusCode,
                                    errorResponse = apiResponse.errorBody,
                                    closeMode = false
                                )
                            )
                        )
                    }
                    is ApiResponse.Failure.Exception -> {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, closeMode = false)))
                    }
                }
            }
        })
    }


    /**
     * Copies a selection into the shared session. Every write uses ?., so nothing happens while
     * paymentSession is null, and with both arguments null nothing changes. The method branch runs
     * first and clears the card fields. The card branch then overwrites code and name with the
     * card provider and fills last4digits, cardBrand and the card id. Example: a card with
     * provider P and no method gives code P, name P and currency null.
     */
    private fun updatePaymentSession(card: Data? = null, paymentMethod: PaymentMethod? = null) {
        paymentMethod?.let { pMethod ->
            MelrivoPay.instance.paymentSession?.isRefundable = pMethod.isRefundable
            MelrivoPay.instance.paymentSession?.paymentMethodCode = pMethod.code
            MelrivoPay.instance.paymentSession?.paymentMethodName = pMethod.name?.localizedString()
            // currencies[0] throws if the method lists no currency, and only the first currency is
            // used.
            MelrivoPay.instance.paymentSession?.currency = pMethod.currencies[0].code
            MelrivoPay.instance.paymentSession?.cardBrand = null
            MelrivoPay.instance.paymentSession?.paymentMethodID = null
            MelrivoPay.instance.paymentSession?.last4digits = null
            // Looked up in the cached paymentMethods by code, so it is null before
            // loadIndirectPaymentMethod has succeeded or when no cached method has that code.
            MelrivoPay.instance.paymentSession?.photoUrl =
                paymentMethods?.firstOrNull { plan -> plan.code == pMethod.code }?.photoUrl
        }
        card?.let { c ->
            MelrivoPay.instance.paymentSession?.paymentMethodCode = c.provider
            MelrivoPay.instance.paymentSession?.paymentMethodName = c.provider
            // Currency follows the method argument, so selecting a card alone leaves the session
            // currency null.
            MelrivoPay.instance.paymentSession?.currency = paymentMethod?.currencies?.get(0)?.code
            MelrivoPay.instance.paymentSession?.last4digits = c.card.last4
            MelrivoPay.instance.paymentSession?.cardBrand = c.card.brand
            MelrivoPay.instance.paymentSession?.paymentMethodID = c.id
        }
    }



    /**
     * Confirms a payment after Stripe 3D Secure authentication. It sends the session fields plus
     * the id of the PaymentIntent that was returned. paymentOrderID is whatever
     * sendDirectPaymentRequest, sendReservationAmount or captureAmount last stored, or null if
     * none of them ran.
     */
    fun on3DSecureAuthCompleted(result: PaymentIntentResult){
        Timber.d("on3DSecureAuthCompleted")
        // The !! on paymentMethodCode and defaultPageView throws before the call is enqueued if
        // either is null; the other arguments may be null.
        paymentService.confirmPayement(CONFIRM_3D_SECURE_PAYMENT,   ConfirmPaymentRequest(MelrivoPay.instance.paymentSession?.paymentMethodCode!!,MelrivoPay.instance.paymentSession?.currency,MelrivoPay.instance.defaultPageView!!,MelrivoPay.instance.paymentSession?.paymentMethodID,
            MelrivoPay.instance.paymentSession?.paymentOrderID,result.intent.id,MelrivoPay.instance.paymentSession?.donateAmount,MelrivoPay.instance.paymentSession?.actionID)
        )
            .enqueue(object : Callback<PaymentResponse>{
                override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {

                    val apiResponse = ApiResponse.of { response }
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val response = apiResponse.data
                            response?.let {
                                // Both events are set synchronously, so observers see the
                                // selection close before the confirmation result. A null body
                                // emits nothing.
                                _closePaymentSelectionEvent.value=Event(Unit)
                                _onConfirmPaymentEvent.value = Event(it)
                            }
                        }
                        is ApiResponse.Failure.Error ->{_errorHandlerEvent.postValue(Event(ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception -> {_errorHandlerEvent.postValue(Event(
                            ErrorHandler(exception = apiResponse.exception, useAlert = true)))}
                    }
                }

                // Same branches as onResponse for a call that produced no HTTP response.
                override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                    val apiResponse = ApiResponse.error<PaymentResponse>(t)
                    when (apiResponse) {
                        is ApiResponse.Success ->{
                            val response = apiResponse.data
                            response?.let {
                                _closePaymentSelectionEvent.value=Event(Unit)
                                _onConfirmPaymentEvent.value = Event(it)
                            }
                        }
                        is ApiResponse.Failure.Error ->{_errorHandlerEvent.postValue(Event(ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception -> {_errorHandlerEvent.postValue(Event(
                            ErrorHandler(exception = apiResponse.exception, useAlert = true)))}
                    }
                }

            })
    }



    /**
     * Applies a choice from the selection screen. The close event and the session update happen
     * first, so observers of the later events already see the new session. Then one of three paths
     * runs: payment mode starts a flow, select mode only reports the choice, and otherwise a card
     * is sent for editing.
     */
    fun onPaymentMethodSelected(
        card: Data? = null,
        paymentMethod: PaymentMethod? = null,
        isSelectPaymentMethod: Boolean = false,
        isPaymentMode: Boolean = false
    ) {

        _closePaymentSelectionEvent.value=Event(Unit)
        updatePaymentSession(card, paymentMethod)

        // In payment mode a card wins over a method. A card starts the direct flow, a non-CASH
        // method starts the indirect flow, and a CASH method or no argument calls
        // markAmountReserved. Example: code CASH with isPaymentMode true reserves the amount, then
        // notifies below.
        if (isPaymentMode) {
            if (card != null) {
                _startDirectPaymentProcessEvent.value = Event(Unit)
            } else if (paymentMethod != null && paymentMethod.code!= "CASH") {
                _startIndirectPaymentProcessEvent.value = Event(Unit)
            } else {
                MelrivoPay.instance.markAmountReserved()
            }
        } else if (isSelectPaymentMethod) {
            _paymentMethodSelectionEvent.value = Event(Unit)
        } else {
            // With neither flag set, only a card emits updateCardEvent; a method alone produces
            // nothing beyond the close event.
            card?.let {
                _updateCardEvent.value = Event(it)
            }
        }

        // The shared listener hears about the selection only in payment or select mode, and only
        // while a session exists.
        if (MelrivoPay.instance.paymentSession!=null && (isPaymentMode || isSelectPaymentMethod)){
            MelrivoPay.instance.notifyPaymentMethodSelected()
        }

    }

    /**
     * Loads the available payment methods, caches them for updatePaymentSession and publishes
     * them. When the list contains a method coded STRIPE or PAYZONE, saved cards are fetched as
     * well through loadCards. A null body or null list publishes nothing.
     */
    fun loadIndirectPaymentMethod() {
        _loading.value = true
        paymentService.getIndirectPaymentMethods(GET_METHODS_INDIRECT_PAYMENT_V2)
            .enqueue(object : Callback<AvailablePaymentMethods> {
                override fun onResponse(
                    call: Call<AvailablePaymentMethods>,
                    response: Response<AvailablePaymentMethods>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    // Cleared with postValue before the body is examined, so it drops on every
                    // outcome.
                    _loading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val availableMethodsList = apiResponse.data
                            availableMethodsList?.paymentMethods?.let {
                                // Caches the list before publishing it, so a selection made from
                                // the published list finds its photoUrl in updatePaymentSession.
                                this@PaymentModeViewModel.paymentMethods = it
                                // The first method coded STRIPE or PAYZONE, if there is one, only
                                // decides whether saved cards are loaded; its value is not used
                                // beyond that.
                                val stripePaymentMethod = it.firstOrNull { plan->
                                    plan.code == "STRIPE" || plan.code == "PAYZONE"
                                }
                                stripePaymentMethod?.let {
                                    loadCards()
                                }
                                _paymentMethodEvent.postValue(Event(it))
                            }
                        }

                        is ApiResponse.Failure.Error -> {
                            // HTTP errors and exceptions here use ErrorHandler's defaults for
                            // every flag.
                            _errorHandlerEvent.postValue(Event(ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception -> {_errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))}
                    }
                }

                override fun onFailure(call: Call<AvailablePaymentMethods>, t: Throwable) {
                    val apiResponse = ApiResponse.error<AvailablePaymentMethods>(t)
                    _loading.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val availableMethodsList = apiResponse.data
                            availableMethodsList?.paymentMethods?.let {
                                paymentMethods = it
                                val stripePaymentMethod = it.firstOrNull { plan->
                                    plan.code == "STRIPE" || plan.code == "PAYZONE"
                                }
                                stripePaymentMethod?.let {
                                    loadCards()
                                }

                                _paymentMethodEvent.postValue(Event(it))

                            }
                        }

                        is ApiResponse.Failure.Error ->{_errorHandlerEvent.postValue(Event(ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody)))
                        }
                        is ApiResponse.Failure.Exception -> {_errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))}
                    }
                }
            })
    }


    /**
     * Called after a verification step returns: it closes the selection and checks the status with
     * the default delay.
     */
    fun onActivityResultVerification() {
        _closePaymentSelectionEvent.value=Event(Unit)
        checkStatusPayment()
    }

    /**
     * Asks the server for the status of the session's actionID. The response goes to the callback
     * that checkStatusRequest builds from this view model and the given delay. The loading Event
     * is set true here and is not cleared in this method.
     */
    fun checkStatusPayment(delayCheckPaymentStatus: Long = 5000L) {

           // Set with .value, so this method must be called on the main thread.
           _loadingPaymentMethods.value=Event(true)
            paymentService.getPaymentStatus(
                CHECK_PAYMENT_STATUS,
                CheckPaymentRequest(MelrivoPay.instance.paymentSession?.actionID)
            ).enqueue(checkStatusRequest(this, delayCheckPaymentStatus))

    }

    /**
     * Asks the server to email the receipt for the session's actionID to the given address. Status
     * true publishes the body, and status false publishes its localized message as an error.
     */
    fun sendEmailForReceipt(email: String) {

        _loadingIndirect.value = true
        // The address is sent as given, with no format check here.
        paymentService.sendPaymentReceipe(SEND_RECEIPT_EMAIL, PaymentReceipeRequest(email,MelrivoPay.instance.paymentSession?.actionID))
            .enqueue(object : Callback<BasicResponse> {
                override fun onResponse(
                    call: Call<BasicResponse>,
                    response: Response<BasicResponse>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    // Cleared on every callback, including a null body that emits nothing else.
                    _loadingIndirect.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    _sendReceiptEvent.postValue(Event(it))
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }

                override fun onFailure(call: Call<BasicResponse>, t: Throwable) {

                    val apiResponse = ApiResponse.error<BasicResponse>(t)
                    _loadingIndirect.postValue(false)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    _sendReceiptEvent.postValue(Event(it))
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }
            })
    }

    /**
     * Requests a PDF link for the session's actionID. This method sets no loading flag, and a null
     * body produces no event.
     */
    fun generatePDFLink() {
        Timber.d("generatePDFLink...")
        paymentService.getPDFLink(GENERATE_PDF_LINK, ActionBody(MelrivoPay.instance.paymentSession?.actionID))
            .enqueue(object : Callback<PDFLinkResponse> {
                override fun onResponse(
                    call: Call<PDFLinkResponse>,
                    response: Response<PDFLinkResponse>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    // Assigned with .value because the callback is on the main
                                    // thread. The link is published as returned, without the URL
                                    // check that requestPaymentURL applies.
                                    _pdfLinkGeneratedEvent.value=Event(it.link)
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }

                override fun onFailure(call: Call<PDFLinkResponse>, t: Throwable) {

                    val apiResponse = ApiResponse.error<PDFLinkResponse>(t)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    _pdfLinkGeneratedEvent.value=Event(it.link)
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }
            })
    }


    /**
     * Charges the selected saved card with the session's code, currency, card id, donation and
     * actionID plus defaultPageView. Server rejections (status false) pass useAlert = true and
     * closeMode = false. HTTP errors use ErrorHandler's defaults for both flags.
     */
    fun sendDirectPaymentRequest() {

        Timber.d("Sending direct payment request...")
        // paymentMethodCode and defaultPageView must be non-null, or !! throws on the calling
        // thread before anything is sent. paymentMethodID is set by updatePaymentSession only when
        // a card was chosen.
        paymentService.sendPaymentRequest(DIRECT_PAYMENT_REQUEST, Payment(MelrivoPay.instance.paymentSession?.paymentMethodCode!!,MelrivoPay.instance.paymentSession?.currency,MelrivoPay.instance.defaultPageView!!,MelrivoPay.instance.paymentSession?.paymentMethodID,MelrivoPay.instance.paymentSession?.donateAmount,MelrivoPay.instance.paymentSession?.actionID))
            .enqueue(object : Callback<PaymentResponse> {
                override fun onResponse(
                    call: Call<PaymentResponse>,
                    response: Response<PaymentResponse>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    // Closes the selection synchronously, then stores order_id on
                                    // the session before the event is posted, so observers reading
                                    // paymentOrderID get the new value, and
                                    // on3DSecureAuthCompleted later sends it. A null order_id
                                    // keeps the previous value.
                                    _closePaymentSelectionEvent.value=Event(Unit)
                                    it.order_id?.let { order_id ->
                                        MelrivoPay.instance.paymentSession?.paymentOrderID =
                                            order_id
                                    }
                                    _sendPaymentREquestEvent.postValue(Event(it))
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString(),
                                                useAlert = true,
                                                closeMode = false
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            // Exceptions get useAlert = true; the HTTP-error branch above does not
                            // set it.
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, useAlert = true)))
                        }
                    }
                }

                override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {

                    val apiResponse = ApiResponse.error<PaymentResponse>(t)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    _closePaymentSelectionEvent.value=Event(Unit)
                                    it.order_id?.let { order_id ->
                                        MelrivoPay.instance.paymentSession?.paymentOrderID =
                                            order_id
                                    }
                                    _sendPaymentREquestEvent.postValue(Event(it))
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString(),
                                                useAlert = true,
                                                closeMode = false
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, useAlert = true)))
                        }
                    }
                }

            })
    }



    /**
     * Asks for a redirect URL for an indirect method and also sends the session's redirectionUrl.
     * The loading Event goes true synchronously here and false through postValue when any callback
     * arrives.
     */
    fun requestPaymentURL() {


        _loadingPaymentMethods.value = Event(true)
        // The body is built before the call is enqueued, so a null paymentMethodCode or
        // defaultPageView throws here.
        val url = RequestPaymentURL(MelrivoPay.instance.paymentSession?.paymentMethodCode!!,MelrivoPay.instance.paymentSession?.currency,MelrivoPay.instance.defaultPageView!!,MelrivoPay.instance.paymentSession?.donateAmount,MelrivoPay.instance.paymentSession?.actionID,MelrivoPay.instance.paymentSession?.redirectionUrl)
        println("   fun requestPaymentURL() {")
        paymentService.getUrlIndirectPayment(INDIRECT_PAYMENT_REQUEST, url)
            .enqueue(object : Callback<InDirectUrlResponse> {
                override fun onResponse(
                    call: Call<InDirectUrlResponse>,
                    response: Response<InDirectUrlResponse>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    // postValue rather than .value, so the false reaches observers on a later
                    // main-thread turn, after this callback finishes.
                    _loadingPaymentMethods.postValue(Event(false))
                    when (apiResponse) {
                        is ApiResponse.Success -> {

                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    // A usable URL must be non-empty and pass URLUtil.isValidUrl.
                                    // Otherwise an attached statusResponse goes to
                                    // paymentStatusEvent, and with neither, only the loading
                                    // change is published. Example: an empty url with a
                                    // statusResponse gives a status event and no URL event.
                                    if (it.url.isNotEmpty() && URLUtil.isValidUrl(it.url)) {
                                        _paymentURLEvent.postValue(Event(it.url))
                                    } else {
                                        it.statusResponse?.let { status ->
                                            _paymentStatusEvent.postValue(Event(status))
                                        }
                                    }
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString(),
                                                useAlert = true
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            // HTTP errors and exceptions here pass closeMode = true, while the
                            // status-false branch above passes useAlert = true instead.
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody, closeMode = true
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            // Same closeMode = true as the HTTP-error branch.
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, closeMode = true)))
                        }
                    }
                }

                override fun onFailure(call: Call<InDirectUrlResponse>, t: Throwable) {

                    val apiResponse = ApiResponse.error<InDirectUrlResponse>(t)
                    _loadingPaymentMethods.postValue(Event(false))
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    if (it.url.isNotEmpty() && URLUtil.isValidUrl(it.url)) {
                                        _paymentURLEvent.postValue(Event(it.url))
                                    } else {
                                        it.statusResponse?.let { status ->
                                            _paymentStatusEvent.postValue(Event(status))
                                        }
                                    }
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString(),
                                                useAlert = true
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody, closeMode = true
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, closeMode = true)))

                        }
                    }
                }

            })
    }



    /**
     * Deletes a saved card. On status true it closes the card details, reloads the list through
     * loadCards and then publishes the delete result. Status false and failures only publish an
     * error.
     */
    fun deleteCard(cardToDelete: DeleteCardRequest) {
        _loading.value = true
        paymentService.deleteCard(POST_DELETE_CARD, cardToDelete)
            .enqueue(object : Callback<DeleteCardMessage> {
                override fun onResponse(
                    call: Call<DeleteCardMessage>,
                    response: Response<DeleteCardMessage>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    // Cleared before the branches; on success, loadCards below sets it true again
                    // for the reload.
                    _loading.value = false
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    _cardDetailsCloseEvent.postValue(Event(Unit))
                                    // The reload starts before deleteCardEvent is posted, so the
                                    // new list request is already in flight when observers react.
                                    loadCards()
                                    _deleteCardEvent.postValue(Event(it))
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }

                override fun onFailure(call: Call<DeleteCardMessage>, t: Throwable) {
                    val apiResponse = ApiResponse.error<DeleteCardMessage>(t)
                    _loading.value = false
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                if (it.status) {
                                    _cardDetailsCloseEvent.postValue(Event(Unit))
                                    loadCards()
                                    _deleteCardEvent.postValue(Event(it))
                                }
                                else {
                                    _errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                message = it.message?.localizedString()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }
            })
    }

    /**
     * Registers a card by the id wrapped in YPaymentMethod; a null id is sent as given. HTTP
     * errors and exceptions emit cardUpdateInfoEvent first and then the error.
     */
    fun onAddCardClicked(id: String?) {
        paymentService.addDirectPaymentCard(ADD_DIRECT_PAYMENT_CARD, YPaymentMethod(id))
            .enqueue(object : Callback<AddCardMessage> {
                override fun onResponse(
                    call: Call<AddCardMessage>,
                    response: Response<AddCardMessage>
                ) {
                    val apiResponse = ApiResponse.of { response }
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                // No status check: a body whose status is false is still published
                                // as addCardEvent.
                                _addCardEvent.postValue(Event(it))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            // Posted on every failure path, alongside the error event.
                            _cardUpdateInfoEvent.postValue(Event(Unit))
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _cardUpdateInfoEvent.postValue(Event(Unit))
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }

                override fun onFailure(call: Call<AddCardMessage>, t: Throwable) {

                    val apiResponse = ApiResponse.error<AddCardMessage>(t)
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val res = apiResponse.data
                            res?.let {
                                _addCardEvent.postValue(Event(it))
                            }
                        }
                        is ApiResponse.Failure.Error -> {
                            _cardUpdateInfoEvent.postValue(Event(Unit))
                            _errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody
                                    )
                                )
                            )
                        }
                        is ApiResponse.Failure.Exception -> {
                            _cardUpdateInfoEvent.postValue(Event(Unit))
                            _errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception)))
                        }
                    }
                }
            })

    }

    /**
     * Sends an exception from the Stripe side into the same error stream, with ErrorHandler's
     * defaults for every other argument.
     */
    fun onStripeError(e: Exception) {
        _errorHandlerEvent.postValue(Event(ErrorHandler(exception = e)))
    }

    /**
     * Uses the same endpoint constant as loadIndirectPaymentMethod, but through
     * getDefaultPaymentMethod. The response goes to the callback from
     * validatePaymentMethodRequest, and this method touches no LiveData.
     */
    fun validatePaymentMethod(paymentSession: PaymentSession) {

        paymentService.getDefaultPaymentMethod(GET_METHODS_INDIRECT_PAYMENT_V2).enqueue(validatePaymentMethodRequest(paymentSession))
    }


    /**
     * Fetches the publishable key and stores it on MelrivoPay.instance before posting
     * publishableKeyEvent, so observers can read the key as soon as the event arrives. Status
     * false uses the default closeMode, while HTTP errors and exceptions set closeMode = false.
     */
    fun getPublishableKey(){
        paymentService.getPublishableKey(GET_PUBLISHABLE_KEY).enqueue(object : Callback<PublishableKey> {
            override fun onResponse(call: Call<PublishableKey>, response: Response<PublishableKey>) {
                val apiResponse = ApiResponse.of { response }
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val res = apiResponse.data
                        res?.let {
                            if (it.status){
                                MelrivoPay.instance.publishableKey = it.key
                                _publishableKeyEvent.postValue(Event(Unit))
                            }
                            else{
                                // A rejected request leaves MelrivoPay.instance.publishableKey
                                // unchanged.
                                _errorHandlerEvent.postValue(Event(ErrorHandler( message = it.message?.localizedString())))
                            }

                        }
                    }
                    is ApiResponse.Failure.Error ->{_errorHandlerEvent.postValue(Event(ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody, closeMode = false)))
                    }
                    is ApiResponse.Failure.Exception -> {_errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, closeMode = false)))}
                }
            }
            override fun onFailure(call: Call<PublishableKey>, t: Throwable) {
                val apiResponse = ApiResponse.error<PublishableKey>(t)
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val res = apiResponse.data
                        res?.let {
                            if (it.status){
                                MelrivoPay.instance.publishableKey = it.key
                                _publishableKeyEvent.postValue(Event(Unit))
                            }
                            else{
                                _errorHandlerEvent.postValue(Event(ErrorHandler( message = it.message?.localizedString())))
                            }

                        }
                    }
                    is ApiResponse.Failure.Error ->{_errorHandlerEvent.postValue(Event(ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody, closeMode = false)))
                    }
                    is ApiResponse.Failure.Exception -> {_errorHandlerEvent.postValue(Event(ErrorHandler(exception = apiResponse.exception, closeMode = false)))}
                }
            }

        })
    }


    /**
     * Captures the given donation amount, which may be null. On status true the returned payment
     * order id is stored on the session before the result is posted.
     */
    fun captureAmount(donateAmount: Float?) {
        paymentService.captureAmount(CAPTURE_AMOUNT_PROCESS,DonateAmount(donateAmount)).enqueue(object:Callback<AmountCaptureResponse>{
            override fun onResponse(call: Call<AmountCaptureResponse>, response: Response<AmountCaptureResponse>) {

                val apiResponse = ApiResponse.of { response }
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val res = apiResponse.data
                        res?.let {
                            if (it.status){
                                // A null response or id overwrites paymentOrderID with null.
                                MelrivoPay.instance.paymentSession?.paymentOrderID = it.response?.paymentOrderId
                                _sendAmountCaptureRequestEvent.postValue(Event(it))
                            }
                            else{
                                // Every capture failure uses closeMode = true, and the same
                                // ErrorHandler supplies both the posted event and the message for
                                // listener.onAmountCaptureFailed.
                                val errorHandler = ErrorHandler( message = it.message?.localizedString(), closeMode = true )
                                _errorHandlerEvent.postValue(Event(errorHandler))
                                // The message is resolved against MelrivoPay.instance.context;
                                // nothing is reported to the listener when it is null.
                                MelrivoPay.instance.listener?.onAmountCaptureFailed(errorHandler.getMessage(MelrivoPay.instance.context))
                            }

                        }
                    }
                    is ApiResponse.Failure.Error -> {
                        // An HTTP error takes the same two paths: the error event and the listener
                        // callback.
                        val errorHandler =ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody, closeMode = true )
                    _errorHandlerEvent.postValue(Event(errorHandler))
                        MelrivoPay.instance.listener?.onAmountCaptureFailed(errorHandler.getMessage(MelrivoPay.instance.context))

                    }
                    is ApiResponse.Failure.Exception -> {
                        val errorHandler = ErrorHandler(exception = apiResponse.exception, closeMode = true)
                    _errorHandlerEvent.postValue(Event(errorHandler))
                        MelrivoPay.instance.listener?.onAmountCaptureFailed(errorHandler.getMessage(MelrivoPay.instance.context))
                    }
                }

            }

            override fun onFailure(call: Call<AmountCaptureResponse>, t: Throwable) {
                val apiResponse = ApiResponse.error<AmountCaptureResponse>(t)
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val res = apiResponse.data
                        res?.let {
                            if (it.status){
                                MelrivoPay.instance.paymentSession?.paymentOrderID = it.response?.PAYMENT_ORDER_ID
                                _sendAmountCaptureRequestEvent.postValue(Event(it))
                            }
                            else{
                                val errorHandler = ErrorHandler( message = it.message?.localizedString(), closeMode = true )
                                _errorHandlerEvent.postValue(Event(errorHandler))
                                MelrivoPay.instance.listener?.onAmountCaptureFailed(errorHandler.getMessage(MelrivoPay.instance.context))
                            }

                        }
                    }
                    is ApiResponse.Failure.Error -> {
                        val errorHandler =ErrorHandler(apiError = apiResponse.statusCode, errorResponse = apiResponse.errorBody, closeMode = true )
                    _errorHandlerEvent.postValue(Event(errorHandler))
                        MelrivoPay.instance.listener?.onAmountCaptureFailed(errorHandler.getMessage(MelrivoPay.instance.context))

                    }
                    is ApiResponse.Failure.Exception -> {
                        val errorHandler = ErrorHandler(exception = apiResponse.exception, closeMode = true)
                    _errorHandlerEvent.postValue(Event(errorHandler))
                        MelrivoPay.instance.listener?.onAmountCaptureFailed(errorHandler.getMessage(MelrivoPay.instance.context))
                    }
                }
            }
        })
    }


    /**
     * Reserves the amount on the saved card through the same endpoint as sendDirectPaymentRequest,
     * but always with method code STRIPE and an AmountReservationRequest body. Failures go only to
     * listener.onAmountReservationFailed and never to errorHandlerEvent, so screens observing
     * errors see nothing.
     */
    fun sendReservationAmount() {
        // defaultPageView must be non-null or !! throws before the call. paymentMethodID is the
        // saved card id set by updatePaymentSession.
        paymentService.sendAmountReservationAmount(DIRECT_PAYMENT_REQUEST, AmountReservationRequest("STRIPE",MelrivoPay.instance.paymentSession?.currency,MelrivoPay.instance.defaultPageView!!,MelrivoPay.instance.paymentSession?.paymentMethodID,MelrivoPay.instance.paymentSession?.donateAmount,
            MelrivoPay.instance.paymentSession?.actionID))
            .enqueue(object : Callback<PaymentResponse> {
                    override fun onResponse(
                        call: Call<PaymentResponse>,
                        response: Response<PaymentResponse>
                    ) {


                        val apiResponse = ApiResponse.of { response }
                        when (apiResponse) {
                            is ApiResponse.Success -> {
                                val res = apiResponse.data
                                res?.let {
                                    if (it.status){
                                        // Unlike sendDirectPaymentRequest, a null order_id here
                                        // overwrites paymentOrderID with null.
                                        MelrivoPay.instance.paymentSession?.paymentOrderID  = it.order_id
                                        _sendAmountReservationREquestEvent.postValue(Event(it))
                                    }
                                    else{
                                        // message.toString() turns a null message into the text
                                        // null.
                                        MelrivoPay.instance.listener?.onAmountReservationFailed(it.message.toString())
                                    }
                                }
                            }
                            is ApiResponse.Failure.Error -> {

                                // The message is built from the HTTP status and error body,
                                // resolved with MelrivoPay.instance.context.
                                MelrivoPay.instance.listener?.onAmountReservationFailed(
                                    ErrorHandler(apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody).getMessage(
                                        MelrivoPay.instance.context))
                            }
                            is ApiResponse.Failure.Exception -> {
                                MelrivoPay.instance.listener?.onAmountReservationFailed(
                                    ErrorHandler(exception = apiResponse.exception).getMessage(
                                        MelrivoPay.instance.context))
                            }
                        }
                    }

                    override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {


                        val apiResponse = ApiResponse.error<PaymentResponse>(t)
                        when (apiResponse) {
                            is ApiResponse.Success ->{
                                val res = apiResponse.data
                                res?.let {
                                    if (it.status){
                                        MelrivoPay.instance.paymentSession?.paymentOrderID  = it.order_id
                                        _sendAmountReservationREquestEvent.postValue(Event(it))
                                    }
                                    else{
                                        MelrivoPay.instance.listener?.onAmountReservationFailed(it.message.toString())
                                    }
                                }
                            }
                            is ApiResponse.Failure.Error -> {

                                MelrivoPay.instance.listener?.onAmountReservationFailed(
                                    ErrorHandler(apiError = apiResponse.statusCode,
                                        errorResponse = apiResponse.errorBody).getMessage(
                                        MelrivoPay.instance.context))
                            }
                            is ApiResponse.Failure.Exception -> {
                                MelrivoPay.instance.listener?.onAmountReservationFailed(
                                    ErrorHandler(exception = apiResponse.exception).getMessage(
                                        MelrivoPay.instance.context))
                            }
                        }
                    }

                })
        }

    }
