/*
 * A bottom sheet that takes an email address and sends a receipt to it through a view model shared
 * with the host activity. onCreateView inflates the layout and hooks keyboard changes to a scroll.
 * onViewCreated then wires two observers: one swaps the send button and a progress bar while
 * loading, and one switches the sheet to a sent state when a send result arrives. The send button
 * is enabled only while the trimmed input matches Android's email pattern. Views are looked up by
 * id at each use, not kept in fields.
 */
package com.melrivo.payment.ui.fragments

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
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.airbnb.paris.extensions.style
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.payment.R
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.utils.EventObserver
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class PaymentReceipBottomSheet : BaseBottomSheetDialogFragment(), MelrivoPay.KoinAware {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so this sheet reads the
     * same loading and send state as anything else in that activity using it.
     */
    private val viewModel: EPayModeViewModel by sharedViewModel()

    override fun shouldExpand(): Boolean = false
    override fun getPeekHeight(): Int = 0

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithKeyboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each loading change toggles the button and the progress bar, so the button can't be
        // tapped again while a request is running.
        viewModel.loadingIndirect.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<Button>(R.id.btnSendReceipt).setInvisible()
                requireView().findViewById<ProgressBar>(R.id.progressSendReceipt).setVisible()
            } else {
                requireView().findViewById<Button>(R.id.btnSendReceipt).setVisible()
                requireView().findViewById<ProgressBar>(R.id.progressSendReceipt).setGone()
            }
        }
        // Nothing in this sheet reverses these changes, so once a send result arrives the sheet
        // stays in its sent state until it is dismissed.
        viewModel.sendReceiptEvent.observe(viewLifecycleOwner, EventObserver<BasicResponse> {
            closeTheKeyboard()
            requireView().findViewById<TextView>(R.id.txtTitleSendReceipt).text =
                getString(R.string.email_sent)
            requireView().findViewById<Button>(R.id.btnSendReceipt).setGone()
            requireView().findViewById<TextInputLayout>(R.id.emailTil).setGone()
            requireView().findViewById<ConstraintLayout>(R.id.viewCheck).setVisible()
        })

        requireView().findViewById<TextInputLayout>(R.id.emailTil).isErrorEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.editEmail)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable) {
                    val email = requireView().findViewById<TextInputEditText>(R.id.editEmail)
                        .text.toString().trim()
                    if (isEmailValid(email)) {
                        requireView().findViewById<Button>(R.id.btnSendReceipt).apply {
                            // The style is applied before setTypeface so that the bold or normal
                            // weight set next overrides any typeface the style brings.
                            style(R.style.dark_button_style)
                            setTypeface(typeface, Typeface.BOLD)
                            isEnabled = true
                        }
                    } else {
                        requireView().findViewById<Button>(R.id.btnSendReceipt).apply {
                            style(R.style.secondary_button_style)
                            setTypeface(typeface, Typeface.NORMAL)
                            isEnabled = false
                        }
                    }
                }

            }
            )


        // The address is trimmed here the same way as in validation, so the value sent is the one
        // that enabled the button.
        requireView().findViewById<Button>(R.id.btnSendReceipt).setOnClickListener {
            val email = requireView().findViewById<TextInputEditText>(R.id.editEmail).text.toString()
                .trim()
            viewModel.sendEmailForReceipt(email)
        }

        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            dismiss()
        }
    }

    /**
     * This goes through the nullable view, so it does nothing if the view is already gone. The
     * flags value 0 hides the keyboard with no conditions.
     */
    private fun closeTheKeyboard() {
        view?.apply {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * The isEmpty check returns false for an empty string before the pattern is tried.
     */
    fun isEmailValid(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email)
            .matches()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_payment_receipe, container, false)
        // Scroll the sheet to the bottom whenever the keyboard opens or closes
        KeyboardVisibilityEvent.setEventListener(requireActivity(),
            viewLifecycleOwner, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    requireView().findViewById<NestedScrollView>(R.id.sendEmailNestedScroll).apply {
                        // The scroll is posted with a 200 ms delay instead of running inside the
                        // callback, so it runs after the keyboard change has had time to resize
                        // the layout.
                        postDelayed(Runnable {
                            fullScroll(View.FOCUS_DOWN)
                        }, 200)
                    }
                }
            }
        )

        return view
    }
}
