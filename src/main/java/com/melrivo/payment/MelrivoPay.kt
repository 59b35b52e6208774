/*
 * Serves as the process-wide entry point of the payment SDK. Building it through Builder copies
 * the configuration, records the instance in the companion and starts a private Koin graph, from
 * which an EPayModeViewModel is fetched once. Host code passes a PaymentSession to one of the
 * start or show methods; these store the session, reset amountReserved and open a bottom sheet
 * chosen by the session's mode and paymentMethodCode. Sheets and the view model report back
 * through the notify and show...Error methods, which forward to the PaymentListener and pick
 * payment or top-up callbacks by whether the mode is EPAY, many of them after a 100 or 200 ms
 * main-looper delay.
 */
package com.melrivo.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.di.appModule
import com.melrivo.payment.di.networkModule
import com.melrivo.payment.di.utilsModule
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.CardManagementActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentBottomSheetFragment
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentResultBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet2
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import com.melrivo.payment.viewmodels.EPayModeViewModel
import java.lang.ref.WeakReference
import java.util.Locale
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.dsl.koinApplication
import retrofit2.Retrofit
import timber.log.Timber

class MelrivoPay private constructor(builder: Builder) {
    companion object {
        /**
         * Returns whichever instance was built last, since each build overwrites current; before
         * any build it throws RuntimeException.
         */
        fun getInstance(): MelrivoPay {
            return current ?: throw RuntimeException("MelrivoPay isn't initialized yet.")
        }

        /**
         * The JvmName makes Java see this getter as instance(), because the default name
         * getInstance() would clash with the companion function above.
         */
        @get:JvmName("instance")
        val instance: MelrivoPay
            get() = getInstance()

        /**
         * Set only in init and never reset, so it keeps the last instance and the Context that
         * instance holds.
         */
        @SuppressLint("StaticFieldLeak")
        private var current: MelrivoPay? = null
    }

    // Holds the SDK's own Koin application, separate from the host app's.
    object KoinHolder {
        var koinApp: KoinApplication? = null
    }

    interface KoinAware : KoinComponent {
        /**
         * Throws NullPointerException if called before any MelrivoPay has been built, because
         * koinApp is only assigned in init.
         */
        override fun getKoin(): Koin = KoinHolder.koinApp!!.koin
    }

    /**
     * With no session stored, for example after clearPaymentSession, this reports EPAY.
     */
    internal val paymentMethodType: PaymentMode
        get() = paymentSession?.mode ?: PaymentMode.EPAY

    /**
     * Looked up from the stored context's resources on every read, so it follows the current
     * configuration's locale.
     */
    internal val paymentCardBy: String
        get() = context.getString(R.string.payment_card_by)

    /**
     * Not assigned anywhere in this class, so reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var googlePayLauncher: GooglePayPaymentMethodLauncher

    /**
     * Setters return the builder itself through apply, so calls can be chained before build().
     */
    class Builder(internal val context: Context) {
        internal var baseUrl: String? = null
        internal var reCaptchaKey: String? = null
        internal var okHttpClient: OkHttpClient? = null
        internal var retrofit: Retrofit? = null
        internal var debugMode: Boolean? = null
        fun baseUrl(baseURL: String) = apply {
            baseUrl = baseURL
        }

        fun okHttpClient(okHttpClient: OkHttpClient) = apply {
            this.okHttpClient = okHttpClient
        }

        fun reCaptchaKey(reCaptchaKey: String) = apply {
            this.reCaptchaKey = reCaptchaKey
        }

        /**
         * Each call makes a new instance whose init replaces both the global instance and
         * KoinHolder.koinApp.
         */
        fun build() = MelrivoPay(this)
    }

