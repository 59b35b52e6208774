/*
 * A bottom sheet that collects an email address and asks PaymentViewModel to send a receipt to it.
 * The view model comes from Koin, using a qualifier taken from the current payment method type.
 * Each edit re-checks the trimmed text against Android's email pattern and restyles and enables or
 * disables the send button. The view model's ready flag swaps the button for a progress bar. A
 * result event hides the keyboard and replaces the form with a confirmation. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.melrivo.payment.ui.fragments

import com.melrivo.payment.R

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.airbnb.paris.extensions.style
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.MelrivoPay.KoinAware
import com.melrivo.payment.databinding.BottomSheetPaymentReceiptBinding
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.PaymentViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class EmailReceiptFragment : BaseBottomSheetDialogFragment(), KoinAware {
    /**
     * Delegated and resolved on first access, so paymentMethodType is read at that moment, not
     * when the fragment is constructed.
     */
    private val viewModel: PaymentViewModel by viewModel(
        qualifier = named(MelrivoPay.instance.paymentMethodType)
    )

    override fun shouldExpand(): Boolean = false
    override fun getPeekHeight(): Int = 0

    private var _binding: BottomSheetPaymentReceiptBinding? = null
    /**
     * Throws if used outside the view's lifetime; delayed callbacks must read _binding instead.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.BottomSheetDialogWithKeyboard

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPaymentReceiptBinding.inflate(inflater, container, false)
        // Scroll to the bottom whenever the keyboard is shown or hidden
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(), viewLifecycleOwner, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Waits 200 ms after each keyboard change before scrolling, so the scroll runs
                    // after the window has had time to resize. The runnable uses the nullable
                    // _binding because the view may be destroyed before it fires.
                    binding.scrollView.postDelayed(
                        {
                            _binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                        }, 200
                    )
                }
            }
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True makes the button invisible, so it keeps its space, and shows the progress bar.
        // False brings the button back and removes the bar from the layout.
        viewModel.ready.observe(viewLifecycleOwner) { ready ->
                if (ready) {
                    binding.sendReceiptButton.setInvisible()
                    binding.progressBar.setVisible()
                } else {
                    binding.sendReceiptButton.setVisible()
                    binding.progressBar.setGone()
                }
            }

        // The keyboard is hidden first. Then the title changes to the sent message, and the input
        // and button are replaced by the check layout.
        viewModel.result.observe(viewLifecycleOwner, EventObserver {
                hideKeyboard()
                binding.receiptTitle.text = getString(StringResourceIds.email_sent)
                binding.sendReceiptButton.setGone()
                binding.emailLayout.setGone()
                binding.checkLayout.setVisible()
            }
        )

        binding.emailLayout.isErrorEnabled = true
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val str = binding.emailEditText.text.toString().trim()
                binding.sendReceiptButton.apply {
                    val enable: Boolean
                    if (str.isValidEmail()) {
                        style(R.style.brand_button_style)
                        // Passing the current typeface keeps the font family and changes only the
                        // weight.
                        setTypeface(typeface, Typeface.BOLD)
                        enable = true
                    } else {
                        style(R.style.secondary_button_style)
                        setTypeface(typeface, Typeface.NORMAL)
                        enable = false
                    }
                    isEnabled = enable
                }
            }
        })
        binding.sendReceiptButton.setOnClickListener {
            // Sends the same trimmed text that the watcher validated.
            viewModel.sendEmailForReceipt(binding.emailEditText.text.toString().trim())
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * An empty string returns false before the pattern is consulted.
     */
    fun String.isValidEmail(): Boolean =
        !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

    private fun hideKeyboard() {
        // view is null once the view is destroyed, and then nothing is done.
        view?.let {
            val inputMethodManager =
                it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
