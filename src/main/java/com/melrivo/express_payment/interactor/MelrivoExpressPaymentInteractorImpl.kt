package com.melrivo.express_payment.interactor

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentEventType
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentMethodState
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentMode
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentState
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.trackAnalyticEventForSomeoneElse
import com.melrivo.express_payment.MelrivoExpressPayment
import com.melrivo.express_payment.repo.PaymentRepo
import com.melrivo.payment.PaymentListener
import com.melrivo.payment.PaymentUrls
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implementation of [PaymentInteractor] for express payments.
 *
 * This class acts as the central coordinator for managing different payment modes
 * (Original, Order, Tip) and listening to payment events from
 * the underlying payment SDK.
 *
 * Key Responsibilities:
 * - SDK Mode Switching: Handles updating the base URL of the payment SDK when switching modes
 * (e.g., between Order payments and Driver Tipping).
 * - Event Relaying: Listens to [PaymentListener] callbacks and maps them to internal [PaymentState]
 * flows for the UI to observe.
 * - Analytics Tracking: Triggers specific "Order For Someone Else" (OFSE) analytics events.
 */
class MelrivoExpressPaymentInteractorImpl(
    private val paymentSession: PaymentSession,
    private val repo: PaymentRepo,
    private val externalScope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    private val expressUserSettings: ExpressUserSettings,
    private val expressServiceRepository: ExpressServiceRepository,
    private val account: AppRepository,
) : PaymentInteractor, PaymentListener {

    private var previousDelegate: PaymentListener? = null
    private var savedBaseUrl: String = ""

    private var currentMode: PaymentMode = PaymentMode.ORIGINAL

    private val eventState = MutableStateFlow<PaymentState?>(null)
    private val methodState = MutableStateFlow<PaymentMethodState?>(null)

    init {
        // Captures the SDK's base URL at construction so ORIGINAL mode can restore it later. A
        // null URL is stored as "".
        savedBaseUrl = readSavedBaseUrl()
    }

    /**
     * Copies every declared instance field of PaymentSession, private ones included, from session
     * onto target in place (its static Parcelable CREATOR is no session state), so anyone holding
     * the target reference sees the new values. Field values are shared, not cloned. Each field's accessibility flag is restored afterwards. Returns
     * target for chaining.
     */
    private fun copySessionFields(target: PaymentSession, session: PaymentSession): PaymentSession {
        PaymentSession::class.java.declaredFields.forEach { field ->
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) return@forEach
            val accessible = field.isAccessible
            field.isAccessible = true
            field.set(target, field.get(session))
            field.isAccessible = accessible
        }
        return target
    }

    private fun setBaseUrl(url: String) {
        // The base URL is assigned before initializeUrls so the URLs are initialised against the
        // new base.
        getPaymentSdk().baseUrl = url
        PaymentUrls.initializeUrls()
    }

    /**
     * Tracks analytics events specifically for the "Order For Someone Else" (OFSE) feature.
     * Only executes if the OFSE feature flag is enabled.
     *
     * @param event The analytics event to track.
     * @param map Optional parameters to include in the analytic event.
     * @param action A secondary (optional) action to execute after tracking.
     */
    private fun trackEventForSomeoneElse(
        event: AnalyticsEvent,
        map: HashMap<String, Any> = hashMapOf(),
        action: () -> Unit = {},
    ) {
        // Reads the flag's value at call time. When it is off, neither the event nor action runs.
        if (expressServiceRepository.observeOrderForSomeoneEnabled().value) {
            trackAnalyticEventForSomeoneElse(
                scope = externalScope,
                userId = { account.getCurrentCountryCode() },
                event = event,
                analytics = analytics,
                params = map,
            )
            // Runs only after tracking has been dispatched, and only when the flag is on.
            action()
        }
    }

    private fun applyPaymentSession() {
        getPaymentSdk().submitPaymentSession(paymentSession)
    }

    override suspend fun cancelPayment(orderId: String, reason: String): Resource<Boolean> {
        return repo.cancelPayment(orderId, reason)
    }

    /**
     * Load the previously saved [PaymentSession] from [ExpressUserSettings]
     * and apply it to the active [PaymentSession] of this interactor.
     *
     */
    override suspend fun loadPaymentSession() {
        val savedSessionJson = expressUserSettings.paymentSessionFlow.first()

        if (!savedSessionJson.isNullOrBlank()) {
            try {
                val savedPaymentSession =
                    Gson().fromJson(savedSessionJson, PaymentSession::class.java)
                // A saved session is restored only if it has a redirectionUrl. Otherwise the
                // persisted entry is cleared by writing "".
                if (savedPaymentSession.redirectionUrl != null) {
                    copySessionFields(paymentSession, savedPaymentSession)
                } else {
                    expressUserSettings.setPaymentSession("")
                }
            } catch (_: Exception) {
            }
        }

        // Always runs, even when nothing was restored.
        applyPaymentSession()
    }

    /**
     * Start an [orderId] bound payment flow.
     *
     * @param fm FragmentManager used to show the payment method sheet.
     * @param orderId payment bound action identifier.
     *                Which is the order-id in this context.
     */
    override fun startPayment(fm: FragmentManager, orderId: String) {
        // The emit is launched, so it may land after the sheet is shown. MutableStateFlow.emit
        // never suspends.
        externalScope.launch { eventState.emit(PaymentState(PaymentEventType.IN_PROGRESS, methodState.value, orderId)) }

        paymentSession.actionID = orderId

        // To display in-app payment sheet, use `showPaymentMethodSheet`
        // and to display a web-view redirection page, use `openWebViewPayment`.
        getPaymentSdk().showPaymentMethodSheet(fm, paymentSession)

        // The persisted copy keeps the order id here. Every other save clears it in the copy, not
        // in the live session.
        savePaymentSession(keepActionId = true)
    }

    /**
     * Changes the operational mode of the payment interactor.
     *
     * @param mode The target [PaymentMode] (e.g., [PaymentMode.ORDER], [PaymentMode.TIP]).
     */
    override fun setMode(mode: PaymentMode) {
        // Repeating the current mode does nothing. Because the initial mode is ORIGINAL, a first
        // setMode(ORIGINAL) neither saves nor replaces the listener.
        if (currentMode == mode) return

        // Only records the listener when it is not this interactor. Switching ORDER to TIP would
        // otherwise overwrite the saved delegate with this, and a later ORIGINAL switch could not
        // restore the real listener.
        if (MelrivoPay.getInstance().listener != this) {
            previousDelegate = MelrivoPay.getInstance().listener
        }
        currentMode = mode

        when (mode) {
            PaymentMode.ORIGINAL -> {
                setBaseUrl(savedBaseUrl)
                getPaymentSdk().listener = previousDelegate
                Timber.d("PaymentMode.ORIGINAL")
            }

            PaymentMode.ORDER -> {
                // Retrofit base URLs end in '/', and trimEnd removes it. For example, "…/v1/"
                // becomes "…/v1".
                val baseUrl = MelrivoExpressPayment.getInstance().retrofit
                    .baseUrl().toString().trimEnd('/')
                setBaseUrl(baseUrl)
                getPaymentSdk().listener = this
                Timber.d("PaymentMode.ORDER")
            }

            PaymentMode.TIP -> {
                val baseUrl = MelrivoExpressPayment.getInstance().retrofitTipping
                    .baseUrl().toString().trimEnd('/')
                setBaseUrl(baseUrl)
                getPaymentSdk().listener = this
                Timber.d("PaymentMode.TIP")
            }
        }
    }

    /**
     * Opens the card management interface.
     *
     * @param context The context used to launch the activity.
     */
    override fun openCardManagement(context: Context) {
        val redirectionUrl = paymentSession.paymentMethodCode
        getPaymentSdk().openCardManagement(context as Activity)

        // Resets the session to a fresh PaymentSession that keeps only redirectionUrl, dropping
        // actionId and the selected method, and then pushes it back to the SDK.
        copySessionFields(paymentSession, PaymentSession(redirectionUrl = paymentSession.redirectionUrl))
        applyPaymentSession()
    }

    /**
     * Initiates a payment session that is not strictly tied to a specific action id.
     *
     * @param fm The FragmentManager for displaying the payment UI.
     * @param actionId Optional action ID, if binding the session to an existing action is desired.
     */
    override fun startPaymentSession(fm: FragmentManager, actionId: String?) {
        paymentSession.actionID = actionId
        // To display in-app payment sheet, use `showPaymentMethodSheet`
        // and to display a web-view redirection page, use `openWebViewPayment`.
        getPaymentSdk().startPaymentSession(fm, paymentSession)
    }

    override fun finishPayment() {
        // Unbinds the order before saving. The null event tells observers no payment is active.
        paymentSession.actionID = null
        externalScope.launch {
            eventState.emit(null)
        }
        savePaymentSession()
    }

    /**
     * Sets the merchant name on the payment SDK.
     * @param number The number for the merchant.
     */
    override fun setMerchantName(number: String) {
        getPaymentSdk().merchantName = number
    }

    /**
     * Starts the payment process using a web view.
     * @param context The activity context used to start the next activity.
     * @param actionID The action ID to bind the session to.
     */
    override fun openWebViewPayment(context: Context, actionID: String) {
        paymentSession.actionID = actionID
        getPaymentSdk().openWebViewPayment(context as Activity, paymentSession)
    }

    override fun onAmountReservationSuccess() {
        externalScope.launch {
            eventState.emit(
                PaymentState(
                    PaymentEventType.IN_RESERVATION,
                    methodState.value,
                    paymentSession.actionID,
                )
            )
        }
        savePaymentSession()
    }

    override fun onNoPaymentMethodAvailable() {
        trackEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_PAYMENT_BACKDROP_NO_METHOD_AVAILABLE) {
            Log.e("Express Analytics", "DEL-1279")
        }
    }

    override fun onPaymentAddCardScreenDisplayed() {
        trackEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_PAYMENT_BACKDROP_ADD_CARD_CLICKED) {
            Log.e("Express Analytics", "DEL-1280")
        }
    }

    /**
     * Called when the user cancels a payment flow.
     *
     * @param session The payment session that was canceled.
     */
    override fun onPaymentCanceled(session: PaymentSession?) {
        externalScope.launch {
            // The actionId is null when the SDK passes no session.
            eventState.emit(PaymentState(PaymentEventType.CANCELED, methodState.value, session?.actionID))
        }
        savePaymentSession()
    }

    override fun onPaymentCardAdded() {
        trackEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_PAYMENT_CARD_BACKDROP_CONFIRMATION_CLICKED) {
            Log.e("Express Analytics", "DEL-1282")
        }
    }

    override fun onPaymentCardInfoAdded() {
        trackEventForSomeoneElse(AnalyticsEvent.OFSE_SCREEN_PAYMENT_CARD_BACKDROP_FILLED) {
            Log.e("Express Analytics", "DEL-1281")
        }
    }

    override fun onPaymentCompleted(session: PaymentSession?) {
        externalScope.launch {
            eventState.emit(PaymentState(PaymentEventType.COMPLETED, methodState.value, session?.actionID))
        }
        savePaymentSession()
    }

    override fun onPaymentFailure(session: PaymentSession?) {
        externalScope.launch {
            eventState.emit(PaymentState(PaymentEventType.FAILURE, methodState.value, session?.actionID))
        }
        savePaymentSession()
    }

    /**
     * Handles the event when a user selects a new payment method.
     * This function automatically tries to change the payment method for the current order if an `actionId` exists.
     *
     * @param paymentSession The payment session containing the new method details.
     */
    override fun onPaymentMethodSelected(paymentSession: PaymentSession) {
        // Runs synchronously before the coroutine below is launched, so methodState.value already
        // holds the new method when the events are emitted.
        updateMethodState(paymentSession, true)

        if (!paymentSession.actionID.isNullOrBlank()) {
            externalScope.launch {
                eventState.emit(
                    PaymentState(
                        PaymentEventType.METHOD_CHANGING,
                        methodState.value,
                        paymentSession.actionID,
                    )
                )

                // Every mode other than ORDER, including ORIGINAL, uses the tipping endpoint.
                val res = if (currentMode != PaymentMode.ORDER) {
                    repo.changeTippingPaymentMethod(
                        paymentSession.actionID!!
                    )
                } else {
                    repo.changePaymentMethod(paymentSession.actionID!!)
                }

                // Check the result of the payment method change and update the event state accordingly.
                if (res is Resource.Success) {
                    if (res.data) {
                        // Comparing with false sends a null method state to the
                        // METHOD_CHANGE_SUCCESS branch. Only a method known to be unbooked reports
                        // COMPLETED.
                        if (methodState.value?.isBooked() == false) {
                            eventState.emit(
                                PaymentState(
                                    PaymentEventType.COMPLETED,
                                    methodState.value,
                                    paymentSession.actionID,
                                )
                            )
                        } else {
                            eventState.emit(
                                PaymentState(
                                    PaymentEventType.METHOD_CHANGE_SUCCESS,
                                    methodState.value,
                                    paymentSession.actionID,
                                )
                            )
                        }
                    } else {
                        eventState.emit(
                            PaymentState(
                                PaymentEventType.METHOD_CHANGE_FAIL,
                                methodState.value,
                                paymentSession.actionID,
                            )
                        )
                    }
                } else {
                    // Any non-Success resource is reported as a failed method change.
                    eventState.emit(
                        PaymentState(
                            PaymentEventType.METHOD_CHANGE_FAIL,
                            methodState.value,
                            paymentSession.actionID,
                        )
                    )
                }
            }
        }

        // Runs immediately, without waiting for the method-change request launched above.
        savePaymentSession()
    }

    /**
     * Called when the user cancels the process of selecting a payment method.
     */
    override fun onPaymentMethodSelectionCanceled() {
        // A cancel event is only emitted while the session is bound to an action.
        if (!paymentSession.actionID.isNullOrBlank()) {
            externalScope.launch {
                eventState.emit(
                    PaymentState(
                        PaymentEventType.CANCELED,
                        methodState.value,
                        paymentSession.actionID,
                    )
                )
            }
        }
        savePaymentSession()
    }

    override fun onPaymentMethodValidated(paymentSession: PaymentSession) {
        updateMethodState(paymentSession)
        savePaymentSession()
    }

    override fun onTopUpCompleted(session: PaymentSession?) {
        /* no-op */
    }

    /**
     * Falls back to "" when the SDK has no base URL.
     */
    private fun readSavedBaseUrl(): String = getPaymentSdk().baseUrl ?: ""

    private fun getPaymentSdk() = MelrivoPay.getInstance()

    private fun updateMethodState(
        session: PaymentSession,
        trackChange: Boolean = false,
    ) {
        // Any non-null method code other than exactly "CASH" counts as a card. A null code is not
        // a card.
        val isCard = session.paymentMethodCode != null && session.paymentMethodCode != "CASH"
        val photoUrl = session.photoUrl

        // Only the exact lowercase "visa" brand gets the fixed icon. Any other brand falls back to
        // photoUrl, which may be null.
        val iconUrl = when (session.cardBrand) {
            "visa" -> "https://cdn.example/icons/VISA.png"
            else -> session.photoUrl
        }

        // Replaces the whole method state and sets it directly rather than through a launched
        // coroutine.
        methodState.value = PaymentMethodState(
            isCardPayment = isCard,
            paymentMethodCode = session.paymentMethodCode,
            displayName = session.paymentMethodName,
            logoUrl = iconUrl,
            paymentMethodId = session.paymentMethodID
        )

        //store analytics
        if (trackChange)
            // Only method selection passes trackChange = true. Validation updates state silently.
            trackAnalyticEvent(analytics, AnalyticsEvent.SCREEN_CHECKOUT_METHODE_PAYMENT_MODIFY)
    }

    override fun onTopUpFailure(session: PaymentSession?) {
        /* no-op */
    }

    override fun onTopUpCanceled(session: PaymentSession?) {
        /* no-op */
    }

    override fun onPaymentMethodValidationFailed(errorMessage: String) {}

    override fun onAmountCaptureFailed(errorMessage: String) {}

    override fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) {}

    override fun onManagementModeCompleted() {}

    override fun onWalletPaymentMethodSelectionCanceled() {
        super.onWalletPaymentMethodSelectionCanceled()
    }

    override fun onGooglePayPaymentDetailsNeeded() {
        super.onGooglePayPaymentDetailsNeeded()
    }

    override fun onGooglePayPaymentSelected(merchantCountryCode: String) {
        super.onGooglePayPaymentSelected(merchantCountryCode)
    }

    /**
     * Returns the backing flow itself, so callers can also write to it.
     */
    override fun observeMethodState(): MutableStateFlow<PaymentMethodState?> = methodState

    override fun observeEventState(): MutableStateFlow<PaymentState?> = eventState

    private fun savePaymentSession(keepActionId: Boolean = false) {
        externalScope.launch {
            // Copies into a new PaymentSession so clearing actionId leaves the live session
            // untouched. The copy reflects the session when the coroutine runs, not when the save
            // was requested.
            val copiedPaymentSession: PaymentSession =
                copySessionFields(PaymentSession(), paymentSession)

            if (!keepActionId) {
                copiedPaymentSession.actionID = null
            }

            val paymentSessionJson =
                Gson().toJson(copiedPaymentSession)
            // Stored as JSON and read back by loadPaymentSession.
            expressUserSettings.setPaymentSession(paymentSessionJson)
        }
    }
}
