/*
 * Lets the user type a card number into a bottom sheet, formats it as they type and submits it
 * through the EPayModeViewModel it shares with the host activity. A text watcher regroups the
 * digits, sets the valid flag and restyles the proceed button, and the submit click only sends the
 * number when that flag is set. The outcome comes back through the view model's LiveData streams,
 * which observeState turns into a success screen, a clear-data dialog or a failure screen, each
 * followed by dismissing the sheet. A separate errors stream can also dismiss the sheet or open
 * the failure screen.
 */
package com.melrivo.payment.ui.fragments.bottomsheets

import com.melrivo.payment.extentions.localizedString
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.KoinAware
import com.melrivo.payment.databinding.CardInputBottomSheetBinding
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.models.FailureScreenData
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.fragments.dialogs.ClearDataDialogFragment
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * CardInputBottomSheet where the user enters a card number and submits the payment.
 */
internal class CardInputBottomSheet : BaseBottomSheetDialogFragment(), KoinAware {

    /**
     * Written only by setValid from the text watcher and read by onSubmitClick, so it always
     * matches the last edit of the card field.
     */
    private var valid: Boolean = false

    private var _binding: CardInputBottomSheetBinding? = null

    /**
     * Only usable between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this sheet shares the same view model instance and its
     * LiveData with the activity's other screens.
     */
    private val viewModel: EPayModeViewModel by activityViewModel()

