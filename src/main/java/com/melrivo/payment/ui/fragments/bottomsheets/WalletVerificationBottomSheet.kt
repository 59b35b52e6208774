/*
 * Shows a verification bottom sheet whose title and message come from its arguments. When the view
 * is created it starts either a direct transaction request or an indirect flow on a
 * WalletModeViewModel shared with the host activity; the indirect flow may pass through a
 * reCAPTCHA screen before asking for a payment URL. It then observes the view model's events and
 * turns each one into navigation: a web payment page, a success or failure result screen, or
 * Stripe 3D Secure authentication. Results from the web page, reCAPTCHA and Stripe all return
 * through onActivityResult, which passes them back to the view model or closes the sheet.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.enums.TopUpStatus
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.WalletModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Callers set launchDirectPayment or launchInDirectPayment before the view is created, because
 * onViewCreated reads them only once. With both flags false, no request is sent and the sheet only
 * listens for events.
 */
class WalletVerificationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    private val viewModel: WalletModeViewModel by sharedViewModel()
    /**
     * Created only when a checkout response requires authentication. onActivityResult checks
     * isInitialized to decide whether a returning result goes to Stripe.
     */
    lateinit var stripe: Stripe
    /**
     * Direct takes precedence: if both flags are true, only the direct transaction request is
     * sent.
     */
    var launchDirectPayment: Boolean = false
    var launchInDirectPayment: Boolean = false


    companion object {
        /**
         * Argument keys read in onViewCreated. A missing argument sets the TextView text to null,
         * which displays as empty.
         */
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_MESSAGE = "bottomSheetMessage"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_verification, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = requireView().findViewById<TextView>(R.id.verificationBSTitle)
        title.text = arguments?.getString(BOTTOM_SHEET_TITLE)

        val message = requireView().findViewById<TextView>(R.id.verificationBSMessage)
        message.text = arguments?.getString(BOTTOM_SHEET_MESSAGE)


        if (launchDirectPayment) {
            viewModel.sendDirectTransactionRequest()
        }
        else if (launchInDirectPayment) {
            // When it's an in direct payment and the user choose the SATIM method
            if (MelrivoPay.getInstance().paymentSession?.paymentMethodCode == "SATIM"
                && !MelrivoPay.getInstance().hasDoneReCaptcha
            ) {
                // Only the SATIM method without a completed reCAPTCHA goes through
                // ReCaptchaActivity first. Its result arrives in onActivityResult with request
                // code 9999, which then calls onActivityResultVerification. In every other
                // indirect case the URL is requested straight away.
                startRecaptchaActivity()
            } else {
                viewModel.requestURL()
            }
        }

        // The observers are bound to viewLifecycleOwner, so they stop receiving events once this
        // view is destroyed. They are registered after the requests above have been started.
        initPaymentModeViewModel()
    }

    override fun shouldExpand(): Boolean {
        return false
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    private fun initPaymentModeViewModel() {
        with(viewModel) {

            errorHandlerEvent.observe(viewLifecycleOwner, EventObserver {
                // An empty message from the error falls back to the generic error string. A
                // dismissible error closes the sheet, and goToFailureScreen also opens the failure
                // screen with the message under message_key.
                val errorMessage = if (it.getMessage(requireContext()) == "")
                    getString(R.string.error_message)
                else it.getMessage(requireContext())

                if (it.isDismissible)
                    dismiss()

                if (it.goToFailureScreen) {
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra("message_key", errorMessage)
                    startActivity(intent)
                    dismiss()
                }
            })

            paymentURLEvent.observe(viewLifecycleOwner, EventObserver {
                val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
                intent.putExtra("payment_url", it)

                // Uses request code 9999, the same code as reCAPTCHA, so onActivityResult handles
                // both results alike while stripe is not yet created.
                startActivityForResult(intent, 9999)
            })

            paymentResult.observe(viewLifecycleOwner, EventObserver {
                // Only a status equal to TopUpStatus.SUCCEED's value opens the success screen; any
                // other status string becomes the failure message. The approval code prefers
                // authCode, then approvalCode, then an empty string.
                val intent = if (it.status == TopUpStatus.SUCCEED.value) {
                    val authCode = it.metaData.authCode ?: it.metaData.approvalCode ?: ""
                    Intent(requireContext(), SuccessPaymentActivity::class.java).apply {
                        putExtra(
                            "status_response_key", SuccessScreenData(
                                amount = it.amount,
                                currencyCode = it.balance.currency,
                                paymentOrderId = it.metaData.orderId,
                                approvalCode = authCode,
                                microServiceTransactionID = it.id,
                                lastUpdate = it.updatedAt
                            )
                        )
                    }
                } else {
                    Intent(requireContext(), FailureResultActivity::class.java).apply {
                        putExtra("message_key", it.status)
                    }
                }
                startActivity(intent)
                dismiss()
            })

            checkoutResponse.observe(viewLifecycleOwner, EventObserver {
                val code = it.cardTopupData?.remoteStatusCode
                var intent: Intent? = null

                when {
                    code == CodeStatus.SUCCESSFULLY.code -> {
                        // On success the amount is marked as reserved on the SDK singleton before
                        // the success screen is built.
                        MelrivoPay.getInstance().markAmountReserved()

                        val authCode = it.cardTopupData?.authCode ?: it.cardTopupData?.approvalCode ?: ""
                        intent = Intent(requireContext(), SuccessPaymentActivity::class.java).apply {
                            putExtra("status_response_key", SuccessScreenData(
                                amount = it.cardTopupData?.amount,
                                currencyCode = it.cardTopupData?.currency?.code,
                                paymentOrderId = it.cardTopupData?.paymentOrderId,
                                approvalCode = authCode,
                                microServiceTransactionID = it.cardTopupData?.microServiceTransactionId,
                                lastUpdate = it.cardTopupData?.lastUpdate
                            )
                            )
                        }
                        dismiss()
                    }
                    code == CodeStatus.REQUIRE_AUTH.code -> {
                        // Authentication needs the sheet to stay open, so it is made
                        // non-cancelable and no intent is built. If either key is null, nothing
                        // further happens here and the sheet stays showing.
                        isCancelable = false

                        // Run 3D Secure authentication once both keys are available
                        if (it.publishableKey != null && it.clientSecretKey != null)
                            handle3DSecureAuth(it.publishableKey, it.clientSecretKey)
                    }
                    else -> {
                        // Any other code, including null when cardTopupData is missing, shows the
                        // generic error with the code as text. A null code becomes the string
                        // "null".
                        intent = Intent(requireContext(), FailureResultActivity::class.java).apply {
                            putExtra(
                                "status_response_key",
                                FailureScreenData(getString(R.string.error_message), it.cardTopupData?.remoteStatusCode.toString())
                            )
                        }
                        dismiss()
                    }
                }
                // Only the success and failure branches set intent; the authentication branch
                // leaves it null, so no screen starts.
                intent?.apply {
                    startActivity(this)
                    dismiss()
                }
            })

        }
    }

    private fun startRecaptchaActivity() {
        val intent = Intent(requireContext(), ReCaptchaActivity::class.java)
        // Started through the activity on behalf of this fragment, so the result is delivered to
        // this fragment's onActivityResult.
        requireActivity().startActivityFromFragment(this, intent, 9999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Once stripe exists, every returning result, including one from the web page or
        // reCAPTCHA, is handed to Stripe's onPaymentResult with its request code.
        if (::stripe.isInitialized) {
            stripe.onPaymentResult(
                requestCode,
                data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        // Outcomes: 1 succeeded, 2 failed, 3 canceled, 4 timed out
                        when (result.outcome) {
                            // Only a succeeded outcome goes back to the view model to continue the
                            // top-up. Outcome values not listed here cause no action.
                            1 -> {
                                // Handle successful payment
                                viewModel.on3DSecureAuthCompleted(result)
                            }
                            3 -> {
                                // Cancellation notifies the SDK singleton and closes the sheet
                                // without showing a result screen.
                                MelrivoPay.getInstance().notifyPaymentCanceled()
                                dismiss()
                            }
                            2 -> {
                                startFailureResultActivity()
                                dismiss()
                            }
                            4 -> {
                                startFailureResultActivity()
                                dismiss()
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        // Handle error
                        e.printStackTrace()
                        // Errors open the failure screen without a message extra.
                        val intent = Intent(requireContext(), FailureResultActivity::class.java)
                        startActivity(intent)
                        dismiss()
                    }
                }
            )
        } else if (requestCode == 9999 && resultCode == Activity.RESULT_OK)
            // Without stripe, an OK result for request 9999 lets the view model continue after
            // reCAPTCHA or the web page. Any other result closes the sheet.
            viewModel.onActivityResultVerification()
        else if (requestCode == 9999 && resultCode == 1111)
            dismiss()
        else
            dismiss()
    }

    private fun handle3DSecureAuth(publicKey: String, clientSecretKey: String) {
        Timber.d("handle3DSecureAuth")
        // A new Stripe client is built from the response's publishable key each time
        // authentication is required. handleNextActionForPayment then starts authentication for
        // the client secret, and its result comes back through onActivityResult.
        stripe = Stripe(requireContext(), publicKey)
        requireActivity().runOnUiThread {
            stripe.handleNextActionForPayment(this, clientSecretKey)
        }
    }

    private fun startFailureResultActivity() {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        startActivity(intent)
    }

    fun onFinish() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
