/*
 * Shows a bottom sheet that emails a trip's details to an address. The email field is first filled
 * from the stored user profile. The send button passes the trip id and the typed text to
 * InvoicingViewModel. The view model's Result state is observed, and each state is handed to one
 * show function. Each show function sets the visibility of the send button and of the loading,
 * success and error layouts, and restyles the email field and icon. Editing the text or tapping
 * retry calls clearState. The trip id is read from the arguments that newInstance writes.
 */
package com.melrivo.triphistory.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.triphistory.ColorRes
import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResources
import com.melrivo.triphistory.TripHistory
import com.melrivo.triphistory.databinding.BottomSheetInvoicingBinding
import com.melrivo.triphistory.exceptions.InvalidEmailException
import com.melrivo.triphistory.exceptions.UnknownException
import com.melrivo.triphistory.model.Message2
import com.melrivo.triphistory.model.Result
import com.melrivo.triphistory.viewModel.InvoicingViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class InvoicingBottomSheet : BaseBottomSheetDialogFragment(), TripHistory.TripHistoryKoinComponent {
    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetInvoicingBinding

    private val accountStore: AccountDataHandler by inject()
    val viewModel: InvoicingViewModel by viewModel()
    /**
     * Read once, on the first send tap. requireArguments throws IllegalStateException if the sheet
     * has no arguments bundle. A missing key gives an empty string, which is still passed to the
     * view model.
     */
    private val tripId: String by lazy {
        requireArguments().getString("trip_id") ?: ""
    }
    override fun shouldExpand(): Boolean = true

    /**
     * These styling resources are resolved lazily because requireContext only works once the
     * fragment is attached. Each is then loaded once and reused by every state change.
     */
    private val enabledBackground by lazy {
        ResourcesCompat.getDrawable(requireContext().resources, Drawable2.bg_send_email_edit_text, requireContext().theme)
    }
    private val disabledBackground by lazy {
        ResourcesCompat.getDrawable(requireContext().resources, Drawable2.bg_send_email_edit_text_disabled, requireContext().theme)
    }
    private val greyscale600Tint by lazy {
        ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.greyscale_600, requireContext().theme)
    }
    private val greyscale300Tint by lazy {
        ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.greyscale_300, requireContext().theme)
    }
    /**
     * Resolves the same color as greyscale600Tint. It is used only as the start icon tint in
     * showAddEmailState.
     */
    private val greyscale600HintTint by lazy {
        ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.greyscale_600, requireContext().theme)
    }
    private val greyscale400Tint by lazy {
        ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.greyscale_400, requireContext().theme)
    }
    private val brand900Color by lazy {
        ResourcesCompat.getColor(requireContext().resources, ColorRes.brand_900, requireContext().theme)
    }

    override fun getPeekHeight(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetInvoicingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any text change resets the view model state, so an error or sent state is left as soon
        // as the user edits. The setText in getUserEmail also triggers this listener.
        binding.textInputLayoutEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.clearState()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Called after the text watcher is attached, so filling in the profile email also clears
        // the state. If the profile or its email is null, the field is set to empty text.
        getUserEmail()

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Loading
        // draws the editable form, Idle draws the loading layout with the field locked, Success
        // draws the sent confirmation, and Error goes through showError.
        viewModel.getState().observe(viewLifecycleOwner) { state: Result<Message2?> ->
            when (state) {
                is Result.Loading -> showAddEmailState()
                is Result.Idle -> showPendingState()
                is Result.Success -> showSentState()
                is Result.Error -> showError(state.exception)
            }
        }

        // Only resets the view model state. The observer above redraws whatever state that
        // produces.
        binding.textRetry.setOnClickListener {
            viewModel.clearState()
        }

        binding.sendButton.setOnClickListener {
            // Sends the field text as typed, without trimming. Checking the address is left to the
            // view model, which reports a bad one as InvalidEmailException.
            viewModel.requestTripDetails(tripId, binding.textInputLayoutEmail.editText?.text.toString())
        }

        binding.closeContainer.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so the profile lookup is cancelled if the fragment is
     * destroyed before it finishes.
     */
    private fun getUserEmail() {
        lifecycleScope.launch {
            binding.textInputLayoutEmail.editText?.setText(accountStore.getUserProfile()?.email)
        }
    }

    /**
     * Only InvalidEmailException and UnknownException change the views. Any other exception leaves
     * the sheet as it was. The red tint and error background are resolved on every call rather
     * than cached like the other colors.
     */
    private fun showError(e: Exception) {
        val redMessageColor = ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.negative_700, requireContext().theme)
        val background = ResourcesCompat.getDrawable(requireContext().resources, Drawable2.bg_send_email_edit_text_error, requireContext().theme)

        when (e) {
            is InvalidEmailException -> {
                // An invalid address keeps the form editable and colors the field red. It shows
                // the inline error and turns off sending until the next edit clears the state.
                binding.sendButton.setVisible()
                binding.layoutLoading.setGone()
                binding.layoutError.setGone()
                binding.textInputLayoutEmail.apply {
                    setStartIconTintList(redMessageColor)
                    editText?.background = background
                    editText?.setTextColor(redMessageColor)
                    editText?.setHintTextColor(redMessageColor)
                    isEnabled = true
                }
                binding.textInputLayoutError.setVisible()
                binding.sendButton.apply {
                    isEnabled = false
                }
            }
            is UnknownException -> {
                // An unknown failure locks the field in the grey style and shows the error layout
                // with a cancel icon. It hides the send button, so the retry text is the way back.
                binding.sendButton.setInvisible()
                binding.layoutLoading.setGone()
                binding.layoutError.setVisible()
                binding.iconTag.apply {
                    backgroundTintList = redMessageColor
                    setImageResource(Drawable2.ic_cancel_black)
                }
                binding.textDescription.text = getString(StringResources.could_not_send_email)
                binding.textInputLayoutEmail.apply {
                    setStartIconTintList(greyscale300Tint)
                    editText?.background = disabledBackground
                    editText?.setTextColor(greyscale600Tint)
                    editText?.setHintTextColor(greyscale400Tint)
                    isEnabled = false
                }
            }
        }
    }

    private fun showAddEmailState() {
        val blueEmailMessageColor = ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.brand_600_p, requireContext().theme)

        binding.sendButton.setVisible()
        binding.layoutSuccess.setGone()
        binding.layoutLoading.setGone()
        binding.layoutError.setGone()

        binding.textDescription.text = getString(StringResources.add_email)
        binding.textInputLayoutEmail.apply {
            setStartIconTintList(greyscale600HintTint)
            editText?.background = enabledBackground
            editText?.setTextColor(brand900Color)
            editText?.setHintTextColor(greyscale400Tint)
            isEnabled = true
        }
        binding.textInputLayoutError.setGone()
        binding.sendButton.apply {
            // Enabled only when the field holds non-whitespace text. For example, "   " leaves it
            // disabled. This is evaluated when this state is drawn, not on each keystroke.
            isEnabled = binding.textInputLayoutEmail.editText?.text?.isNotBlank() == true
        }
        binding.iconTag.apply {
            backgroundTintList = blueEmailMessageColor
            setImageResource(Drawable2.ic_email)
        }
    }

    /**
     * Shows the loading layout, hides the send button and locks the field in grey, so the address
     * cannot change while this state is shown.
     */
    private fun showPendingState() {
        val blueEmailMessageColor = ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.brand_600_p, requireContext().theme)

        binding.sendButton.setInvisible()
        binding.layoutSuccess.setGone()
        binding.layoutLoading.setVisible()
        binding.layoutError.setGone()
        binding.textDescription.text = getString(StringResources.will_receive_email)
        binding.textInputLayoutEmail.apply {
            setStartIconTintList(greyscale300Tint)
            editText?.background = disabledBackground
            editText?.setTextColor(greyscale600Tint)
            editText?.setHintTextColor(greyscale400Tint)
            isEnabled = false
        }
        binding.iconTag.apply {
            backgroundTintList = blueEmailMessageColor
            setImageResource(Drawable2.ic_email)
        }
    }

    /**
     * Locks the field but keeps the enabled background and dark text, so the address used stays
     * readable next to the green check icon.
     */
    private fun showSentState() {
        val greenEmailMessageColor = ResourcesCompat.getColorStateList(requireContext().resources, ColorRes.positive_500_p, requireContext().theme)

        binding.sendButton.setInvisible()
        binding.layoutSuccess.setVisible()
        binding.layoutLoading.setGone()
        binding.layoutError.setGone()

        binding.textDescription.text = getString(StringResources.email_sent_check_email)
        binding.textInputLayoutEmail.apply {
            setStartIconTintList(greyscale300Tint)
            editText?.background = enabledBackground
            editText?.setTextColor(brand900Color)
            editText?.setHintTextColor(greyscale400Tint)
            isEnabled = false
        }
        binding.iconTag.apply {
            backgroundTintList = greenEmailMessageColor
            setImageResource(Drawable2.ic_check_circular)
        }
    }

    companion object {
        /**
         * Stores the id under "trip_id", the same key the tripId property reads. A sheet built any
         * other way has no arguments, and reading tripId then throws.
         */
        fun newInstance(tripId: String): InvoicingBottomSheet =
            InvoicingBottomSheet().apply { arguments = Bundle().apply { putString("trip_id", tripId) } }
    }
}
