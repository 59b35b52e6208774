/*
 * Shows the receipt for a finished payment from a SuccessScreenData extra read under
 * "status_response_key": logo, amount, references, support contact and operation time. It also
 * wires the support, close, email-receipt and PDF buttons. The PDF path runs from the button
 * through showLoadingSheet and viewModel.generatePDFLink. The answer comes back on the view
 * model's text or errors stream, and observeViewModel dismisses the sheet and opens, shares or
 * reports it. Leaving by back or the cancel button calls markAmountReserved first, and onDestroy
 * always calls notifyPaymentCompletedDelayed.
 */
package com.melrivo.payment.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import com.bumptech.glide.Glide
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.ViewIds
import com.melrivo.payment.databinding.SuccessPaymentBinding
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.fragments.EmailReceiptFragment
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentBottomSheetFragment
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.PaymentViewModel
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

internal class SuccessPaymentActivity : AppCompatActivity(), MelrivoPay.KoinAware {
    private lateinit var binding: SuccessPaymentBinding
    /**
     * Koin supplies the view model under a qualifier named by
     * MelrivoPay.instance.paymentMethodType, so a binding for the current method type must be
     * registered before this activity is created.
     */
    private val viewModel: PaymentViewModel by viewModel(
        qualifier = named(MelrivoPay.instance.paymentMethodType),
    )
    /**
     * Kept so the observers can dismiss the wait sheet when a result or error arrives; it stays
     * null until the first PDF request.
     */
    private var loadingSheet: PaymentBottomSheetFragment? = null

    override fun onBackPressed() {
        MelrivoPay.instance.markAmountReserved()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuccessPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        val toolbarTitle = findViewById<TextView>(ViewIds.toolbarTitle)
        toolbarTitle.text = MelrivoPay.instance.paymentCardBy
        val responseData =
            intent.getParcelableExtra<SuccessScreenData>("status_response_key")
        // The elvis fallback sets the library logo only when responseData or its logo is null; a
        // present logo is decoded and handed to Glide instead.
        responseData
            ?.logo
            ?.let {
                // Only this exact PNG data-URI prefix is removed; a logo string without it is
                // decoded whole.
                val imageData = it.removePrefix("data:image/png;base64,")
                android.util.Base64.decode(imageData, android.util.Base64.DEFAULT)
                    .let { it1 ->
                        Glide
                            .with(this)
                            .load(it1)
                            .into(binding.imgSupport)
                    }
            }
            ?: binding.imgSupport.setImageDrawable(MelrivoPay.instance.logo)

        binding.txtAmountStatus.text = "${responseData?.amount} ${responseData?.currencyCode}"

        bindOptionalField(binding.txtTransactionID, binding.textView6, responseData?.paymentOrderId)

        bindOptionalField(binding.txtOperationNumber, binding.textView8, responseData?.microServiceTransactionID)

        bindOptionalField(binding.txtAuthorizationNumber, binding.textView10, responseData?.approvalCode)

        // The same text is what callSupport later dials, so a missing phone number makes the
        // merchant name the dial string.
        binding.txtPhoneSupportMelrivo.text = responseData?.phoneNumber ?: MelrivoPay.instance.merchantName
        // The parser expects a zoneless ISO local time such as "T14:30:00" in the full pattern;
        // the result is reformatted for display with formatter.
        responseData?.lastUpdate?.let {
            val parser = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(TimeZone.getDefault().displayName)
            }
            // hh is 12-hour and "a" adds the marker, so 14:30:00 shows as "02:30:00 PM".
            val formatter = java.text.SimpleDateFormat("yyyy/MM/dd - hh:mm:ss a", java.util.Locale.getDefault())
            binding.txtDateOperation.text = parser.parse(it)?.let { dt -> formatter.format(dt) }
        }

        binding.txtPhoneSupportMelrivo.setOnClickListener { callSupport(this, it) }

        binding.buttonCancel.setOnClickListener { closeOnDone(this, it) }

        binding.fabSendReceipt.setOnClickListener { showReceiptSheet(this, it) }

        binding.fabGeneratePDF.setOnClickListener { generatePdf(this, it) }

        observeViewModel()
    }

    /**
     * The click handlers take the activity explicitly; of them only callSupport reads its view
     * argument.
     */
    companion object {
        fun callSupport(activity: SuccessPaymentActivity, view: View) {
            Intent(Intent.ACTION_DIAL).apply {
                // Casts the clicked view to TextView and dials its text, so this handler must only
                // be attached to a TextView.
                data = Uri.parse("tel:${(view as TextView).text}")
            }.let(activity::startActivity)
        }

        fun closeOnDone(activity: SuccessPaymentActivity, view: View) {
            MelrivoPay.instance.markAmountReserved()
            activity.finish()
        }

        fun showReceiptSheet(activity: SuccessPaymentActivity, view: View) {
            EmailReceiptFragment().let {
                it.show(
                    activity.supportFragmentManager,
                    it.tag,
                )
            }
        }

        fun generatePdf(activity: SuccessPaymentActivity, view: View) {
            activity.apply {
                showLoadingSheet()
                // The link arrives asynchronously on viewModel.text or viewModel.errors, and both
                // observers dismiss the sheet shown just before.
                viewModel.generatePDFLink()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.text.observe(
            this,
            EventObserver<String> { textBase64 ->
                loadingSheet?.dismiss()
                // The event string is opened as a URI. If startActivity throws, for instance
                // because no app handles it, the string is offered as plain text through a share
                // chooser instead.
                try {
                    val url = textBase64
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }.let {
                        startActivity(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ShareCompat.IntentBuilder
                        .from(this)
                        .setType("text/plain")
                        .setChooserTitle("PDF")
                        .setText(textBase64)
                        .startChooser()
                }
            },
        )
        viewModel.errors.observe(
            this,
            EventObserver<ErrorHandler> { error ->
                loadingSheet?.dismiss()
                // The resolved message is shown as a toast.
                error.getMessage(applicationContext)
                    .let {
                        // An empty message from the handler is replaced by the generic
                        // error_message string.
                        if (it == "") {
                            getString(StringResourceIds.error_message)
                        } else {
                            error.getMessage(applicationContext)
                        }
                    }
                    .let { Toast.makeText(this@SuccessPaymentActivity, it, Toast.LENGTH_LONG).show() }
            },
        )
    }

    private fun showLoadingSheet() {
        // A fresh sheet replaces any earlier reference on each request. It cannot be cancelled by
        // the user, so it stays up until an observer dismisses it.
        loadingSheet = PaymentBottomSheetFragment()
        val args = Bundle()
        args.putString("bottomSheetTitle", getString(StringResourceIds.wait))
        loadingSheet!!.arguments = args
        loadingSheet!!.setCancelable(false)
        loadingSheet!!.show(supportFragmentManager, loadingSheet!!.tag)
    }

    override fun onDestroy() {
        // Runs however the activity was left, whether by back, the cancel button or the system.
        MelrivoPay.instance.notifyPaymentCompletedDelayed()
        super.onDestroy()
    }

    /**
     * Puts raw into value and hides both value and its optional label when raw is null or empty;
     * for example, a null approvalCode leaves both authorization views GONE.
     */
    private fun bindOptionalField(
        value: TextView,
        label: TextView?,
        raw: String?,
    ) {
        value.text = raw ?: ""
        val visibility = if (raw.isNullOrEmpty()) View.GONE else View.VISIBLE
        value.visibility = visibility
        label?.visibility = visibility
    }
}