    override fun getTheme(): Int = R.style.BottomSheetDialogWithKeyboard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CardInputBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeState()
    }

    override fun shouldExpand(): Boolean = false

    override fun getPeekHeight(): Int = 0

    private val maxDigits = 16

    private fun setupListeners() {
        binding.editTextBankCardNumber.addTextChangedListener(object :
            TextWatcher {
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // setText below fires this callback again; the flag makes that nested call return
                // at once instead of reformatting in a loop.
                if (isFormatting) return
                isFormatting = true

                // Spaces from the last pass are stripped first, so grouping always starts from the
                // bare characters.
                val input = s.toString().replace("\\s".toRegex(), "")
                // Group the characters in blocks of four separated by a space
                val formatted = buildString {
                    input.forEachIndexed { index, char ->
                        append(char)
                        // For "12345678" a space follows index 3 (4 != 8) but not index 7 (8 ==
                        // length), giving "1234 5678" with no trailing space.
                        if ((index + 1) % 4 == 0 && index + 1 != input.length) append(" ")
                    }
                }

                // Validity and the button style below both count digits only, so
                // "123456789012345a" leaves the button off while valid stays false.
                val digitsCount = input.count { it.isDigit() }
                // Only exactly 16 digits counts: 15 or 17 digits both leave the flag false and the
                // button in its secondary style.
                setValid(digitsCount == maxDigits)

                if (digitsCount == maxDigits)
                    updateButtonStyle(true)
                else
                    updateButtonStyle(false)

                binding.editTextBankCardNumber.setText(formatted)
                // Replacing the text resets the cursor, so it is moved to the end to keep typing
                // in place.
                binding.editTextBankCardNumber.setSelection(binding.editTextBankCardNumber.text?.length ?: 0)

                isFormatting = false
            }
        })

        binding.buttonProceed.setOnClickListener {
            onSubmitClick(it)
        }
        binding.imageViewAbout.setOnClickListener { onInfoClick(it) }
        binding.imageViewClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * The field holds the spaced form, so spaces are removed again before sending; with valid
     * false the click does nothing.
     */
    private fun onSubmitClick(view: View) {
        val input = binding.editTextBankCardNumber.text.toString()
        val cardNumber = input.replace("\\s".toRegex(), "")
        if (valid) {
            submitPayment(cardNumber, binding.checkBoxSaveData.isChecked)
        }
    }

    private fun onInfoClick(view: View) {
        showGiftCardInfo()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun observeState() {
        viewModel.detailsStateLive.observe(viewLifecycleOwner, EventObserver { response ->
            if (response.status) when (response.statusCode.toInt()) {
                CodeStatus.SUCCESSFULLY.code -> {
                    // Only the SUCCESSFULLY code marks the amount as reserved before the success
                    // screen is opened.
                    MelrivoPay.getInstance().markAmountReserved()
                    val intent = Intent(requireContext(), SuccessPaymentActivity::class.java).apply {
                        putExtra(
                            "status_response_key", SuccessScreenData(
                                amount = response.statusResponse!!.amount,
                                currencyCode = response.statusResponse.currency?.code,
                                paymentOrderId = response.statusResponse.paymentOrderId,
                                approvalCode = response.statusResponse.approvalCode,
                                microServiceTransactionID = response.statusResponse.microServiceTransactionId,
                                lastUpdate = response.statusResponse.lastUpdate,
                                phoneNumber = response.statusResponse.infos?.phone,
                                logo = response.statusResponse.infos?.logo
                            )
                        )
                    }
                    startActivity(intent)
                    dismiss()
                }

                CodeStatus.RESERVATION_SUCCESSFUL.code -> {
                    // Show the ClearDataDialogFragment as a dialog
                    val dialogFragment = ClearDataDialogFragment()
                    // The dialog is placed on the parent's fragment manager so it stays up after
                    // this sheet is dismissed on the next line.
                    dialogFragment.show(
                        parentFragmentManager,
                        "DIALOG"
                    ) // Use parentFragmentManager to show the dialog
                    dismiss()
                }

                else -> {
                    // Any status code other than the two above ends on the failure screen,
                    // carrying the translated message and the remote status code.
                    val intent =
                        Intent(requireContext(), FailureResultActivity::class.java).apply {
                            putExtra(
                                "status_response_key",
                                FailureScreenData(
                                    statusResponseMessage = response.statusResponse?.translatedMessage?.localizedString(),
                                    remoteStatusCode = response.statusResponse?.remoteStatusCode
                                )
                            )
                        }
                    startActivity(intent)
                    dismiss()
                }
            }
            else {
                val intent = Intent(requireContext(), FailureResultActivity::class.java).apply {
                    putExtra(
                        "status_response_key", FailureScreenData(
                            statusResponseMessage = response.statusResponse?.translatedMessage?.localizedString(),
                            remoteStatusCode = response.statusResponse?.remoteStatusCode

                        )
                    )
                }
                startActivity(intent)
                dismiss()
            }


        })

        // A true value shows the progress bar and a false one hides it.
        viewModel.enabled.observe(viewLifecycleOwner) { show ->
            if (show) binding.progressBarPaymentSelection.setVisible()
            else binding.progressBarPaymentSelection.setGone()

        }

        viewModel.errors.observe(viewLifecycleOwner, EventObserver { error ->
            val resolvedMessage = error.getMessage(requireContext())
            // An empty resolved message is replaced by the generic error string.
            val errorMessage = if (resolvedMessage == "") getString(R.string.error_message) else error.getMessage(requireContext())
            if (error.isDismissible) dismiss()

            // This screen gets the plain message under "message_key", unlike the status branches,
            // which send a FailureScreenData under "status_response_key".
            if (error.goToFailureScreen) {
                val intentToFailureScreen =
                    Intent(requireContext(), FailureResultActivity::class.java).apply {
                        putExtra("message_key", errorMessage)
                    }
                startActivity(intentToFailureScreen)
                dismiss()
            }
        })
    }

    /**
     * hold comes from the save-data checkbox; the result arrives later on detailsStateLive, which
     * observeState handles.
     */
    private fun submitPayment(cardNumber: String, hold: Boolean) {
        viewModel.submitCardPayment(cardNumber, hold)

    }

    /**
     * The button is never disabled here; only its text color and background change, and submission
     * is gated by valid instead.
     */
    private fun updateButtonStyle(isEnabled: Boolean) {
        if (isEnabled) {
            binding.buttonProceed.setTextColor(
                binding.buttonProceed.resources.getColor(
                    R.color.just_white
                )
            )
            binding.buttonProceed.setBackgroundResource(R.drawable.brand_button_selector)
        } else {
            binding.buttonProceed.setTextColor(
                binding.buttonProceed.resources.getColor(
                    R.color.tint_600
                )
            )
            binding.buttonProceed.setBackgroundResource(R.drawable.secondary_button_selector)
        }
    }

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

    private fun showGiftCardInfo() {
        val dialog = Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_gift_card_about)
            window?.setGravity(Gravity.BOTTOM)
        }

        // The dialog spans the full width, wraps its content's height and sits at the bottom of
        // the screen.
        val layoutParams = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }

        dialog.window?.attributes = layoutParams
        dialog.show()

    }
}
