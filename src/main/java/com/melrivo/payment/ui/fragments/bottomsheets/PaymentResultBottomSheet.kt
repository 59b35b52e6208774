/*
 * Hosts a payment-in-progress bottom sheet and routes each stage of a wallet top-up to the next
 * screen. When the view is created, the fragment chooses one of several starting requests from
 * flags set by the caller and from the current payment session in MelrivoPay. It then reacts to
 * events from the activity-scoped WalletModeViewModel. Depending on the event, it opens a web
 * payment page, a reCaptcha screen, a Stripe 3-D Secure challenge, or a success or failure
 * activity. Results from the launched screens return through onActivityResult and either feed back
 * into the view model or close the sheet.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.BottomSheetVerificationBinding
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PaymentResultBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {
    /**
     * The owner is the host activity, so this sheet and that activity share one view model
     * instance and its pending events.
     */
    private val viewModel: WalletModeViewModel by viewModel(
        ownerProducer = { requireActivity() }
    )

    /**
     * This is only non-null between onCreateView and onDestroyView, so the non-null accesses below
     * are only valid in that window.
     */
    private var binding: BottomSheetVerificationBinding? = null

    /**
     * Both flags are read only in onViewCreated, so their setters must run before the sheet's view
     * is created. hasPendingRequest wins when both are true.
     */
    private var hasPendingRequest = false
    private var requiresPaymentCheck = false
    /**
     * This is set only by handle3DSecureAuth, which makes it the switch for how onActivityResult
     * reads results.
     */
    private lateinit var stripe: Stripe
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Once Stripe has been created, every later result, including request code 9999, is passed
        // to Stripe, and the branches below are not reached.
        if (::stripe.isInitialized) {
            stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    // outcome codes: 1 succeeded, 2 failed, 3 canceled, 4 timed out
                    when (result.outcome) {
                        1 -> {
                            println(result.intent.toString())
                            // The sheet stays open here and waits for the view model's next
                            // paymentResult or checkoutResponse event.
                            viewModel.on3DSecureAuthCompleted(result)
                        }
                        2 -> {
                            openFailureScreen()
                            dismiss()
                        }
                        3 -> {
                            // A cancellation is reported to MelrivoPay and opens no failure screen.
                            MelrivoPay.getInstance().notifyPaymentCanceled()
                            dismiss()
                        }
                        4 -> {
                            openFailureScreen()
                            dismiss()
                        }
                    }
                }

                override fun onError(e: Exception) {
                    e.printStackTrace()
                    // Unlike the error observer, this opens the failure screen with no message
                    // extra.
                    val intent = Intent(requireContext(), FailureResultActivity::class.java)
                    startActivity(intent)
                    dismiss()
                }
            })
        }
        else if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            viewModel.finishAndCheckStatus()
        } else if (requestCode == 9999 && resultCode == 1111) {
            dismiss()
        } else {
            dismiss()
        }
    }

    override fun shouldExpand(): Boolean = false

    override fun getPeekHeight(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = BottomSheetVerificationBinding.inflate(inflater, container, false)

        return binding!!.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.verificationTitle.text = arguments?.getString("bottomSheetTitle")
        binding!!.verificationMessage.text = arguments?.getString("bottomSheetMessage")

        // A pending request skips the payment-method logic entirely and only asks for the indirect
        // transaction's status.
        if (hasPendingRequest) {
            viewModel.checkStatusIndirectTransaction()
        } else if (requiresPaymentCheck) {
            val paymentCode = MelrivoPay.getInstance().paymentSession?.paymentMethodCode
            // For SATIM, reCaptcha runs first unless a top-up is already in progress. Its
            // RESULT_OK later leads to finishAndCheckStatus.
            if (paymentCode == "SATIM") {
                if (!MelrivoPay.getInstance().topUpInProgress) {
                    openReCaptcha()
                } else {
                    viewModel.requestURL()
                }
            } else if (paymentCode == "PEACH") {
                // For PEACH, a missing or empty paymentMethodID means a checkout URL must be
                // requested. Otherwise the transaction already exists and only its status is
                // checked.
                if (MelrivoPay.getInstance().paymentSession
                        ?.paymentMethodID.isNullOrEmpty()
                ) {
                    viewModel.requestURL()
                } else {
                    viewModel.checkStatusIndirectTransaction()
                }
            } else {
                viewModel.requestURL()
            }

        }
        observeViewModel()
    }
    fun dismissSheet() {
        dismiss()
    }
    fun setHasPendingRequest(value: Boolean) {
        hasPendingRequest = value
    }
    fun setRequiresPaymentCheck(value: Boolean) {
        requiresPaymentCheck = value
    }
    fun openFailureScreen() {
        val intent = Intent(requireContext(), FailureResultActivity::class.java)
        startActivity(intent)
    }
    fun openReCaptcha() {
        val intent = Intent(requireContext(), ReCaptchaActivity::class.java)
        // The result goes to this fragment's onActivityResult with request code 9999.
        requireActivity().startActivityFromFragment(this, intent, 9999)
    }

    private fun handle3DSecureAuth(
        publishableKey: String,
        clientSecret: String
    ) {
        Timber.d("handle3DSecureAuth")
        // Creating the Stripe instance here is what switches onActivityResult over to Stripe
        // result handling.
        stripe = Stripe(requireContext(), publishableKey)
        requireActivity().runOnUiThread {
            // Passing the fragment as host makes the challenge result come back to this fragment's
            // onActivityResult.
            stripe.handleNextActionForPayment(this, clientSecret)
        }

    }
    private fun observeViewModel() {
        viewModel.errors.observe(viewLifecycleOwner, EventObserver { messageData ->
            val errorMsg = when {
                // A message that resolves to an empty string is replaced with the generic error
                // text from StringResourceIds.
                messageData.getMessage(requireContext()).isEmpty() ->
                    getString(StringResourceIds.error_message)

                else ->
                    messageData.getMessage(requireContext())
            }

            // A dismissible error closes the sheet even when no failure screen follows. An error
            // that is neither dismissible nor marked for the failure screen leaves the sheet open.
            if (messageData.isDismissible) dismiss()
            if (messageData.goToFailureScreen) {
                val intent = Intent(
                    requireContext(),
                    FailureResultActivity::class.java
                )
                intent.putExtra("message_key", errorMsg)
                startActivity(intent)
                dismiss()
            }
        })

        // message, errorText and subtitle each carry a redirect URL. They differ only in the extra
        // key handed to WebViewPaymentActivity and in whether back_before_payment is set.
        viewModel.message.observe(viewLifecycleOwner, EventObserver { redirectUrl ->
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("payment_url", redirectUrl)
            intent.putExtra("back_before_payment", true)
            // The sheet stays open so it can receive the web page's result under request code
            // 9999.
            startActivityForResult(intent, 9999)

        })
        viewModel.errorText.observe(viewLifecycleOwner, EventObserver { redirectUrl ->
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("peach_checkout_id_url", redirectUrl)
            startActivityForResult(intent, 9999)
        })

        viewModel.subtitle.observe(viewLifecycleOwner, EventObserver { redirectUrl ->
            val intent = Intent(requireContext(), WebViewPaymentActivity::class.java)
            intent.putExtra("wave_url", redirectUrl)
            intent.putExtra("back_before_payment", true)
            startActivityForResult(intent, 9999)
        })

        viewModel.paymentResult.observe(viewLifecycleOwner, EventObserver { statusData ->
            val intent: Intent?
            if (statusData.status == TopUpStatus.SUCCEED.value) {
                // The reference shown on the success screen prefers authCode, then approvalCode,
                // and otherwise falls back to an empty string.
                val generatedRef = statusData.metaData.authCode
                    ?: statusData.metaData.approvalCode ?: ""
                intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                intent.putExtra(
                    "status_response_key", SuccessScreenData(
                        amount = statusData.amount,
                        currencyCode = statusData.balance.currency,
                        paymentOrderId = statusData.metaData.orderId,
                        approvalCode = generatedRef,
                        microServiceTransactionID = statusData.id,
                        lastUpdate = statusData.updatedAt
                    )
                )
            } else {
                intent = Intent(requireContext(), FailureResultActivity::class.java)
                // On any non-success status, the raw status value itself is passed as the failure
                // message.
                intent.putExtra("message_key", statusData.status)
            }
            startActivity(intent)
            dismiss()
        })

        viewModel.checkoutResponse.observe(viewLifecycleOwner, EventObserver { topUpResponse ->

            val intent: Intent?
            when (topUpResponse.cardTopupData?.remoteStatusCode) {

                CodeStatus.SUCCESSFULLY.code -> {
                    // The reservation is recorded in MelrivoPay before the success screen is
                    // built.
                    MelrivoPay.getInstance().markAmountReserved()
                    intent = Intent(requireContext(), SuccessPaymentActivity::class.java)
                    // The non-null assertion holds here because remoteStatusCode could only match
                    // via a non-null cardTopupData.
                    val cardTopupData = topUpResponse.cardTopupData!!
                    val generatedRef = cardTopupData.authCode
                        ?: cardTopupData.approvalCode ?: ""

                    intent.putExtra(
                        "status_response_key",
                        SuccessScreenData(
                            amount = cardTopupData.amount,
                            currencyCode = cardTopupData.currency.code,
                            paymentOrderId = cardTopupData.paymentOrderId,
                            approvalCode = generatedRef,
                            microServiceTransactionID = cardTopupData.microServiceTransactionId,
                            lastUpdate = cardTopupData.lastUpdate
                        )
                    )
                    dismiss()
                }

                CodeStatus.REQUIRE_AUTH.code -> {
                    // The sheet is made non-cancelable so the user cannot close it while the 3-D
                    // Secure challenge is pending.
                    setCancelable(false)
                    val publishableKey = topUpResponse.publishableKey
                    val clientSecret = topUpResponse.clientSecretKey

                    // If either key is missing, no challenge starts, no screen opens, and the
                    // sheet stays open and non-cancelable.
                    if (publishableKey != null && clientSecret != null) {
                        handle3DSecureAuth(
                            publishableKey =
                            publishableKey,
                            clientSecret = clientSecret
                        )
                    }

                    // A null intent skips the shared launch below, keeping the sheet open for the
                    // Stripe result.
                    intent = null
                }

                else -> {
                    intent = Intent(requireContext(), FailureResultActivity::class.java)
                    intent.putExtra(
                        "status_response_key", FailureScreenData(
                            statusResponseMessage = getString(StringResourceIds.error_message),
                            remoteStatusCode = topUpResponse.cardTopupData?.remoteStatusCode.toString()
                        )
                    )
                    dismiss()
                }
            }

            // This is the shared exit for the success and failure branches: the prepared screen is
            // opened and the sheet is closed.
            intent?.let {
                startActivity(it)
                dismiss()
            }
        })
    }

    companion object

}
