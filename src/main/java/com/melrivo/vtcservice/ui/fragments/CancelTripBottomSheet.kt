/*
 * Shows a bottom sheet where the user picks a trip-cancellation reason from a list loaded by the
 * view model, or switches to a free-text panel to type one, then submits it. onViewCreated asks
 * the view model for the reasons and fills the selection list when a Success state arrives.
 * Loading, Idle and Success states are mirrored on both panels through showLoading, showIdle and
 * showSuccess. Both submit buttons go through onClickSubmitCancelReason, and a Success on the
 * submit stream shows the sent state for one second before dismissing. The two panels,
 * viewSpecifyReason and viewManualInput, are swapped by visibility: picking the catch-all reason
 * opens the text panel, and the back control returns to the list.
 */
package com.melrivo.vtcservice.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.airbnb.paris.extensions.style
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.core.util.EventObserver
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.uicommon.ui.select_view.SelectItemListener
import com.melrivo.uicommon.ui.select_view.SelectionListView
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.viewmodel.CancelTripBottomSheetViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.LinkedHashMap

/**
 * The view model and TripSession come from Koin's inject, which resolves them lazily on first
 * access, so they are only looked up once onViewCreated uses them.
 */
class CancelTripBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {


    private val viewModel by inject<CancelTripBottomSheetViewModel>()
    private val tripSession by inject<TripSession>()