    internal val context: Context
    internal var merchantId: String? = null
    internal var testMode = false
    internal var referenceId: String? = null
    internal var paymentSession: PaymentSession? = null
    internal var paymentMethodSheet: PaymentSelectionBottomSheet? = null
    internal var walletSheet: PaymentSelectionBottomSheet2? = null
    internal var verificationSheet: PaymentBottomSheetFragment? = null
    internal var topUpSheet: PaymentResultBottomSheet? = null
    /**
     * Completion and failure clear both in-progress flags; notifyPaymentCanceled clears only
     * paymentInProgress.
     */
    internal var paymentInProgress = false
    internal var topUpInProgress = false
    var listener: PaymentListener? = null
    /**
     * Every start or show method that accepts a session resets this to false, and only
     * markAmountReserved sets it to true.
     */
    internal var amountReserved = false
    /**
     * Only markAmountReserved writes here, and it uses setValue, which LiveData allows only on the
     * main thread.
     */
    private val mutableReservationResult = MutableLiveData<Event<Unit>>()
    val reservationResult: LiveData<Event<Unit>> = mutableReservationResult
    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    internal var baseUrl: String? = null
    internal var reCaptchaKey: String? = null
    internal var debugMode: Boolean? = null
    internal var fragmentManager: FragmentManager? = null
    internal var userId: String? = null
    internal var timeout: Long? = 0
    /**
     * Defaults to "mobile", which defaultPageView passes on unchanged.
     */
    internal var paymentChannel: String = "mobile"
    internal var countryCode: String? = null
    internal var merchantName: String? = null
    internal var logo: Drawable? = null
    internal var publishableKey: String? = null
    /** The page view that payment requests carry: the channel this SDK pays from. */
    internal val defaultPageView: String? get() = paymentChannel
    internal var hasDoneReCaptcha = false
    var isVerified: Boolean? = null
    var urlConditions: String? = null
    private var paymentViewModel: EPayModeViewModel? = null
    /**
     * The session is captured when this is called, so a later change does not affect the posted
     * block; with no session, nothing is posted. After 100 ms an EPAY session opens the direct
     * payment sheet, and any other mode goes to startWalletSession, which throws on the main
     * thread if redirectionUrl is null.
     */
    fun showPaymentSheetAfterDelay(fragmentManager: FragmentManager) {
        val paymentSession = this.paymentSession
        if (paymentSession != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (paymentSession.mode == PaymentMode.EPAY) {
                    this.showPaymentSheet(fragmentManager, paymentSession)
                } else {
                    startWalletSession(fragmentManager, paymentSession)
                }
            }, 100)
        }
    }

    /**
     * Sets the flag before publishing, so observers of reservationResult already see
     * amountReserved as true.
     */
    fun markAmountReserved() {
        this.amountReserved = true
        mutableReservationResult.value = Event(Unit)
    }

    /**
     * A null Retrofit stays null. Otherwise a copy is built through newBuilder with the sandwich
     * coroutine adapter added, and the Retrofit that was passed in is left unchanged.
     */
    private fun withCoroutineAdapter(retrofit: Retrofit?): Retrofit? {
        return retrofit?.newBuilder()
            ?.addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            ?.build()
    }

    init {
        this.retrofit = withCoroutineAdapter(builder.retrofit)
        context = builder.context
        baseUrl = builder.baseUrl
        reCaptchaKey = builder.reCaptchaKey
        okHttpClient = builder.okHttpClient
        debugMode = builder.debugMode
        // Assigned before the Koin graph is built, so anything created while the modules below
        // resolve can already reach this instance through getInstance.
        current = this

        PaymentUrls.initializeUrls()

        // koinApplication creates a graph that is not registered as the global Koin context, and
        // each build swaps in a new one, so later KoinAware lookups resolve against the newest
        // modules.
        KoinHolder.koinApp = koinApplication {
            androidContext(context)
            modules(utilsModule)
            modules(networkModule)
            // Receives the Retrofit copy made above (or null) and the client from the builder.
            modules(appModule(retrofit, okHttpClient))
        }
        // Resolved eagerly, once per build; submitPaymentSession does nothing if this is null.
        paymentViewModel = KoinHolder.koinApp?.koin?.get<EPayModeViewModel>()
    }

    /**
     * Unlike the other entry points, this checks neither mode nor redirectionUrl, and it always
     * creates a new sheet flagged as a direct payment.
     */
    fun showPaymentSheet(manager: FragmentManager, paymentSessionArg: PaymentSession) {
        amountReserved = false
        paymentSession = paymentSessionArg
        paymentMethodSheet = PaymentSelectionBottomSheet()
        paymentMethodSheet?.apply { directPayment = true }

        // The tag of a fragment that has not been added yet is null, so the sheet is shown without
        // a tag; the same holds for every show call in this class.
        paymentMethodSheet?.show(manager, paymentMethodSheet?.tag)
    }

    /**
     * Only WALLET sessions change any state here. For example, "STRIPE" opens the top-up sheet
     * with a pending request; "PAYZONE" without a payment method id shows it as a verification
     * with a payment check, and with an id as pending. Any other non-empty code except "CASH"
     * takes the verification form, and a null, empty or "CASH" code opens nothing.
     */
    fun showWalletSheet(supportFragmentManager: FragmentManager, paymentSession: PaymentSession) {
        if (paymentSession.mode == PaymentMode.WALLET) {
            amountReserved = false
            fragmentManager = WeakReference(supportFragmentManager).get()
            this.paymentSession = paymentSession
            if (!paymentSession.paymentMethodCode.isNullOrEmpty() && paymentSession.paymentMethodCode != "CASH") {
                when {
                    paymentSession.paymentMethodCode == "STRIPE" -> showTopUpSheet(
                        supportFragmentManager,
                        true,
                        false
                    )

                    paymentSession.paymentMethodCode == "PAYZONE" -> {
                        if (paymentSession.hasNoPaymentMethodId()) {
                            showTopUpSheet(supportFragmentManager, false, true)
                        } else {
                            showTopUpSheet(supportFragmentManager, true, false)
                        }
                    }

                    else -> {
                        Timber.d("showWalletVerificationBottomSheet indirect payment method")
                        if (paymentSession.paymentMethodCode != "CASH") {
                            showTopUpSheet(supportFragmentManager, false, true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Only EPAY sessions are sent for validation, and the session is not stored on this instance.
     */
    fun submitPaymentSession(paymentSession: PaymentSession) {
        if (paymentSession.mode == PaymentMode.EPAY) {
            paymentViewModel?.validatePaymentMethod(paymentSession)
        }

    }

    /**
     * The secondary action runs at once; 200 ms later the primary action runs and the listener
     * receives the message.
     */
    internal fun showAmountCaptureError(errorMessage: String) {
        NoOpActions.onSecondaryAction()
        Handler(Looper.getMainLooper()).postDelayed({
            NoOpActions.onPrimaryAction()
            listener?.onAmountCaptureFailed(errorMessage)
        }, 200)
    }

    /**
     * Needs both a stored session and a listener. The session itself is not passed to the
     * callback.
     */
    fun notifyAmountReserved() {
        if (paymentSession != null && listener != null) {
            listener?.onAmountReservationSuccess()
        }
    }

    fun notifyGooglePayDetailsNeeded() {
        listener?.onGooglePayPaymentDetailsNeeded()
    }

    fun notifyGooglePaySelected(merchantCountryCode: String) {
        listener?.onGooglePayPaymentSelected(merchantCountryCode)
    }

    fun notifyNoPaymentMethodAvailable() {
        listener?.onNoPaymentMethodAvailable()
    }

    fun notifyPaymentAddCardScreenDisplayed() {
        listener?.onPaymentAddCardScreenDisplayed()
    }

    fun notifyCardAdded() {
        listener?.onPaymentCardAdded()
    }

    fun notifyCardInfoAdded() {
        listener?.onPaymentCardInfoAdded()
    }

    /**
     * Skipped entirely when no session is stored, so the listener never receives a null session
     * here.
     */
    fun notifyPaymentMethodSelected() {
        paymentSession?.let {
            listener?.onPaymentMethodSelected(it)
        }
    }

    fun notifyPaymentMethodSelectionCanceled() {
        listener?.onPaymentMethodSelectionCanceled()
    }

    internal fun showPaymentValidationError(errorMessage: String) {
        NoOpActions.onSecondaryAction()
        Handler(Looper.getMainLooper()).postDelayed({
            NoOpActions.onPrimaryAction()
            listener?.onPaymentMethodValidationFailed(errorMessage)
        }, 200)
    }

    /**
     * Uses the session stored at call time. EPAY goes to showPaymentMethodSheet; other modes go to
     * showWalletSheet, which ignores anything but WALLET.
     */
    internal fun showTopUpSheetAfterDelay(fragmentManager: FragmentManager) {
        paymentSession?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                if (it.mode == PaymentMode.EPAY) {
                    showPaymentMethodSheet(fragmentManager, it)
                } else {
                    showWalletSheet(fragmentManager, it)
                }
            }, 100)
        }
    }

    fun notifyTopUpPaymentMethodSelected() {
        paymentSession?.let {
            listener?.onTopUpPaymentMethodSelected(it)
        }
    }

    /**
     * Anything that is not EPAY takes the top-up path, including no session at all: with
     * paymentSession null the mode compares as null, so onTopUpCanceled(null) is called.
     */
    fun notifyPaymentCanceled() {
        paymentInProgress = false
        if (paymentSession?.mode == PaymentMode.EPAY) {
            listener?.onPaymentCanceled(paymentSession)
        } else {
            listener?.onTopUpCanceled(paymentSession)
        }
    }

    /**
     * The flags are cleared immediately, but the mode and session are read only when the block
     * runs 200 ms later. A session cleared or replaced in between decides which callback fires and
     * what it receives.
     */
    fun notifyPaymentCompletedDelayed() {
        NoOpActions.onSecondaryAction()
        paymentInProgress = false
        topUpInProgress = false

        Handler(Looper.getMainLooper()).postDelayed({
            NoOpActions.onPrimaryAction()
            if (paymentSession?.mode == PaymentMode.EPAY) {
                listener?.onPaymentCompleted(paymentSession)
            } else {
                listener?.onTopUpCompleted(paymentSession)
            }
        }, 200)
    }

    /**
     * Same timing as the completion path: the flags clear now, and the callback choice is made 200
     * ms later.
     */
    fun notifyPaymentFailedDelayed() {
        NoOpActions.onSecondaryAction()
        paymentInProgress = false
        topUpInProgress = false

        Handler(Looper.getMainLooper()).postDelayed({
            NoOpActions.onPrimaryAction()
            if (paymentSession?.mode == PaymentMode.EPAY) {
                listener?.onPaymentFailure(paymentSession)
            } else {
                listener?.onTopUpFailure(paymentSession)
            }
        }, 200)
    }

    fun notifyWalletSelectionCanceled() {
        listener?.onWalletPaymentMethodSelectionCanceled()
    }

    /**
     * Accepts any mode. A missing redirectionUrl throws after amountReserved has already been
     * reset, but before the session or manager is stored.
     */
    fun startPaymentSession(
        supportFragmentManager: FragmentManager,
        paymentSession: PaymentSession
    ) {
        amountReserved = false
        if (paymentSession.redirectionUrl == null) {
            throw RuntimeException("You must set a redirection URL in your PaymentSession")
        } else {
            fragmentManager = WeakReference(supportFragmentManager).get()
            this.paymentSession = paymentSession
            Timber.d("payment session mode : ${this.paymentSession?.mode}")
            paymentMethodSheet = PaymentSelectionBottomSheet().apply {
                walletEnabled = true
            }

            paymentMethodSheet?.show(supportFragmentManager, paymentMethodSheet?.tag)
        }
    }

    /**
     * Same checks and ordering as startPaymentSession, but it opens the second selection sheet
     * with card payment enabled.
     */
    fun startWalletSession(
        supportFragmentManager: FragmentManager,
        paymentSession: PaymentSession
    ) {
        amountReserved = false
        if (paymentSession.redirectionUrl == null) {
            throw RuntimeException("You must set a redirection URL in your PaymentSession")
        } else {
            fragmentManager = WeakReference(supportFragmentManager).get()
            this.paymentSession = paymentSession
            Timber.d("payment session mode : ${this.paymentSession?.mode}")
            walletSheet = PaymentSelectionBottomSheet2().apply {
                setCardPaymentEnabled(true)
            }

            walletSheet?.show(supportFragmentManager, walletSheet?.tag)
        }
    }

    /**
     * Acts only on EPAY sessions with a non-empty, non-CASH code. The type is compared with
     * "DIRECT" lowercased under the root locale.
     */
    fun showDirectPaymentSheet(
        supportFragmentManager: FragmentManager,
        paymentSession: PaymentSession
    ) {
        if (paymentSession.mode == PaymentMode.EPAY) {
            amountReserved = false
            fragmentManager = WeakReference(supportFragmentManager).get()
            this.paymentSession = paymentSession
            // The right-hand side is "direct", so a type of "direct" passes while "DIRECT" or
            // "Direct" does not.
            if (!paymentSession.paymentMethodCode.isNullOrEmpty() && paymentSession.type == "DIRECT".lowercase(Locale.ROOT) &&
                (paymentSession.paymentMethodCode != "CASH")
            ) {
                // With the other flags left false, the sheet gets the payment_in_progress title,
                // no card flow, and the redirect flow on.
                showVerificationSheet(supportFragmentManager, requiresPaymentCheck = true)
            }
        }

    }

    /**
     * Does not reset amountReserved or check mode or redirectionUrl; the session is stored before
     * the activity is started.
     */
    fun openWebViewPayment(activity: Activity, paymentSession: PaymentSession) {
        this.paymentSession = paymentSession
        activity.startActivity(
            Intent(
                activity,
                WebViewPaymentActivity::class.java
            ).apply { putExtra("launch_check", true) })
    }


    /**
     * Afterwards paymentMethodType reports EPAY, the notify methods that use let skip their
     * callbacks, and the others pass null.
     */
    fun clearPaymentSession() {
        paymentSession = null
    }

    /**
     * The fields keep their references after dismissal, and each holds only the most recently
     * created sheet of its kind.
     */
    fun dismissAllSheets() {
        paymentMethodSheet?.dismiss()
        walletSheet?.dismiss()
        verificationSheet?.dismiss()
        topUpSheet?.dismiss()
    }


    /**
     * directPayment picks the verification title over payment_in_progress, and either
     * directPayment or requiresPaymentCheck turns the redirect flow on. For example, PAYZONE
     * without an id calls this with (false, true): a verification title, no card flow, and a
     * redirect flow. The sheet cannot be cancelled by the user.
     */
    internal fun showVerificationSheet(
        manager: FragmentManager,
        isCardFlow: Boolean = false,
        directPayment: Boolean = false,
        requiresPaymentCheck: Boolean = false
    ) {
        verificationSheet = PaymentBottomSheetFragment()

        val args = Bundle().apply {
            putString(
                "bottomSheetTitle",
                context.getString(
                    if (directPayment) R.string.verification
                    else R.string.payment_in_progress
                )
            )
        }

        verificationSheet?.apply {
            arguments = args
            isCancelable = false
            setCardFlow(isCardFlow)
            setRedirectFlow(directPayment || requiresPaymentCheck)
        }?.show(manager, verificationSheet?.tag)
    }

    /**
     * directPayment both picks the verification title over topup_in_progress and is passed on as
     * the sheet's payment-check flag.
     */
    internal fun showTopUpSheet(
        manager: FragmentManager,
        hasPendingRequest: Boolean = false,
        directPayment: Boolean = false
    ) {

        topUpSheet = PaymentResultBottomSheet()

        val args = Bundle().apply {
            putString(
                "bottomSheetTitle",
                context.getString(
                    if (directPayment) R.string.verification
                    else R.string.topup_in_progress
                )
            )
        }

        topUpSheet?.apply {
            arguments = args
            isCancelable = false
            setHasPendingRequest(hasPendingRequest)
            setRequiresPaymentCheck(directPayment)
        }?.show(manager, topUpSheet?.tag)
    }


    /**
     * Needs no stored session and starts the activity from the caller's activity.
     */
    fun openCardManagement(activity: Activity) {
        activity.startActivity(Intent(activity, CardManagementActivity::class.java))
    }


    /**
     * Only EPAY sessions are handled. The manager is stored before the redirectionUrl check, so it
     * changes even when the call throws. GOOGLE_PAY, STRIPE and EMC2 each show the card-flow
     * verification sheet and return. PAYZONE picks its flags by whether a payment method id
     * exists, and any other non-CASH code falls through to the direct verification below.
     */
    fun showPaymentMethodSheet(supportFragmentManager: FragmentManager, paymentSession: PaymentSession) {
        if (paymentSession.mode == PaymentMode.EPAY) {
            amountReserved = false
            fragmentManager = WeakReference(supportFragmentManager).get()
            if (paymentSession.redirectionUrl == null) {
                throw RuntimeException("You must set a redirection URL in your PaymentSession")
            } else {
                this.paymentSession = paymentSession
                if (!paymentSession.paymentMethodCode.isNullOrEmpty() && paymentSession.paymentMethodCode != "CASH") {
                    when (paymentSession.paymentMethodCode) {
                        "GOOGLE_PAY" -> {
                            showVerificationSheet(
                                supportFragmentManager,
                                true,
                                false
                            )
                            return
                        }

                        "STRIPE" -> {
                            showVerificationSheet(
                                supportFragmentManager,
                                true,
                                false
                            )
                            return
                        }

                        "EMC2" -> {
                            showVerificationSheet(
                                supportFragmentManager,
                                true,
                                false
                            )
                            return
                        }

                        "PAYZONE" -> {
                            if (paymentSession.hasNoPaymentMethodId()) {
                                showVerificationSheet(supportFragmentManager, false, true)
                            } else {
                                showVerificationSheet(supportFragmentManager, true, false)
                            }
                            return
                        }

                        else -> {}
                    }

                    if (paymentSession.paymentMethodCode != "CASH") {
                        showVerificationSheet(
                            supportFragmentManager,
                            false,
                            true
                        )
                    }
                } else if (!paymentSession.reservation) {
                    showPaymentSheet(
                        supportFragmentManager,
                        paymentSession
                    )
                }
            }
        }

    }



}
