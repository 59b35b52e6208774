/*
 * Shows a title and message taken from its arguments, then starts a payment request chosen by
 * flags the caller sets before the sheet is shown. It observes one-shot events from a view model
 * shared with the host activity and turns each outcome into a success or failure screen, a web
 * view for a payment URL, or a Stripe 3D Secure step. Screens launched from here report back
 * through onActivityResult. That method hands results to Stripe once a Stripe client exists, and
 * otherwise to the view model under request code 9999. The flags are read only in onViewCreated,
 * so setting them afterwards has no effect.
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
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.StripeIntent
import com.melrivo.common.base.BaseBottomSheetDialogFragment
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.PaymentModeViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

internal class VerificationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    companion object {
        /**
         * Argument keys for the two texts; a missing argument sets the TextView text to null,
         * which shows as empty.
         */
        const val BOTTOM_SHEET_TITLE = "bottomSheetTitle"
        const val BOTTOM_SHEET_MESSAGE = "bottomSheetMessage"
    }

    /**
     * Created only in handle3DSecureAuth. Once it is non-null, every later activity result goes to
     * Stripe instead of the request-code branch.
     */
    private var stripe: Stripe? = null

    /**
     * Checked in onViewCreated in the order direct, indirect, capture, and only the first true
     * flag acts. With all three false no request is sent; the observers are still registered and
     * can react to events already held by the shared view model.
     */
    var captureProcess = false
    var launchDirectPayment = false
    var launchInDirectPayment = false

    /**
     * Shared with the host activity, so other fragments of that activity see the same instance and
     * its events.
     */
    private val viewModel: PaymentModeViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.melrivo.payment.R.layout.bottom_sheet_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(com.melrivo.payment.R.id.verificationBSTitle).text =
            arguments?.getString(BOTTOM_SHEET_TITLE)

        requireView().findViewById<TextView>(com.melrivo.payment.R.id.verificationBSMessage).text =
            arguments?.getString(BOTTOM_SHEET_MESSAGE)

        // A sheet with both launchDirectPayment and captureProcess set only sends the direct
        // payment request.
        if (launchDirectPayment)
            viewModel.sendDirectPaymentRequest()
        else if (launchInDirectPayment) {
            // A null session or a null method code falls into the else branch and requests the
            // payment URL directly.
            when (MelrivoPay.instance.paymentSession?.paymentMethodCode) {
                // SATIM payments require a reCAPTCHA check before requesting the payment URL
                "SATIM" -> {
                    if (MelrivoPay.instance.hasDoneReCaptcha)
                        viewModel.requestPaymentURL()
                    else
                        startRecaptchaActivity()
                }
                else -> viewModel.requestPaymentURL()
            }
        }  else if (captureProcess)
            // The donate amount is passed as is, null included when there is no session.
            viewModel.captureAmount(MelrivoPay.instance.paymentSession?.donateAmount)



        // Observers are attached after the request call, so each handler below runs only for
        // events the view model emits to this view lifecycle.
        initPaymentModeViewModel()

    }

    private fun initPaymentModeViewModel() {

        viewModel.errorHandlerEvent.observe(viewLifecycleOwner,
            EventObserver { errorHandler ->
                val errorMessage = if (errorHandler.getMessage(requireContext()) == "")
                    getString(com.melrivo.payment.R.string.error_message)
                else errorHandler.getMessage(requireContext())

                // A handler can be both dismissible and send the user to the failure screen; in
                // that case dismiss is called before and after the screen starts.
                if (errorHandler.isDismissible)
                    dismiss()

                if (errorHandler.goToFailureScreen) {
                    val intent =
                        Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra(
                        "message_key",
                        errorMessage
                    )
                    startActivity(intent)
                    dismiss()
                }
            })

        viewModel.paymentURLEvent.observe(viewLifecycleOwner,
            EventObserver { paymentUrl ->
                val webIntent = Intent(requireContext(), WebViewPaymentActivity::class.java)
                webIntent.putExtra("payment_url", paymentUrl)
                // Uses the same request code 9999 as the reCAPTCHA screen, so onActivityResult
                // cannot tell the two apart: a RESULT_OK from either calls
                // onActivityResultVerification.
                startActivityForResult(webIntent, 9999)
            })

        viewModel.onConfirmPaymentEvent.observe(viewLifecycleOwner,
            EventObserver { confirmPaymentResponse ->

                var intent: Intent?

                intent = if(confirmPaymentResponse.statusResponse != null) {
                    val data = SuccessScreenData(
                            confirmPaymentResponse.statusResponse?.amount,
                            confirmPaymentResponse.statusResponse?.currency?.code,
                            confirmPaymentResponse.statusResponse?.paymentOrderId,
                            confirmPaymentResponse.statusResponse?.approvalCode,
                            confirmPaymentResponse.statusResponse?.microServiceTransactionId,
                            confirmPaymentResponse.statusResponse?.lastUpdate
                    )
                    val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                    intent.putExtra("status_response_key", data)
                } else {
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra("status_response_key", confirmPaymentResponse.statusResponse)
                }
                startActivity(intent)
                dismiss()
            })

        viewModel.paymentStatusEvent.observe(viewLifecycleOwner,
            EventObserver { statusResponse ->
                var intent: Intent
                // remote status code 2 means the payment went through
                if (statusResponse.remoteStatusCode?.toInt() == 2) {
                    val data = SuccessScreenData(
                        statusResponse.amount,
                        statusResponse.currency?.code,
                        statusResponse.paymentOrderId,
                        statusResponse.approvalCode,
                        statusResponse.microServiceTransactionId,
                        statusResponse.lastUpdate
                    )
                    intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                    intent.putExtra("status_response_key", data)
                } else {
                    intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra("status_response_key", statusResponse)

                }
                startActivity(intent)
                dismiss()
            })

        viewModel.sendPaymentREquestEvent.observe(viewLifecycleOwner,
            EventObserver { responsePayment ->
                var intent: Intent? = null
                // A false status always leads to failure. REQUIRE_AUTH leaves intent null, so no
                // screen starts and the sheet stays open for the Stripe step.
                if (responsePayment.status) {
                    when (responsePayment.statusCode) {
                        CodeStatus.SUCCESSFULLY.code -> {
                            // The amount is marked reserved only on the success code, before the
                            // success screen opens.
                            MelrivoPay.instance.markAmountReserved()
                            intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                            intent.putExtra(
                                "status_response_key",
                                SuccessScreenData(
                                    responsePayment.statusResponse!!.amount,
                                    responsePayment.statusResponse!!.currency?.code,
                                    responsePayment.statusResponse!!.paymentOrderId,
                                    responsePayment.statusResponse!!.approvalCode,
                                    responsePayment.statusResponse!!.microServiceTransactionId,
                                    responsePayment.statusResponse!!.lastUpdate
                                )
                            )

                            dismiss()
                        }
                        CodeStatus.REQUIRE_AUTH.code -> {
                            // Stops the user from dismissing the sheet, so it is still attached to
                            // receive the Stripe result in onActivityResult.
                            isCancelable = false
                            handle3DSecureAuth(
                                responsePayment.publicKey,
                                responsePayment.clientSecretKey
                            )
                        }
                        else -> {
                            intent = Intent(requireContext(), FailureResultActivity::class.java)
                            intent.putExtra("status_response_key", responsePayment.statusResponse)
                            dismiss()
                        }
                    }
                } else {
                    intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra("status_response_key", responsePayment.statusResponse)
                    dismiss()
                }
                // Branches that set an intent have already called dismiss, so dismiss runs a
                // second time here after the screen starts.
                if (intent != null) {
                    startActivity(intent)
                    dismiss()
                }
            })

        viewModel.sendAmountReservationREquestEvent.observe(viewLifecycleOwner,
            EventObserver { responsePayment ->
                if (responsePayment.status) {
                    // Only a failed reservation with a true status is reported, through the
                    // listener. A false status or the successful code produces no visible
                    // reaction, and the sheet is not dismissed.
                    if (responsePayment.statusCode != CodeStatus.RESERVATION_SUCCESSFUL.code)
                        MelrivoPay.instance.listener?.onAmountReservationFailed(responsePayment.remoteStatus)
                }
            })

        viewModel.sendAmountCaptureRequestEvent.observe(viewLifecycleOwner,
            EventObserver { responsePayment ->
                if (responsePayment.status) {
                    // Only the success code opens a screen; any other code or a false status
                    // leaves the sheet open with nothing shown.
                    if (responsePayment.response?.remoteStatusCode != null && responsePayment.response?.remoteStatusCode == CodeStatus.SUCCESSFULLY.code) {
                        val intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                        intent.putExtra(
                            "status_response_key", SuccessScreenData(
                                (responsePayment.response?.amount)?.toDouble(),
                                responsePayment.response!!.currency.code,
                                responsePayment.response!!.paymentOrderId,
                                responsePayment.response!!.approvalCode,
                                responsePayment.response!!.microServiceTransactionId,
                                responsePayment.response!!.lastUpdate
                            )
                        )
                        startActivity(intent)
                        dismiss()
                    }
                }
            })
    }

    private fun handle3DSecureAuth(publicKey: String, clientSecretKey: String) {
        Timber.d("handle3DSecureAuth")

        // A new client is built for each call with the public key from the payment response,
        // replacing any earlier one.
        stripe = Stripe(requireContext(), publicKey)

        // Stripe opens its authentication screen from this fragment; the outcome comes back
        // through onActivityResult, where the now non-null client takes over.
        requireActivity().runOnUiThread {
            stripe!!.handleNextActionForPayment(
                this@VerificationBottomSheet,
                clientSecretKey
            )
        }
    }

    /**
     * Overrides hooks of the base bottom sheet class with a zero peek height and no forced
     * expansion.
     */
    override fun getPeekHeight(): Int = 0

    override fun shouldExpand(): Boolean = false

    private fun startRecaptchaActivity() {
        val intent = Intent(requireContext(), ReCaptchaActivity::class.java)
        // Launched through the activity on behalf of this fragment, so the result is delivered to
        // this fragment's onActivityResult with request code 9999.
        this.requireActivity().startActivityFromFragment(this@VerificationBottomSheet, intent, 9999)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Once a 3D Secure flow has started, the result belongs to Stripe
        if (stripe != null)
            // Stripe receives every result here, whatever the request code. A reCAPTCHA or
            // web-view result arriving after a 3D Secure step never reaches the else branch.
            stripe!!.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    // SUCCEEDED hands the result to the view model and keeps the sheet open until
                    // a later event dismisses it. FAILED and TIMEDOUT open the failure screen, and
                    // CANCELED notifies cancellation; each of these then dismisses the sheet.
                    when (result.outcome) {
                        StripeIntentResult.Outcome.SUCCEEDED -> {
                            val stripeIntent: StripeIntent = result.intent
                            println(stripeIntent.id)
                            viewModel.on3DSecureAuthCompleted(result)
                        }
                        StripeIntentResult.Outcome.FAILED -> {
                            startFailureResultActivity()
                            dismiss()
                        }
                        StripeIntentResult.Outcome.CANCELED -> {
                            MelrivoPay.instance.notifyPaymentCanceled()
                            dismiss()
                        }
                        StripeIntentResult.Outcome.TIMEDOUT -> {
                            startFailureResultActivity()
                            dismiss()
                        }
                    }
                }

                // An error opens the failure screen with no extras, so it shows without a specific
                // message.
                override fun onError(e: java.lang.Exception) {
                    e.printStackTrace()
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }
            })
        else {
            // Without a Stripe client, only code 9999 with RESULT_OK continues the flow. The 1111
            // case and every other combination end the same way, by dismissing the sheet.
            if (requestCode == 9999 && resultCode == Activity.RESULT_OK)
                viewModel.onActivityResultVerification()
            // 1111 is the error result code returned by the verification screens
            else if (requestCode == 9999 && resultCode == 1111)
                dismiss()

            else dismiss()
        }
    }

    /**
     * Opens the failure screen with no extras; callers dismiss the sheet themselves afterwards.
     */
    private fun startFailureResultActivity() {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        startActivity(intent)
    }


    /**
     * Public entry point for code outside the sheet to close it.
     */
    fun onFinish() {
        dismiss()
    }
}