    companion object {
        // Together with OTHER, this key marks the catch-all reason; selecting either one switches
        // to the manual-input panel instead of enabling the finish button.
        private const val OTHER_CANCEL_REASON_ID = "5ea075d534ec0eece6ee5bc6"
        private const val OTHER = "OTHER"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       // The load is requested before the observer below is attached; LiveData hands its latest
       // stored value to an observer when it becomes active, so an early result still reaches the
       // list.
       viewModel.loadCancelReasons()


        viewModel.cancelReasonsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only Success, Idle and Loading are handled; any other DataState leaves both
                // panels as they are.
                when (it) {
                    is DataState.Success -> {
                        val result = it.data
                        loadCancelReasons(data = result)
                    }
                    is DataState.Idle -> {
                        showIdle()
                    }
                    is DataState.Loading -> showLoading()
                    else -> {}
                }
            },
        )

        // in case user selected OTHER (specify reason manually), we route there
        requireView().findViewById<SelectionListView>(R.id.selectReason)
            .selectItemListener = object : SelectItemListener {
                override fun onItemSelected(selectedItemKey: String, selected: Boolean) {

                    // The catch-all reason disables the finish button and, after 100 ms, clears
                    // the selection and swaps to the text panel, so the list does not keep that
                    // reason selected. For any other key the button follows the selected flag,
                    // e.g. deselecting the current item disables it.
                    if (selectedItemKey == OTHER_CANCEL_REASON_ID || selectedItemKey == OTHER) {
                        requireView().findViewById<Button>(R.id.btnFinishCancelReason).isEnabled =
                            false
                        val handler = Handler()
                        handler.postDelayed({
                            // The posted runnable can outlive the view, for example if the sheet
                            // is dismissed within the 100 ms, so it returns early instead of
                            // letting requireView throw.
                            if (this@CancelTripBottomSheet.view == null) return@postDelayed
                            requireView().findViewById<SelectionListView>(R.id.selectReason)
                                .deselectAll()
                            requireView().findViewById<ConstraintLayout>(R.id.viewSpecifyReason).gone()
                            requireView().findViewById<View>(R.id.viewManualInput).visible()
                            openKeyboard()
                        }, 100)
                    } else {
                        requireView().findViewById<Button>(R.id.btnFinishCancelReason).isEnabled =
                            selected
                    }
                }
            }
        // Unlike the reasons stream, this one is observed without EventObserver, so each state is
        // handled as it is delivered.
        viewModel.submitReviewFinishedEvent.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Loading -> showLoading()
                is DataState.Idle -> showIdle()
                is DataState.Success -> {
                    // Running in the view lifecycle scope means the 1000 ms wait is cancelled, and
                    // dismiss skipped, if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        showSuccess()
                        delay(1000)
                        dismiss()
                    }
                }
                else -> {}
            }
        }
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).setOnClickListener {
            // In this code the finish button's enabled flag is set only from onItemSelected, and
            // it is true only for a selected ordinary key; the non-null assertion relies on that.
            val cancelReasonKey = requireView().findViewById<SelectionListView>(R.id.selectReason).getKeySelected()!!
            viewModel.onClickSubmitCancelReason(cancelReasonKey)
        }
        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).setOnClickListener {

            // The comment is trimmed, so surrounding whitespace never reaches the view model; the
            // watcher below keeps the button disabled for blank input.
            val reviewCommentText =
                requireView().findViewById<TextInputEditText>(R.id.editReviewComment).text.toString().trim()
            // The reason ID sent with the comment depends on the trip: OTHER when
            // isCanceledFromAcceptedStatus is true, otherwise the same value as
            // OTHER_CANCEL_REASON_ID.
            val cancelReason =
                if (tripSession.isCanceledFromAcceptedStatus()) "OTHER" else "5ea075d534ec0eece6ee5bc6"

            viewModel.onClickSubmitCancelReason(
                reasonID = cancelReason,
                comment = reviewCommentText,
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.editReviewComment).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // Enabled state and style are recomputed from the trimmed text on every edit. For
            // example, typing three spaces keeps the button disabled with secondary_button_style,
            // and the first non-blank character switches it to dark_button_style.
            override fun afterTextChanged(s: Editable?) {
                // check text is not empty
                requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).isEnabled =
                    requireView().findViewById<TextInputEditText>(R.id.editReviewComment)
                        .text.toString().trim().isNotEmpty()
                if (requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).isEnabled) {
                    requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment)
                        .style(R.style.dark_button_style)
                } else {
                    requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment)
                        .style(R.style.secondary_button_style)
                }
            }
        })

        // Going back clears the comment, which through the watcher disables the submit button
        // again. It also drops focus, hides the keyboard and restores the reason list.
        requireView().findViewById<FrameLayout>(R.id.viewBack).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.editReviewComment).text?.clear()
            requireView().findViewById<TextInputLayout>(R.id.reviewTxtInput).clearFocus()
            closeTheKeyboard()
            requireView().findViewById<ConstraintLayout>(R.id.viewSpecifyReason).visible()
            requireView().findViewById<View>(R.id.viewManualInput).gone()
        }
        // On every keyboard open or close, the text panel is scrolled to its bottom after 200 ms
        // so the input and its button stay in view; the listener is registered against
        // viewLifecycleOwner.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity() as Activity,
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    requireView().findViewById<View>(R.id.viewManualInput).postDelayed({
                        // The isAdded check skips the scroll if the fragment was removed during
                        // the delay.
                        if (!isAdded) return@postDelayed
                        requireView().findViewById<NestedScrollView>(R.id.viewManualInput)
                            .fullScroll(
                                View.FOCUS_DOWN,
                            )
                    }, 200)
                }
            },
        )
    }

    /**
     * Builds an insertion-ordered map from reason id to localized description, skipping null
     * entries, so the list shows reasons in the order received. A repeated id overwrites the text
     * but keeps its first position. If data is null, the !! throws; an empty map leaves the list's
     * current items untouched.
     */
    private fun loadCancelReasons(data: Items?) {
        val cancelReasonsList = LinkedHashMap<String, String>()
        for (reason in data!!.cancelReasonsList) {
            if (reason != null) {
                cancelReasonsList[reason.id] = reason.description.getLocalizedString()
            }
        }

        if (cancelReasonsList.isNotEmpty()) {
            requireView().findViewById<SelectionListView>(R.id.selectReason).setItemsFromMap(cancelReasonsList)
        }
    }

    /**
     * Undoes showLoading on both panels: the buttons are shown, the progress bars are gone and the
     * comment field is editable again.
     */
    private fun showIdle() {
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).visible()
        requireView().findViewById<ProgressBar>(R.id.progressBarSpecifyReason).gone()

        // manual review
        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).visible()
        requireView().findViewById<TextInputEditText>(R.id.editReviewComment).isEnabled = true
        requireView().findViewById<ProgressBar>(R.id.progressBarManuelInput).gone()
    }

    /**
     * Shows both buttons with hidden spinners, relabelled with the sent string in black on
     * just_white. Nothing in this class restores their earlier text or colours, so this look stays
     * until dismiss.
     */
    fun showSuccess() {
        // SpecifyReason Screen
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).visible()
        // Manual reason screen
        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).visible()
        requireView().findViewById<ProgressBar>(R.id.progressBarManuelInput).gone()
        requireView().findViewById<ProgressBar>(R.id.progressBarSpecifyReason).gone()

        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).text =
            getString(R.string.sent)
        // btn
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).text = getString(R.string.sent)

        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).setTextColor(ContextCompat.getColorStateList(
            requireContext(), android.R.color.black))
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).setTextColor(ContextCompat.getColorStateList(
            requireContext(), android.R.color.black))
        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.just_white)
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.just_white)

    }

    /**
     * Swaps each submit button for its progress bar and locks the comment field while a request is
     * pending.
     */
    private fun showLoading() {
        requireView().findViewById<Button>(R.id.btnFinishCancelReason).hide()
        requireView().findViewById<ProgressBar>(R.id.progressBarSpecifyReason).visible()

        // manual review
        requireView().findViewById<Button>(R.id.btnSubmitReviewWithComment).hide()
        requireView().findViewById<TextInputEditText>(R.id.editReviewComment).isEnabled = false
        requireView().findViewById<ProgressBar>(R.id.progressBarManuelInput).visible()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogWithKeyboard

    override fun onStart() {
        super.onStart()
        // The window attributes are changed in onStart, by which point the dialog and its window
        // exist; the !! assertions in makeTransparentBackground depend on that.
        makeTransparentBackground()
    }

    private fun openKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the soft keyboard with SHOW_FORCED, using the fragment view's application window
        // token; it is called from the delayed selection handler after that handler has checked
        // the view.
        imm.toggleSoftInputFromWindow(this.view?.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    private fun closeTheKeyboard() {
        // Returns without doing anything when the view is already gone.
        val v = this.view ?: return
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    private fun makeTransparentBackground() {
        val window = dialog!!.window
        val windowParams = window!!.attributes
        // With dimAmount at 0 the dim-behind flag stays set, but the dim is fully transparent, so
        // the screen behind is not darkened.
        windowParams.dimAmount = 0.0f
        windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = windowParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView...")
        return inflater.inflate(
            R.layout.bottom_sheet_cancel_specify_reason,
            container,
            false,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog...")
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Touching outside the sheet does not dismiss it; the code here closes it through dismiss
        // after a successful submit.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This and getPeekHeight override hooks of BaseBottomSheetDialogFragment: the sheet asks to
     * expand and reports a peek height of 0.
     */
    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

}
