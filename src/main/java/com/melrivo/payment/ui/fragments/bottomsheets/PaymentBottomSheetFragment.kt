/*
 * Shows a verification bottom sheet that starts one payment step and then routes the outcome to
 * another screen. The host sets one of the card, redirect or top-up flags before the view exists.
 * onViewCreated then reads them with the session's method code to launch Google Pay, a card form,
 * reCAPTCHA, a URL request, a direct transaction or an amount capture. Each view-model event then
 * opens the success, failure, web view or reservation screen and mostly closes the sheet. Web view
 * and reCAPTCHA results, and Stripe's 3D Secure result once a Stripe client exists, return through
 * onActivityResult to the shared view model.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import com.melrivo.payment.extentions.localizedString
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.KoinAware
import com.melrivo.payment.databinding.BottomSheetVerificationBinding
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.enums.PaymentResultCode
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.fragments.dialogs.ClearDataDialogFragment
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

internal class PaymentBottomSheetFragment : BaseBottomSheetDialogFragment(), KoinAware {
    /**
     * The three flow flags are read only in onViewCreated, so their setters must run before the
     * view is created. When several are true, card wins over redirect, and redirect wins over
     * top-up.
     */
    private var isCardFlow: Boolean = false
    private var isRedirectFlow: Boolean = false
    private var isTopUpFlow: Boolean = false
    /**
     * Kept so that a successful card result in detailsStateLive can also close the card form this
     * sheet opened. It stays null unless showCardInputSheet ran.
     */
    private var cardInputSheet: CardInputBottomSheet? = null
    private var _binding: BottomSheetVerificationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the events observed here come from the view model instance
     * the activity holds.
     */
    private val viewModel by activityViewModel<EPayModeViewModel>()

    /**
     * Assigned only in handle3DSecureAuth. Whether it is initialized decides which branch
     * onActivityResult takes.
     */
    private lateinit var stripe: Stripe
    override fun shouldExpand(): Boolean = false
    override fun getPeekHeight(): Int = 0

    /**
     * A null session or any other method code leaves the scroll view visible.
     */
    private fun hideGooglePayButtonIfNeeded() {
        val selectedMethod = MelrivoPay.getInstance().paymentSession?.paymentMethodCode
        if (selectedMethod == "GOOGLE_PAY") {
            binding.scrollView.visibility = View.GONE
        }
    }

    private fun observeViewModel() {

        viewModel.errorHandlerEvent.observe(viewLifecycleOwner, EventObserver { errorClass ->
            val errorMessage = if (errorClass.getMessage(requireContext()) == "") {
                getString(com.melrivo.payment.R.string.error_message)
            } else {
                errorClass.getMessage(requireContext())
            }

            // The two flags act independently. A dismissible error with no failure screen only
            // closes the sheet. With neither flag set, the sheet stays open and the message goes
            // unused.
            if (errorClass.isDismissible) {
                dismiss()
            }
            if (errorClass.goToFailureScreen) {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                intent.putExtra("message_key", errorMessage)
                startActivity(intent)
                dismiss()
            }
        })

        // This observer and the next two all open the web view with request code 9999, each under
        // its own extra key. Their result returns to onActivityResult.
        viewModel.paymentURLEvent.observe(viewLifecycleOwner, EventObserver { url ->
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("payment_url", url)
            intent.putExtra("back_before_payment", true)
            startActivityForResult(intent, 9999)
        })
        viewModel.subtitle.observe(viewLifecycleOwner, EventObserver { url ->
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("wave_url", url)
            intent.putExtra("back_before_payment", true)
            startActivityForResult(intent, 9999)
        })
        // Unlike the two launches above, this one does not add back_before_payment.
        viewModel.errorText.observe(viewLifecycleOwner, EventObserver { url ->
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("peach_checkout_id_url", url)
            startActivityForResult(intent, 9999)
        })

        // If status is true but the code matches neither branch, or is null, nothing happens and
        // the sheet stays open. A false status always opens the failure screen.
        viewModel.cardsStateLive.observe(viewLifecycleOwner, EventObserver { paymentResponse ->
            if (paymentResponse.status) {
                // A null status response or code yields null, which matches no branch.
                when (paymentResponse.statusResponse?.remoteStatusCode?.toInt()) {
                    CodeStatus.SUCCESSFULLY.code -> {
                        val statusResponse = SuccessScreenData(
                            paymentResponse.statusResponse?.amount,
                            paymentResponse.statusResponse?.currency?.code,
                            paymentResponse.statusResponse?.paymentOrderId,
                            paymentResponse.statusResponse?.approvalCode,
                            paymentResponse.statusResponse?.microServiceTransactionId,
                            paymentResponse.statusResponse?.lastUpdate,
                            paymentResponse.statusResponse?.infos?.phone,
                            paymentResponse.statusResponse?.infos?.logo
                        )
                        val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                        intent.putExtra("status_response_key", statusResponse)
                        startActivity(intent)
                        dismiss()
                    }

                    // The dialog goes onto the parent fragment manager before dismiss, so it
                    // outlives this sheet.
                    CodeStatus.RESERVATION_SUCCESSFUL.code -> {
                        val dialog = ClearDataDialogFragment()
                        dialog.show(parentFragmentManager, "DIALOG")
                        dismiss()
                    }
                }
            } else {
                val statusResponse = FailureScreenData(
                    paymentResponse.statusResponse?.translatedMessage?.localizedString(),
                    paymentResponse.statusResponse?.remoteStatusCode
                )
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                intent.putExtra(
                    "status_response_key",
                    statusResponse
                )
                startActivity(intent)
                dismiss()

            }
        })

        // Unlike cardsStateLive, any code other than success or reservation, null included, falls
        // to the failure screen.
        viewModel.paymentStatusEvent.observe(viewLifecycleOwner, EventObserver { statusResponse ->
            when (statusResponse.remoteStatusCode?.toInt()) {
                CodeStatus.SUCCESSFULLY.code -> {
                    val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                    val finalSuccessScreenData = SuccessScreenData(
                        statusResponse.amount,
                        statusResponse.currency?.code,
                        statusResponse.paymentOrderId,
                        statusResponse.approvalCode,
                        statusResponse.microServiceTransactionId,
                        statusResponse.lastUpdate,
                        statusResponse.infos?.phone,
                        statusResponse.infos?.logo
                    )
                    intent.putExtra("status_response_key", finalSuccessScreenData)
                    startActivity(intent)
                    dismiss()
                }

                CodeStatus.RESERVATION_SUCCESSFUL.code -> {
                    val dialog = ClearDataDialogFragment()
                    dialog.show(parentFragmentManager, "DIALOG")
                    dismiss()
                }

                else -> {
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    val failureScreenData = FailureScreenData(
                        statusResponse.translatedMessage?.localizedString(),
                        statusResponse.remoteStatusCode
                    )
                    intent.putExtra(
                        "status_response_key",
                        failureScreenData
                    )
                    startActivity(intent)
                    dismiss()
                }

            }
        })

        // The branch is chosen by the response's own statusCode. The nested statusResponse only
        // feeds the screen data.
        viewModel.detailsStateLive.observe(viewLifecycleOwner, EventObserver { paymentResponse ->
            if (paymentResponse.status) {
                when (paymentResponse.statusCode.toInt()) {
                    CodeStatus.SUCCESSFULLY.code -> {
                        // The amount is marked reserved before the success screen opens. The !! on
                        // the next line throws if the success response has no statusResponse.
                        MelrivoPay.getInstance().markAmountReserved()
                        val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                        val finalSuccessScreenData = SuccessScreenData(
                            paymentResponse.statusResponse!!.amount,
                            paymentResponse.statusResponse?.currency?.code,
                            paymentResponse.statusResponse?.paymentOrderId,
                            paymentResponse.statusResponse?.approvalCode,
                            paymentResponse.statusResponse?.microServiceTransactionId,
                            paymentResponse.statusResponse?.lastUpdate,
                            paymentResponse.statusResponse?.infos?.phone,
                            paymentResponse.statusResponse?.infos?.logo
                        )
                        intent.putExtra("status_response_key", finalSuccessScreenData)
                        startActivity(intent)
                        dismiss()
                        // Also closes the card form, if this sheet opened one.
                        cardInputSheet?.dismiss()
                    }

                    // Made non-cancelable so the user cannot dismiss the sheet while Stripe's next
                    // action runs. The fragment has to stay alive to receive the result.
                    CodeStatus.REQUIRE_AUTH.code -> {
                        /*Initiate and show new intent for 3D secure verification*/
                        isCancelable = false
                        handle3DSecureAuth(paymentResponse.publicKey, paymentResponse.clientSecretKey)
                    }
                    CodeStatus.RESERVATION_SUCCESSFUL.code -> {
                        val dialog = ClearDataDialogFragment()
                        dialog.show(parentFragmentManager, "DIALOG")
                        dismiss()
                    }
                    // The WEBVIEW id is compared against the same integer status code, so it must
                    // not collide with any CodeStatus code.
                    PaymentResultCode.WEBVIEW.id -> {
                        val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
                        intent.putExtra("peach_checkout_id_url", paymentResponse.url)
                        startActivityForResult(intent, 9999)
                    }

                    else -> {
                        val intent = Intent(requireContext(), FailureResultActivity::class.java)
                        val failureScreenData = FailureScreenData(
                            paymentResponse.statusResponse?.translatedMessage?.localizedString(),
                            paymentResponse.statusResponse?.remoteStatusCode
                        )
                        intent.putExtra(
                            "status_response_key",
                            failureScreenData
                        )
                        startActivity(intent)
                        dismiss()
                    }

                }
            } else {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                val failureScreenData = FailureScreenData(
                    paymentResponse.statusResponse?.translatedMessage?.localizedString(),
                    paymentResponse.statusResponse?.remoteStatusCode
                )
                intent.putExtra(
                    "status_response_key",
                    failureScreenData
                )
                startActivity(intent)
                dismiss()
            }
        })

        // Here remoteStatusCode is compared with the success code directly, with no conversion as
        // in the other observers.
        viewModel.sendAmountCaptureRequestEvent.observe(viewLifecycleOwner, EventObserver { paymentResponse ->
            if (paymentResponse.status) {
                // A successful card result opens the success screen. A failed status or any other
                // code opens the failure screen.
                if (paymentResponse.response?.remoteStatusCode == CodeStatus.SUCCESSFULLY.code) {
                    val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                    intent.putExtra(
                        "status_response_key",
                        SuccessScreenData(
                            paymentResponse.response!!.amount,
                            paymentResponse.response!!.currency.code,
                            paymentResponse.response!!.paymentOrderId,
                            paymentResponse.response!!.approvalCode,
                            paymentResponse.response!!.microServiceTransactionId,
                            paymentResponse.response!!.lastUpdate,
                        )
                    )
                    startActivity(intent)
                    dismiss()
                } else {
                    showFailureScreen()
                    dismiss()
                }
            } else {
                showFailureScreen()
                dismiss()
            }
        })
    }
    /**
     * Public entry point for callers that hold this sheet and need to close it.
     */
    fun closeSheet() {
        dismiss()
    }

    /**
     * Readiness is stored in testMode, and launchGooglePay reads that flag. When isReady is false,
     * validateAndStartCapture still runs, but nothing is presented.
     */
    private fun onGooglePayReady(isReady: Boolean) {
        MelrivoPay.getInstance().testMode = isReady
        validateAndStartCapture()
    }
    /**
     * Only Completed continues the payment. Canceled just notifies MelrivoPay and leaves the sheet
     * open. Failed opens the failure screen without dismissing this sheet.
     */
    private fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        when (result) {
            is GooglePayPaymentMethodLauncher.Result.Completed -> {
                // PaymentMethod successfully created.
                Timber.d("Completed : PaymentMethod: ${result.paymentMethod}")
                onGooglePaySuccess(result)
            }
            GooglePayPaymentMethodLauncher.Result.Canceled -> {

                MelrivoPay.getInstance().notifyPaymentMethodSelectionCanceled()
                Timber.d("Canceled :User canceled the operation")


            }
            is GooglePayPaymentMethodLauncher.Result.Failed -> {
                Timber.d("Failed :Operation failed ${result.errorCode}: ${result.error.message}")
                // If the error has no message, a fixed fallback text is shown.
                showFailureWithMessage(result.error.message ?: "GooglePay Operation failed")
            }
        }
    }
    /**
     * The notification is sent before validation, so it fires even when the check fails. For
     * example, a null timeout or a timeout of 0 shows the failure message and presents nothing.
     */
    fun validateAndStartCapture() {
        MelrivoPay.getInstance().notifyGooglePayDetailsNeeded()
        val refId = MelrivoPay.getInstance().referenceId
        val amount = MelrivoPay.getInstance().timeout
        if (!refId.isNullOrEmpty() && amount != null && amount > 0) {
            launchGooglePay()
        } else {
            showFailureWithMessage("currencyCode and/or amount are not valid")
        }
    }
    fun setTopUpFlow(value: Boolean) {
        isTopUpFlow = value
    }

    fun setCardFlow(value: Boolean) {
        isCardFlow = value
    }

    fun setRedirectFlow(value: Boolean) {
        isRedirectFlow = value
    }

    fun onGooglePaySuccess(result: GooglePayPaymentMethodLauncher.Result.Completed) {
        // The id and code are written to the session before the direct request, so the flow picks up
        // the Google Pay method. With no session, both writes are skipped.
        MelrivoPay.getInstance().paymentSession?.paymentMethodID = result.paymentMethod.id
        MelrivoPay.getInstance().paymentSession?.paymentMethodCode = "GOOGLE_PAY"
        // Its result comes back through the view model's events observed in observeViewModel.
        viewModel.sendDirectTransactionRequest()
    }

    /**
     * Called from onViewCreated, before the fragment starts. The Stripe launcher registers for
     * activity results through the fragment, which AndroidX allows only before STARTED. The
     * readiness callback later drives validateAndStartCapture.
     */
    fun createGooglePayLauncher(): GooglePayPaymentMethodLauncher {
        val melrivoPay = MelrivoPay.getInstance()
        // If userId is null, the literal "DZ" is passed instead.
        val userId = MelrivoPay.getInstance().userId ?: "DZ"
        melrivoPay.notifyGooglePaySelected(userId)
        return GooglePayPaymentMethodLauncher(
            fragment = this@PaymentBottomSheetFragment,
            config =
            viewModel.googlePayConfig,
            readyCallback = ::onGooglePayReady,
            resultCallback = ::onGooglePayResult
        )
    }

    /**
     * Presents only when the readiness flag is true. A null timeout becomes 0L here, though
     * validateAndStartCapture has already rejected null and non-positive values.
     */
    fun launchGooglePay() {
        if (MelrivoPay.getInstance().testMode) {
            MelrivoPay.getInstance().googlePayLauncher.present(
                MelrivoPay.getInstance().referenceId.toString(),
                MelrivoPay.getInstance().timeout ?: 0L
            )
        }
    }

    /**
     * The card form is shown non-cancelable on the parent manager, and this sheet is dismissed
     * right after. Its reference is kept in cardInputSheet.
     */
    fun showCardInputSheet() {
        val sheet = CardInputBottomSheet()
        cardInputSheet = sheet
        sheet.isCancelable = false
        sheet.show(parentFragmentManager, sheet.tag)
        dismiss()
    }
    /**
     * Opens the failure screen with no message extra. The caller dismisses the sheet.
     */
    private fun showFailureScreen() {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        startActivity(intent)
    }

    /**
     * Does not dismiss the sheet. Callers that need it closed do so themselves.
     */
    fun showFailureWithMessage(message: String) {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        intent.putExtra("message_key", message)
        startActivity(intent)
    }

    /**
     * Launched through the activity on this fragment's behalf with request code 9999, so the
     * result reaches this fragment's onActivityResult.
     */
    fun startReCaptcha() {
        val chabakaIntent = Intent(requireContext(), ReCaptchaActivity::class.java)
        requireActivity().startActivityFromFragment(this@PaymentBottomSheetFragment, chabakaIntent, 9999)
    }

    /**
     * The publishable key and client secret come from the payment response. Assigning stripe here
     * also switches onActivityResult to the Stripe branch for the rest of this fragment's life.
     */
    private fun handle3DSecureAuth(publishableKey: String, clientSecret: String) {
        Timber.d("handle3DSecureAuth")
        stripe = Stripe(
            requireContext(),
            publishableKey
        )
        // Posts the call to the UI thread. When the caller is already on it, runOnUiThread runs
        // the call at once.
        requireActivity().runOnUiThread(Runnable {
            stripe.handleNextActionForPayment(this@PaymentBottomSheetFragment, clientSecret)

        })
    }

    /**
     * Once stripe is set, every later result goes to Stripe, web view and reCAPTCHA results
     * included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (this::stripe.isInitialized) {
            stripe.onPaymentResult(requestCode, data, object :
                    ApiResultCallback<PaymentIntentResult> {

                override fun onSuccess(paymentIntentResult: PaymentIntentResult) {

                    // Stripe outcome codes of the 3D Secure flow
                    when (paymentIntentResult.outcome) {
                        // Outcomes 1 and 3 go to the view model to complete the payment, and 2 and
                        // 4 open the failure screen. Any other outcome does nothing and leaves the
                        // sheet open.
                        1 -> {
                            viewModel.on3DSecureAuthCompleted(paymentIntentResult)
                        }

                        2 -> {
                            showFailureScreen()
                            dismiss()
                        }

                        3 -> {
                            viewModel.on3DSecureAuthCompleted(paymentIntentResult)
                        }

                        4 -> {
                            showFailureScreen()
                            dismiss()
                        }
                    }
                }

                // Any Stripe error opens the failure screen without a message and closes the
                // sheet.
                override fun onError(e: Exception) {

                    e.printStackTrace()
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }
            })
        } else {
            // Request 9999 is shared by the reCAPTCHA launch and all web view launches, so
            // RESULT_OK from any of them checks the payment status. Code 1111 and every other
            // result only dismiss.
            if (requestCode == 9999) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.onActivityResultVerification()
                    }
                    1111 -> {
                        dismiss()
                    }
                    else -> {
                        dismiss()
                    }
                }
            } else {
                dismiss()
            }
        }
    }


    /**
     * Binding is inflated without attaching to the container. The dialog framework adds the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Cleared so the fragment holds no views after its view is destroyed. Later reads of binding
     * throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * The Google Pay check runs first, so the scroll view is hidden before any flow starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideGooglePayButtonIfNeeded()
        // A missing argument bundle or key leaves the text null, which shows as empty.
        binding.verificationTitle.text = arguments?.getString("bottomSheetTitle")
        binding.verificationMessage.text = arguments?.getString("bottomSheetMessage")

        // In the card flow, GOOGLE_PAY only creates the launcher, and the rest waits for the
        // readiness callback. EMC2 with no card brand opens the card form. EMC2 with a brand
        // submits at once. Every other code, including a null session, sends a direct transaction.
        if (isCardFlow) {
            val selectedMethod = MelrivoPay.getInstance().paymentSession?.paymentMethodCode
            if (selectedMethod == "GOOGLE_PAY") {
                MelrivoPay.getInstance().googlePayLauncher = createGooglePayLauncher()
            } else if (selectedMethod == "EMC2") {
                if (MelrivoPay.getInstance().paymentSession?.cardBrand == null) {
                    showCardInputSheet()
                } else {
                    viewModel.submitCardPayment(null, false)
                }
            } else {
                viewModel.sendDirectTransactionRequest()
            }
        } else
            if (isRedirectFlow) {
                // In the redirect flow, SATIM goes to reCAPTCHA unless a top-up is in progress, in
                // which case it requests the URL directly.
                val selectedMethod = MelrivoPay.getInstance().paymentSession?.paymentMethodCode
                if (selectedMethod == "SATIM") {
                    val isTopUpInprogress = MelrivoPay.getInstance().topUpInProgress
                    if (!isTopUpInprogress) {
                        startReCaptcha()
                    } else {
                        viewModel.requestURL()
                    }
                } else if (selectedMethod == "PEACH") {
                    // PEACH with a stored payment method id skips the checkout URL and sends a
                    // direct transaction. A null or empty id requests the URL instead.
                    val hasPaymentMethodId = MelrivoPay.getInstance().paymentSession?.paymentMethodID.isNullOrEmpty().not()
                    if (hasPaymentMethodId) {
                        viewModel.sendDirectTransactionRequest()
                    } else {
                        viewModel.requestURL()
                    }
                } else {

                    viewModel.requestURL()
                }

        } else if (isTopUpFlow) {
                // donateAmount may be null, for example with no session, and is passed on as is.
                val donateAmount = MelrivoPay.getInstance().paymentSession?.donateAmount
                viewModel.captureAmount(donateAmount)

            }
        // Observers are attached after the starting calls above. LiveData keeps its latest value,
        // so an event set synchronously by those calls is still delivered once the view lifecycle
        // starts.
        observeViewModel()
        }
}
