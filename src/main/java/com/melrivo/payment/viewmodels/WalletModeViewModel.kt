/*
 * Runs a wallet top-up flow. It reads and writes the shared MelrivoPay.instance.paymentSession,
 * sends requests through TopUpRepository, and reports each outcome by posting Event values to
 * LiveData, some declared here and most inherited from BaseViewModel. Choosing a method fills the
 * session through updatePaymentSession. requestURL or sendDirectTransactionRequest then build a
 * TopUpBody from that session and store the order and action IDs the server returns. The status
 * check, 3-D Secure confirmation, receipt email and PDF link read those IDs back, so a top-up
 * request has to finish before they run. Loading state is raised with mutableFlag or
 * mutableEnabled before a request and cleared when a result or a final error arrives.
 */
package com.melrivo.payment.viewmodels

import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.enums.TopUpStatus
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.YError
import com.melrivo.payment.models.ConfirmDirectTopUpBody
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.TopUpBody
import com.melrivo.payment.models.TopUpResponse
import com.melrivo.payment.models.TopUpStatusResponse
import com.melrivo.payment.models.TransactionData
import com.melrivo.payment.models.WalletActionBody
import com.melrivo.payment.models.WalletIndirectMethodsBody
import com.melrivo.payment.repository.TopUpRepository
import com.melrivo.payment.utils.CashLabel
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The constructor is internal, so only code in this module can build the view model with its
 * repository.
 */
