/*
 * Collects two confirmations before a payment URL is requested: a SafetyNet reCAPTCHA check and a
 * ticked conditions checkbox, and enables and restyles the continue button only when both hold.
 * Continue asks the PaymentViewModel, chosen by the Koin qualifier paymentMethodType, for a URL.
 * The view model answers through LiveData events that toggle a progress bar, open
 * WebViewPaymentActivity with the URL, send errors to FailureResultActivity, or send internal
 * status 2 to SuccessPaymentActivity. The web view returns under request code 9999, and RESULT_OK
 * is passed back to this activity's caller. urlConditions must be set on the MelrivoPay singleton
 * before this screen starts.
 */
package com.melrivo.payment.ui.activities

import com.melrivo.payment.R

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.airbnb.paris.extensions.style
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task
import com.melrivo.payment.DrawableResources
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.ViewIds
import com.melrivo.payment.databinding.ReCaptchaBinding
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.PaymentViewModel
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import java.util.Locale

internal class ReCaptchaActivity : AppCompatActivity(), MelrivoPay.KoinAware {

    lateinit var binding: ReCaptchaBinding
    /**
     * True once reCAPTCHA succeeds here, or on start when the singleton's isVerified is non-null;
     * it is one half of the condition that enables continue.
     */
    private var verified: Boolean = false
    lateinit var backIcon: ImageView
    lateinit var imgCheck: ImageView

    /**
     * The qualifier is read from the singleton when the delegate resolves, so paymentMethodType
     * selects which PaymentViewModel binding Koin supplies.
     */
    private val viewModel: PaymentViewModel by viewModel(
        qualifier = named(MelrivoPay.getInstance().paymentMethodType)
    )

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ReCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stops start-up with an exception when no conditions URL is configured, since
        // onHelpClicked parses it.
        if (MelrivoPay.getInstance().urlConditions == null) {
            throw Exception("Please 'MelrivoPay.getInstance().urlConditions' to set your URL")
        }
        // The button starts disabled; the block below enables it only for a session that is
        // already verified.
        disableContinueButton()

        // A non-null isVerified skips the reCAPTCHA step and ticks the checkbox, so continue is
        // ready at once; the checkbox is ticked before its change listener is attached further
        // down, so this does not run updateContinueButton.
        if (MelrivoPay.getInstance().isVerified != null) {
            verified = true
            binding.checkBox.isChecked = true
            enableContinueButton()
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding.txtConditions.text =
            HtmlCompat.fromHtml(
                getString(StringResourceIds.accept_conditions),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        binding.txtConditionsRecaptcha.setOnClickListener(onTermsClicked)

        binding.txtConfidentialityRecaptcha.setOnClickListener(onPrivacyClicked)

        // True means a request is running, and the progress bar takes the place of the continue
        // button; false restores the button.
        viewModel.mutableFlag.observe(this, EventObserver { enabled: Boolean ->
            if (enabled) {
                binding.progressBar.setVisible()
                binding.btnContinue.setInvisible()
            } else {
                binding.progressBar.setGone()
                binding.btnContinue.setVisible()
            }
        })

        // The event value is the payment URL, and the recaptcha flag goes with it to
        // WebViewPaymentActivity.
        viewModel.message.observe(this, EventObserver {

            val paymentIntent = Intent(
                baseContext,
                WebViewPaymentActivity::class.java
            ).apply {
                putExtra("payment_url", it)
                putExtra("recaptcha", true)
            }
            // Request code checked in onActivityResult
            startActivityForResult(paymentIntent, 9999)

        })

        // An empty message from the error mapper is replaced by the generic error_message string;
        // errors without goToFailureScreen are dropped here with no change to the UI.
        viewModel.mutableErrors.observe(this, EventObserver { errorMapper: ErrorHandler ->

            val errorMessage =
                if (errorMapper.getMessage(applicationContext) == "") getString(StringResourceIds.error_message) else errorMapper.getMessage(
                    applicationContext
                )


            if (errorMapper.goToFailureScreen) {
                // Inside run, this is the Intent, so startActivity receives it while finish
                // resolves to the activity and closes this screen.
                Intent(this, FailureResultActivity::class.java).run {
                    putExtra("message_key", errorMessage)
                    startActivity(this)
                    finish()
                }
            }
        })

        // Any internalStatus other than 2, including null, leaves intent null, so the let below
        // does nothing and the screen stays.
        viewModel.mutableStatus.observe(this, EventObserver { statusResponse: StatusResponse ->
            var intent: Intent? = null
            // Internal status 2 means the payment succeeded
            if (statusResponse.internalStatus?.toInt() == 2) {
                intent = Intent(this, SuccessPaymentActivity::class.java)
                // Copies the status fields into a parcelable for the success screen; currency,
                // phone and logo use safe calls, so a missing currency or infos object gives null
                // fields rather than a crash.
                intent.putExtra(
                    "status_response_key", SuccessScreenData(
                        amount = statusResponse.amount,
                        currencyCode = statusResponse.currency?.code,
                        paymentOrderId = statusResponse.paymentOrderId,
                        approvalCode = statusResponse.approvalCode,
                        microServiceTransactionID = statusResponse.microServiceTransactionId,
                        lastUpdate = statusResponse.lastUpdate,
                        phoneNumber = statusResponse.infos?.phone,
                        logo = statusResponse.infos?.logo
                    )
                )
            }
            intent?.let {
                startActivity(it)
                finish()
            }
        })

        findViewById<TextView>(ViewIds.toolbarTitle).text = MelrivoPay.getInstance().paymentChannel

        imgCheck = findViewById(ViewIds.imgCheck)

        backIcon = findViewById(ViewIds.toolbar_left_button_icn)

        backIcon.setImageResource(DrawableResources.navigation_icn_back)

        backIcon.setOnClickListener(onBackClicked)

        binding.txtConditions.setOnClickListener(onHelpClicked)

        binding.checkBox.setOnCheckedChangeListener(::onCheckedChanged)

        binding.checkboxCard.setOnClickListener(onVerifyClicked)

        binding.btnContinue.setOnClickListener(onContinueClicked)

    }

    /**
     * Appends Locale.getDefault() as the hl query value, so a default locale en_US gives hl=en_US.
     */
    private val onTermsClicked: (view: View) -> Unit = {

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/terms?hl=" + Locale.getDefault())))

    }

    private val onPrivacyClicked: (view: View) -> Unit = {

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/privacy?hl=" + Locale.getDefault())))

    }

    /**
     * The toolbar back icon always reports a cancellation, while the system back press checks
     * paymentInProgress first.
     */
    private val onBackClicked: (view: View) -> Unit = {

        MelrivoPay.getInstance().notifyPaymentCanceled()
        finish()

    }

    private val onHelpClicked: (view: View) -> Unit = {

        Intent(
            Intent.ACTION_VIEW
        ).apply {
            data = Uri.parse(MelrivoPay.getInstance().urlConditions)
            startActivity(this)
        }

    }

    /**
     * Ignores its arguments and checks both conditions again, so unticking the box disables
     * continue.
     */
    private fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        updateContinueButton()
    }

