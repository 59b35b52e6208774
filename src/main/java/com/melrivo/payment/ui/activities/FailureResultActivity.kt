/*
 * Shows the failure screen of a payment flow and offers ways out of it: dialing the merchant
 * contact, reopening the top-up or payment sheet, or closing. onCreate takes the error text from
 * one of two intent extras, falls back to a generic resource string, and marks the payment as in
 * progress on the shared MelrivoPay singleton. Leaving by the close button or by back reports a
 * delayed payment failure first. A reservation result observed from the singleton closes the
 * screen once amountReserved is set, and clears that flag.
 */
package com.melrivo.payment.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.ViewIds
import com.melrivo.payment.databinding.FailureResultBinding
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.utils.EventObserver
import com.melrivo.uicommon.extentions.setGone

internal class FailureResultActivity : AppCompatActivity(), MelrivoPay.KoinAware {

    private lateinit var binding: FailureResultBinding

    /**
     * Builds a tel: URI from merchantName, the same value shown in txtPhoneSupport, and opens the
     * dialer with it; ACTION_DIAL only pre-fills the number, so no call permission is needed.
     */
    private val onCallClicked: (view: View) -> Unit = {

        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:" + MelrivoPay.getInstance().merchantName)
        startActivity(dialIntent)
    }
    private val onRetryClicked: (view: View) -> Unit = {
        MelrivoPay.getInstance()
            .showTopUpSheetAfterDelay(supportFragmentManager)
    }
    private val onSupportClicked: (view: View) -> Unit = {

        MelrivoPay.getInstance().showPaymentSheetAfterDelay(supportFragmentManager)
    }
    /**
     * The failure is reported before finish, so the caller is told even though this screen goes
     * away.
     */
    private val onCloseClicked: (view: View) -> Unit = {
        MelrivoPay.getInstance().notifyPaymentFailedDelayed()
        finish()
    }

    override fun onBackPressed() {
        MelrivoPay.getInstance().notifyPaymentFailedDelayed()
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FailureResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set on entry; ReCaptchaActivity reads this flag on back press to decide whether to
        // report a cancellation.
        MelrivoPay.getInstance().paymentInProgress = true

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        findViewById<TextView>(ViewIds.toolbarTitle).text =
            MelrivoPay.getInstance().paymentChannel

        val failureScreenData: FailureScreenData? =
            intent.getParcelableExtra("status_response_key")

        val messageKey = intent.getStringExtra("message_key")

        binding.imgSupport.setImageDrawable(MelrivoPay.getInstance().logo)

        // A parcelled FailureScreenData wins and shows both message and code; otherwise a plain
        // message_key string is shown without a code; with neither, the generic error_message
        // string is used.
        if (failureScreenData != null) {
            binding.txtErrorMessage.text = failureScreenData.statusResponseMessage
            // Appends to the label text already in the layout, so a label X with remoteStatusCode
            // 500 reads "X : 500".
            binding.txtErrorCode.text =
                binding.txtErrorCode.text.toString() + " : " + failureScreenData.remoteStatusCode.toString()
        } else if (messageKey != null) {
            binding.txtErrorCode.setGone()
            binding.txtErrorMessage.text = messageKey
        } else {
            binding.txtErrorCode.setGone()
            binding.txtErrorMessage.text = resources.getString(StringResourceIds.error_message)
        }

        binding.txtPhoneSupport.text = MelrivoPay.getInstance().merchantName

        binding.txtPhoneSupport.setOnClickListener(onCallClicked)

        // Each button gets the handler named for a different action: btnCancel reopens the top-up
        // sheet, btnRetry the payment sheet, and btnUpdatePaymentMethod reports failure and
        // closes.
        binding.btnCancel.setOnClickListener(onRetryClicked)

        binding.btnRetry.setOnClickListener(onSupportClicked)

        binding.btnUpdatePaymentMethod.setOnClickListener(onCloseClicked)

        // The event content is ignored; only the amountReserved flag decides whether to close, and
        // it is reset so a later event does not act on the same value again.
        MelrivoPay.getInstance().reservationResult.observe(this, EventObserver {
            if (MelrivoPay.getInstance().amountReserved) {
                MelrivoPay.getInstance().amountReserved = false
                finish()
            }
        })

    }

}