class WalletModeViewModel internal constructor(
    internal val topUpRepository: TopUpRepository
) : BaseViewModel() {

    /**
     * Only checkStatusIndirectTransaction posts here, and only for a status equal to
     * TopUpStatus.SUCCEED.
     */
    val mutablePaymentResult = MutableLiveData<Event<TopUpStatusResponse>>()
    val paymentResult: LiveData<Event<TopUpStatusResponse>> get() = mutablePaymentResult

    /**
     * Posted by on3DSecureAuthCompleted after the server confirms, and by
     * sendDirectTransactionRequest when topup.status is true and cardTopupData is present.
     */
    val mutableCheckoutResponse = MutableLiveData<Event<TopUpResponse>>()
    val checkoutResponse: LiveData<Event<TopUpResponse>> get() = mutableCheckoutResponse

    init {
        Timber.d("WalletModeViewModel ")

    }

    /**
     * The branches are checked in a fixed order: navigate wins over done, and done wins over the
     * provider event. For example, navigate=false, done=false and a non-null transactionData post
     * only mutableProvider. The session is updated before any branch, so observers reacting to
     * these events already see the new method.
     */
    override fun onPaymentMethodSelected(transactionData: TransactionData?, method: PaymentMethod?, done: Boolean, navigate: Boolean) {
        mutableCompletion.postValue(Event(Unit))
        updatePaymentSession(transactionData,method)
        Timber.d("paymentSession onPaymentMethodSelected : "+ MelrivoPay.instance.paymentSession.toString())
        if (navigate) {
            if (transactionData != null) {
                mutableNavigation.postValue(Event(Unit))
            } else if (method != null && method.code != "CASH") {
                // A non-CASH method with no card data closes the screen, while CASH or a null
                // method only marks the amount as reserved.
                mutableClose.postValue(Event(Unit))
            } else {
                MelrivoPay.instance.markAmountReserved()
            }
        } else if (done) {
            mutableDone.postValue(Event(Unit))
        } else if (transactionData != null) {
            mutableProvider.postValue(Event(transactionData))
        }

        // notify Wallet Payment Flow
        if (MelrivoPay.instance.paymentSession != null && (navigate || done)) {
            // The flow is notified only when a session exists and the call either navigated or
            // finished; a plain provider selection does not notify it.
            MelrivoPay.instance.notifyTopUpPaymentMethodSelected()
        }
    }


    /**
     * The !! on paymentMethodCode throws when the session or its method code is null, so a method
     * must already be stored through updatePaymentSession.
     */
    override fun requestURL() {
        NoOpActions.onSecondaryAction()
        mutableFlag.postValue(Event(true))

        // top up through a payment page URL
        val walletTopUpBody = TopUpBody(MelrivoPay.instance.paymentSession?.paymentMethodCode!!,
            MelrivoPay.instance.paymentChannel, MelrivoPay.instance.paymentSession?.topUpAmount,
            balanceCurrency = MelrivoPay.instance.paymentSession?.walletBalanceCurrency
        )

        viewModelScope.launch {
            topUpRepository.sendTopUpRequest(
                PaymentUrls.TOPUP_REQUEST,
                walletTopUpBody
            ) { apiError ->
                // dismiss loading indicator
                NoOpActions.onPrimaryAction()
                mutableErrors.postValue(Event(ErrorHandler(apiError, true)))
                mutableFlag.postValue(Event(false))
            }.collect {topup->

                NoOpActions.onPrimaryAction()
                mutableFlag.postValue(Event(false))

                // The checks run in order with case-insensitive prefixes, so "Checkout..." takes
                // the first branch. A null url makes startsWith yield null, which is not == true,
                // so it falls through to the isNullOrEmpty check and is reported as an error.
                if(topup.url?.startsWith("checkout", true) == true) {
                    mutableErrorText.postValue(Event(topup.url))
                    // The action ID is kept only on the checkout branch; receipt and PDF calls
                    // fall back to paymentOrderID when it is null.
                    MelrivoPay.instance.paymentSession?.paymentOrderID = topup.orderId
                    MelrivoPay.instance.paymentSession?.actionID = topup.cardTopupData?.melrivoActionId

                } else if(topup.url?.startsWith("wave", true) == true) {

                    mutableSubtitle.postValue(Event(topup.url))
                    MelrivoPay.instance.paymentSession?.paymentOrderID = topup.orderId

                } else if (topup.url.isNullOrEmpty() || !URLUtil.isValidUrl(topup.url)) {

                    // A URL that URLUtil rejects is reported with an empty YError, because there
                    // is no page to open.
                    mutableErrors.postValue(Event(ErrorHandler(YError(), true)))
                    mutableFlag.postValue(Event(false))

                } else {
                    // Any other valid URL is handed to the observer of mutableMessage, and its
                    // order ID is stored for the later status check.
                    mutableMessage.postValue(Event(topup.url))
                    MelrivoPay.instance.paymentSession?.paymentOrderID = topup.orderId
                }

            }
        }
    }

    /**
     * The receipt is keyed by actionID when one is stored, otherwise by paymentOrderID;
     * mutableReady stays true while the request is in flight.
     */
    override fun sendEmailForReceipt(email: String) {
        mutableReady.postValue(true)
        viewModelScope.launch {
            topUpRepository.sendEmailForReceipt(PaymentUrls.TOPUP_SEND_RECEIPT_EMAIL,
                email, MelrivoPay.instance.paymentSession?.actionID ?: MelrivoPay.instance.paymentSession?.paymentOrderID, onError = {
                    mutableReady.postValue(false)
                    mutableErrors.postValue(Event(ErrorHandler(it)))
                }).collect {response->
                    mutableReady.postValue(false)
                    mutableResult.postValue(Event(response))
            }
        }
    }


    override fun checkStatusIndirectTransaction(time: Long) {
        NoOpActions.onSecondaryAction()
        // show loading indicator
        mutableFlag.postValue(Event(true))
        viewModelScope.launch {
            // The order ID is appended straight to the status path, and the !! throws when no
            // top-up request has stored one yet.
            topUpRepository.loadTopUpStatus(PaymentUrls.TOPUP_CHECK_STATUS+"${MelrivoPay.instance.paymentSession?.paymentOrderID!!}") {apiError->

                    // dismiss loading indicator
                    NoOpActions.onPrimaryAction()

                    // When the error carries an exception, the check is posted again on the main
                    // looper after 3500 ms and the loading flag is left set, so the indicator
                    // stays up across retries. The error is shown without the failure screen.
                    if (apiError.exception != null) {

                        // retry the status check after 3.5 seconds
                        Handler(Looper.getMainLooper()).postDelayed({ checkStatusIndirectTransaction() }, 3500)
                        mutableErrors.postValue(Event(ErrorHandler(apiError, goToFailureScreen = false)))

                    } else if (apiError.responseBody != null && apiError.statusCode != null) {
                        // A response that has a body and a status code hides the loading flag and
                        // is shown without the failure screen, and no retry is scheduled.
                        mutableFlag.postValue(Event(false))
                        mutableErrors.postValue(Event(ErrorHandler(apiError, goToFailureScreen = false)))
                    } else {

                        mutableFlag.postValue(Event(false))
                        // Any other error resets selectedIndex before the failure is reported.
                        selectedIndex = 0
                        mutableErrors.postValue(Event(ErrorHandler(apiError, true)))
                    }
                }.collect{ status ->
                    // dismiss loading indicator
                    NoOpActions.onPrimaryAction()

                    // Pop select index
                    selectedIndex = 0
                    mutableFlag.postValue(Event(false))

                    // Statuses other than FAILED or SUCCEED post nothing; the loading flag is
                    // already cleared, so the screen stays as it is.
                    if (status.status == TopUpStatus.FAILED.value) {
                        mutableErrors.postValue(Event(ErrorHandler(YError(message = status.status), true)))
                    } else if (status.status == TopUpStatus.SUCCEED.value) {
                        mutablePaymentResult.postValue(Event(status))
                    }
            }
        }
    }

    override fun generatePDFLink() {
        Timber.d("generatePDFLink...")
        viewModelScope.launch {
            // Uses the same ID choice as the receipt email: actionID first, then paymentOrderID.
            // The link returned is posted to mutableText.
            topUpRepository.loadPDFLink(PaymentUrls.TOPUP_GENERATE_PDF_LINK,WalletActionBody(
                MelrivoPay.instance.paymentSession?.actionID ?: MelrivoPay.instance.paymentSession?.paymentOrderID
            )) {apiError->
                mutableErrors.postValue(Event(ErrorHandler(apiError)))
            }.collect {receipt->
                mutableText.postValue(Event(receipt.link))
            }
        }
    }

    /**
     * mutableEnabled is set with .value rather than postValue, so the call has to come from the
     * main thread. When walletBalanceCurrency is null, the let block skips the request entirely.
     */
    fun getActivatedPaymentMethod() {

        NoOpActions.onSecondaryAction()
        mutableEnabled.value = true

        val data = WalletIndirectMethodsBody(MelrivoPay.instance.paymentSession?.walletBalanceCurrency)

        viewModelScope.launch {
            MelrivoPay.instance.paymentSession?.walletBalanceCurrency?.let {
                topUpRepository.loadActivatedPaymentMethods(PaymentUrls.TOPUP_GET_METHODS_INDIRECT_PAYMENT, data
                ) { apiError ->
                        // dismiss loading indicator
                        NoOpActions.onPrimaryAction()
                        mutableEnabled.postValue(false)
                        mutableErrors.postValue(Event(ErrorHandler(apiError)))
                    }.collect {result->

                        // dismiss loading indicator
                        NoOpActions.onPrimaryAction()
                        mutableEnabled.postValue(false)

                        // The list is cached so that updatePaymentSession can look up a method's
                        // photoUrl later.
                        paymentMethods = result.paymentMethods

                        // The saved-card list is fetched only when STRIPE or PAYZONE is among the
                        // returned methods.
                        if(result.paymentMethods?.firstOrNull { it.code == "STRIPE" || it.code=="PAYZONE" } != null) {
                            getCards()
                        }
                        result.paymentMethods?.let {
                            mutablePaymentMethodsResult.postValue(Event(it))
                        }
                    }
            }
        }
    }

    /**
     * Like getActivatedPaymentMethod, this sets mutableEnabled directly, so it needs the main
     * thread.
     */
    override fun getCards() {

        NoOpActions.onSecondaryAction()
        mutableEnabled.value = true

        viewModelScope.launch {
            topUpRepository.loadCards(PaymentUrls.TOPUP_GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2) { apiError ->
                // dismiss loading indicator
                NoOpActions.onPrimaryAction()
                mutableEnabled.postValue(false)

                mutableErrors.postValue(Event(ErrorHandler(apiError, goToFailureScreen = false)))
            }.collect{cards ->
                NoOpActions.onPrimaryAction()
                mutableEnabled.postValue(false)

                mutableDetails.postValue(Event(cards))
                // The count is cards.data?.size, so observers can receive null when the response
                // has no data list.
                mutableCount.postValue(Event(cards.data?.size))
            }
        }
    }

    override fun on3DSecureAuthCompleted(result: PaymentIntentResult) {
        Timber.d("on3DSecureAuthCompleted")
        viewModelScope.launch {

            // The Stripe intent id is sent together with the stored action and order IDs. These
            // come from sendDirectTransactionRequest, which must have run before authentication.
            topUpRepository.confirmDirectTopUp(PaymentUrls.TOPUP_DIRECT_CONFIRM,
                ConfirmDirectTopUpBody(
                    action_id = MelrivoPay.instance.paymentSession?.actionID,
                    paymentOrderId = MelrivoPay.instance.paymentSession?.paymentOrderID,
                    paymentEntentId = result.intent.id)) { apiError->
                if (apiError.exception != null) {
                    // Exception-based errors take the ErrorHandler(apiError, true) form, while
                    // server errors use the handler's default.
                    mutableErrors.postValue(Event(ErrorHandler(apiError, true)))
                } else {
                    mutableErrors.postValue(Event(ErrorHandler(apiError)))
                }
            }.collect {response->
                // dismiss loading screen
                mutableCompletion.postValue(Event(Unit))

                // navigate to checkout screen
                mutableCheckoutResponse.postValue(Event(response))
            }

        }
    }


    /**
     * Builds the same body as requestURL but adds paymentMethodID, the saved card id that
     * updatePaymentSession copies from transactionData.
     */
    override fun sendDirectTransactionRequest() {

        NoOpActions.onSecondaryAction()
        mutableFlag.postValue(Event(true))

        // select card
        val walletTopUpBody = TopUpBody(MelrivoPay.instance.paymentSession?.paymentMethodCode!!,
            MelrivoPay.instance.paymentChannel, MelrivoPay.instance.paymentSession?.topUpAmount,
            paymentMethodID = MelrivoPay.instance.paymentSession?.paymentMethodID, balanceCurrency = MelrivoPay.instance.paymentSession?.walletBalanceCurrency)

        viewModelScope.launch {

            topUpRepository.sendTopUpRequest(PaymentUrls.TOPUP_REQUEST, walletTopUpBody) { apiError ->
                NoOpActions.onPrimaryAction()
                mutableErrors.postValue(Event(ErrorHandler(apiError, true)))
                mutableFlag.postValue(Event(false))
            }.collect{topup ->
                NoOpActions.onPrimaryAction()
                mutableFlag.postValue(Event(false))
                // When status is true but cardTopupData is null, completion is posted with no IDs
                // stored and no checkout event.
                if (topup.status) {
                    mutableCompletion.postValue(Event(Unit))
                    topup.cardTopupData?.let {
                        MelrivoPay.instance.paymentSession?.paymentOrderID = it.paymentOrderId
                        MelrivoPay.instance.paymentSession?.actionID = it.melrivoActionId
                        mutableCheckoutResponse.postValue(Event(topup))
                    }
                } else {
                    // A false status has no error from the server, so an empty YError is reported
                    // instead.
                    mutableErrors.postValue(Event(
                        ErrorHandler(
                            YError(),
                            true,
                            false
                        )
                    ))
                }
            }

        }
    }

    /**
     * The method is applied first and the card data second, so transactionData overrides the code,
     * name and currency. For example, a STRIPE method with a card whose provider is "STRIPE" keeps
     * the method's first currency but takes last4, brand and id from the card. With card data and
     * a null method, the currency becomes null.
     */
    fun updatePaymentSession(transactionData:TransactionData?,method: PaymentMethod?){
        if (method != null) {
            MelrivoPay.instance.paymentSession?.isRefundable = method.isRefundable
            MelrivoPay.instance.paymentSession?.paymentMethodCode = method.code
            // A method named "CASH" shows CashLabel.cashLabel(); every other name is localized and
            // may be null.
            MelrivoPay.instance.paymentSession?.paymentMethodName = if (method.name == "CASH") CashLabel.cashLabel() else method.name?.localize()
            // currencies[0] throws when the method lists no currency.
            MelrivoPay.instance.paymentSession?.currency = method.currencies[0].code
            // The card fields are cleared here so that a card chosen earlier does not carry over
            // to a new method.
            MelrivoPay.instance.paymentSession?.cardBrand = null
            MelrivoPay.instance.paymentSession?.paymentMethodID = null // card id
            MelrivoPay.instance.paymentSession?.last4digits = null // last4 digits
            // Looked up in the list cached by getActivatedPaymentMethod; the value is null until
            // that list has loaded or when no code matches.
            MelrivoPay.instance.paymentSession?.photoUrl = paymentMethods?.firstOrNull { it.code == method.code }?.photoUrl
        }
        if (transactionData != null) {
            MelrivoPay.instance.paymentSession?.paymentMethodCode = transactionData.provider
            MelrivoPay.instance.paymentSession?.paymentMethodName = transactionData.provider
            MelrivoPay.instance.paymentSession?.currency = method?.currencies?.get(
                0
            )?.code
            MelrivoPay.instance.paymentSession?.last4digits = transactionData.card.last4
            MelrivoPay.instance.paymentSession?.cardBrand =
                transactionData.card.brand
            MelrivoPay.instance.paymentSession?.paymentMethodID = transactionData.id
        }
    }

}