    /**
     * reCaptchaKey must be set on the singleton, or the !! throws. On success the check icon
     * replaces the checkbox card, so the card can no longer be clicked; failures are only printed
     * and leave verified false.
     */
    private val onVerifyClicked: (activity: View) -> Unit = {

        val safetyNetClient = SafetyNet.getClient(this)

        val task: Task<SafetyNetApi.RecaptchaTokenResponse> = safetyNetClient.verifyWithRecaptcha(MelrivoPay.getInstance().reCaptchaKey!!)

        task.addOnSuccessListener {
            verified = true
            imgCheck.setVisible()
            binding.checkboxCard.setInvisible()
            updateContinueButton()
        }
            .addOnFailureListener(::logError)

    }

    private fun logError(it: Exception) {

        println(it.localizedMessage)

    }

    /**
     * Both conditions are checked again here, and topUpInProgress is set on the singleton before
     * requestURL runs.
     */
    @SuppressLint("CheckResult")
    private val onContinueClicked: (view: View) -> Unit = {

        if (verified && binding.checkBox.isChecked) {
            MelrivoPay.getInstance().topUpInProgress = true
            viewModel.requestURL()
        }

    }


    override fun onBackPressed() {

        // Reports cancellation only when no payment is under way; FailureResultActivity sets
        // paymentInProgress to true.
        if (MelrivoPay.getInstance().paymentInProgress.not()) {
            MelrivoPay.getInstance().notifyPaymentCanceled()
        }
        super.onBackPressed()

    }

    /**
     * Enabled state and style change together, so the button looks secondary whenever it cannot be
     * pressed.
     */
    private fun disableContinueButton() {
        binding.btnContinue.isEnabled = false
        binding.btnContinue.style(R.style.secondary_button_style)
    }

    private fun enableContinueButton() {
        binding.btnContinue.isEnabled = true
        binding.btnContinue.style(R.style.brand_button_style)
    }

    private fun updateContinueButton() {
        if (verified && binding.checkBox.isChecked) {
            enableContinueButton()
        } else {
            disableContinueButton()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        // 9999 matches the code used to start WebViewPaymentActivity; on RESULT_OK the success is
        // passed up and this screen closes, while any other result keeps it open for another
        // attempt.
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
