/*
 * Shows a title and message from the fragment arguments while it starts one of three payment flows
 * on a view model it shares with its host activity: a direct transaction, a URL-based payment, or
 * a capture. It then reacts to the view model's events by opening a success screen, a failure
 * screen, a WebView, a reCAPTCHA check or a Stripe 3D Secure step. The WebView, reCAPTCHA and
 * Stripe steps all report back through onActivityResult. Once the Stripe field is set, Stripe
 * handles every later result. Most final outcomes close the sheet.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import com.melrivo.payment.extentions.localizedString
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
import com.stripe.android.StripeIntentResult
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class EpayVerificationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {
    private val viewModel: EPayModeViewModel by sharedViewModel()
    /**
     * Stays null until a payment response asks for authentication. After that, onActivityResult
     * hands every result to Stripe, including request code 9999.
     */
    private var stripe: Stripe? = null
    /**
     * These three flags are read only once, in onViewCreated, so they must be set before the view
     * is created. Direct payment wins over the URL flow, and the URL flow wins over capture. If
     * none is set, no request starts, but the observers are still attached.
     */
    var captureProcess: Boolean = false
    var launchInDirectPayment: Boolean = false
    var launchDirectPayment: Boolean = false

    companion object {
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_MESSAGE = "bottomSheetMessage"
    }

    override fun getPeekHeight() = 0

    override fun shouldExpand(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verificationBSTitle = view.findViewById<TextView>(R.id.verificationBSTitle)
        // With no arguments, both texts are set to null, so the views show nothing.
        verificationBSTitle.text = arguments?.getString(BOTTOM_SHEET_TITLE)
        val verificationBSMessage = view.findViewById<TextView>(R.id.verificationBSMessage)
        verificationBSMessage.text = arguments?.getString(BOTTOM_SHEET_MESSAGE)
        if (launchDirectPayment)
            viewModel.sendDirectTransactionRequest()
        else if (launchInDirectPayment) {
            // SATIM payments need a reCAPTCHA check before the payment URL is requested
            when (MelrivoPay.getInstance().paymentSession?.paymentMethodCode) {
                "SATIM" -> {
                    // Once the shared instance records a finished reCAPTCHA, later SATIM payments
                    // go straight to requestURL. Otherwise the check runs first, and its RESULT_OK
                    // comes back as request 9999.
                    if (!MelrivoPay.getInstance().hasDoneReCaptcha)
                        startRecaptchaActivity()
                    else viewModel.requestURL()
                }
                else -> viewModel.requestURL()
            }
        } else if (captureProcess)
            // The session amount may be null and is passed on unchanged.
            viewModel.captureAmount(MelrivoPay.getInstance().paymentSession?.donateAmount)

        initPaymentModeViewModel()
    }

    private fun initPaymentModeViewModel() {
        // An empty message is replaced by the generic error string. The two flags are checked
        // separately: a dismissible error that also goes to the failure screen calls dismiss
        // twice.
        viewModel.errorHandlerEvent.observe(viewLifecycleOwner, EventObserver { errorHandler ->
            val errorMessage =
                if (errorHandler.getMessage(requireContext()) == "") getString(R.string.error_message)
                else errorHandler.getMessage(requireContext())
            if (errorHandler.isDismissible)
                dismiss()
            if (errorHandler.goToFailureScreen) {
                val intent = Intent(requireContext(), FailureResultActivity::class.java)
                intent.putExtra("message_key", errorMessage)
                startActivity(intent)
                dismiss()
            }
        })

        viewModel.paymentURLEvent.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("payment_url", it)
            // Uses the same request code, 9999, as the reCAPTCHA launch, so onActivityResult
            // handles both results the same way.
            startActivityForResult(intent, 9999)
        })

        // The success branch returns early. So the failure branch runs only when statusResponse is
        // null, and FailureScreenData always gets two nulls there.
        viewModel.onConfirmPaymentEvent.observe(viewLifecycleOwner, EventObserver {
            val intent =
                if (it.statusResponse != null) {
                    val successIntent = Intent(requireContext(), SuccessPaymentActivity::class.java).putExtra(
                        "status_response_key",
                        SuccessScreenData(
                            it.statusResponse.amount,
                            it.statusResponse.currency?.code,
                            it.statusResponse.paymentOrderId,
                            it.statusResponse.approvalCode,
                            it.statusResponse.microServiceTransactionId,
                            it.statusResponse.lastUpdate
                        )
                    )
                    startActivity(successIntent)
                    dismiss()
                    return@EventObserver
                } else {
                    Intent(requireContext(), FailureResultActivity::class.java).putExtra(
                        "status_response_key",
                        FailureScreenData(it.statusResponse?.translatedMessage?.localizedString(), it.statusResponse?.remoteStatusCode)
                    )
                }
            startActivity(intent)
            dismiss()
        })

        viewModel.paymentStatusEvent.observe(viewLifecycleOwner, EventObserver {
            // Only a remote status code of 2 leads to success. A null code or any other value, for
            // example 5, opens the failure screen with the translated message.
            val intent = when (it.remoteStatusCode?.toInt()) {
                2 -> Intent(requireContext(), SuccessPaymentActivity::class.java).putExtra(
                    "status_response_key",
                    SuccessScreenData(
                        it.amount,
                        it.currency?.code,
                        it.paymentOrderId,
                        it.approvalCode,
                        it.microServiceTransactionId,
                        it.lastUpdate
                    )
                )
                else -> Intent(requireContext(), FailureResultActivity::class.java).putExtra(
                    "status_response_key",
                    FailureScreenData(it.translatedMessage?.localizedString(), it.remoteStatusCode)
                )
            }
            startActivity(intent)
            dismiss()
        })

        viewModel.sendPaymentREquestEvent.observe(viewLifecycleOwner, EventObserver {
            // Stays null only in the authentication branch, so the sheet stays open while Stripe
            // runs. In every other branch an intent is built and the sheet is dismissed before and
            // after the activity starts.
            var intent: Intent? = null
            if (it.status) {
                // Compares against the enum code turned into a string, because statusCode is
                // compared as text here. In this branch statusResponse is forced non-null, so a
                // success without a response throws.
                if (it.statusCode == CodeStatus.SUCCESSFULLY.code.toString()) {
                    MelrivoPay.getInstance().markAmountReserved()
                    intent = Intent(requireContext(), SuccessPaymentActivity::class.java).putExtra(
                        "status_response_key",
                        SuccessScreenData(
                            it.statusResponse!!.amount,
                            it.statusResponse!!.currency?.code,
                            it.statusResponse!!.paymentOrderId,
                            it.statusResponse!!.approvalCode,
                            it.statusResponse!!.microServiceTransactionId,
                            it.statusResponse!!.lastUpdate
                        )
                    )
                    dismiss()
                } else {
                    if (it.statusCode == CodeStatus.REQUIRE_AUTH.code.toString()) {
                        // Stops the user from dismissing the sheet while the 3D Secure step is
                        // pending. onActivityResult later decides how it closes.
                        isCancelable = false
                        handle3DSecureAuth(it.publicKey, it.clientSecretKey)
                    } else {
                        intent = Intent(requireContext(), FailureResultActivity::class.java).putExtra(
                            "status_response_key",
                            FailureScreenData(it.statusResponse?.translatedMessage?.localizedString(), it.statusResponse?.remoteStatusCode)
                        )
                        dismiss()
                    }
                }
            } else {
                intent = Intent(requireContext(), FailureResultActivity::class.java).putExtra(
                    "status_response_key",
                    FailureScreenData(it.statusResponse?.translatedMessage?.localizedString(), it.statusResponse?.remoteStatusCode)
                )
                dismiss()

            }
            if (intent != null) {
                startActivity(intent)
                dismiss()
            }
        })

        viewModel.sendAmountReservationREquestEvent.observe(viewLifecycleOwner, EventObserver {
            // Tells the listener only when the call succeeded but the code is not
            // RESERVATION_SUCCESSFUL. A failed call (status false) and a successful reservation
            // both leave the sheet as it is.
            if (it.status && it.statusCode != CodeStatus.RESERVATION_SUCCESSFUL.code.toString()) {
                MelrivoPay.getInstance().listener?.onAmountReservationFailed(it.remoteStatus)
            }
        })

        viewModel.sendAmountCaptureRequestEvent.observe(viewLifecycleOwner, EventObserver {
            // A successful capture opens the success screen. Any other outcome opens the failure
            // screen.
            if(it.status && (it.response?.remoteStatusCode == CodeStatus.SUCCESSFULLY.code)){
               val intent = Intent(requireContext(),SuccessPaymentActivity::class.java).putExtra(
                    "status_response_key",
                    SuccessScreenData(
                        it.response?.amount,
                        it.response?.currency?.code,
                        it.response?.paymentOrderId,
                        it.response?.approvalCode,
                        it.response?.microServiceTransactionId,
                        it.response?.lastUpdate
                    )
                )

                startActivity(intent)
                dismiss()
            } else {
                startFailureResultActivity()
                dismiss()
            }
        })
    }

    private fun handle3DSecureAuth(publicKey: String, clientSecretKey: String) {
        Timber.d("handle3DSecureAuth")
        // Built with the public key from the payment response. Keeping it in the field is what
        // sends later activity results to Stripe.
        stripe = Stripe(requireContext(), publicKey)

        requireActivity().runOnUiThread {
            // Passing this fragment means Stripe's result comes back to this fragment's
            // onActivityResult.
            stripe!!.handleNextActionForPayment(this, clientSecretKey)
        }
    }

    private fun startRecaptchaActivity() {
        val recaptchaVerifyIntent = Intent(requireContext(), ReCaptchaActivity::class.java)
        // Launched on behalf of this fragment, so the result comes to this fragment's
        // onActivityResult with request code 9999.
        requireActivity().startActivityFromFragment(this, recaptchaVerifyIntent, 9999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the request code, so a Stripe session takes over every result once it
        // exists.
        if (stripe != null) {
            stripe?.onPaymentResult(requestCode, data, object :
                ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(paymentIntentResult: PaymentIntentResult) {
                    when (paymentIntentResult.outcome) {
                        StripeIntentResult.Outcome.SUCCEEDED -> {
                            val stripePaymentIntent =
                                paymentIntentResult.intent.id
                            println(stripePaymentIntent)
                            // The view model continues the payment and reports back through the
                            // observed events.
                            viewModel.on3DSecureAuthCompleted(paymentIntentResult)
                        }

                        StripeIntentResult.Outcome.FAILED -> {
                            startFailureResultActivity()
                            dismiss()
                        }

                        StripeIntentResult.Outcome.CANCELED -> {
                            // A cancellation only notifies the shared instance and closes the
                            // sheet. No failure screen is shown.
                            MelrivoPay.getInstance().notifyPaymentCanceled()
                            dismiss()
                        }

                        StripeIntentResult.Outcome.TIMEDOUT -> {
                            startFailureResultActivity()
                            dismiss()
                        }
                        else -> {}
                    }
                }

                override fun onError(e: Exception) {
                    e.printStackTrace()
                    // The failure screen opens without a message extra.
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }
            })
        } else if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResultVerification()
        } else if (requestCode == 9999 && resultCode == 1111) {
            dismiss()
        } else dismiss()
    }

    /**
     * Opens the failure screen with no extras, so it gets neither a message nor a status.
     */
    private fun startFailureResultActivity() {
        startActivity(Intent(requireContext(), FailureResultActivity::class.java))
    }

    /**
     * Lets outside code close the sheet.
     */
    fun onFinish() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
