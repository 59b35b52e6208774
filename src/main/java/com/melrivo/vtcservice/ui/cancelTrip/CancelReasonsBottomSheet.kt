/*
 * Lets the user pick a reason for cancelling a trip, or type one by hand, and sends it through
 * CancelTripViewModel. The view model's reasonsState feeds one observer that updates both the
 * reason list and the submit progress, switching the sheet between idle, loading and sent looks.
 * Two views share the sheet: the reason list (specifyReasonLayout) and the manual comment input,
 * and only one is shown at a time. After a successful submit the sheet shows "sent" for a second
 * and then dismisses itself.
 */
package com.melrivo.vtcservice.ui.cancelTrip

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.paris.extensions.style
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.common.utils.hideKeyboard
import com.melrivo.common.utils.showKeyboard
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.uicommon.ui.select_view.SelectItemListener
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetCancelSpecifyReasonBinding
import com.melrivo.vtcservice.domain.model.CancelReason2
import com.melrivo.vtcservice.utils.removeDialogDimming
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class CancelReasonsBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding { BottomSheetCancelSpecifyReasonBinding.inflate(layoutInflater) }

    override fun getTheme(): Int = AppResources.BottomSheetDialogWithKeyboard

    private val viewModel: CancelTripViewModel by viewModel()

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog...")
        val bottomSheetDialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Tapping outside the sheet does not close it, so it leaves only through a submit or other
        // code.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        removeDialogDimming()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is requested before observing, so the observer sees the loading state and then
        // the result.
        viewModel.loadCancelReasons()
        viewModel.reasonsState.observe(viewLifecycleOwner) { onEventViewState ->
            handleState(onEventViewState.cancelReasonListScreenState)
            // handleCancelEvent is skipped only when the list is loading and no submit has
            // started. For example, with the list Loading and the submit Idle, calling it would
            // run showIdleState and undo the loading look set just above. With the list in Success
            // and the submit Idle, it runs and shows the idle buttons.
            if (onEventViewState.cancelReasonListScreenState !is CancelReasonListScreenState.CancelReasonListLoading ||
                onEventViewState.cancelEventSubmitState !is CancelEventSubmitState.CancelEventSubmitIdle
            ) {
                handleCancelEvent(onEventViewState.cancelEventSubmitState)
            }
        }
        binding.reasonList.selectItemListener = object : SelectItemListener {
            override fun onItemSelected(selectedItemKey: String, isSelected: Boolean) {
                // These keys ask the user to type the reason by hand
                if (selectedItemKey == "5ea075d534ec0eece6ee5bc6" || selectedItemKey == "OTHER") {
                    // Choosing a manual-entry key clears the list selection and disables the
                    // finish button. It then swaps the list for the comment input and raises the
                    // keyboard.
                    binding.finishCancelButton.isEnabled = false
                    binding.reasonList.deselectAll()
                    binding.specifyReasonLayout.setGone()
                    binding.manualInput.root.setVisible()
                    showKeyboard()
                } else {
                    // For any other key the finish button follows the selection, so deselecting
                    // the only chosen item disables it again.
                    binding.finishCancelButton.isEnabled = isSelected
                }
            }
        }
        binding.finishCancelButton.setOnClickListener {
            onFinishButtonClick(it)
        }

        binding.manualInput.submitButton.setOnClickListener {
            onSubmitCommentClick(it)
        }

        binding.manualInput.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The submit button is enabled only when the trimmed comment is non-empty. For
            // example, "   " leaves it disabled in the secondary style, while " late " enables it
            // in the dark style.
            override fun afterTextChanged(inputText: Editable?) {
                binding.manualInput.submitButton.isEnabled =
                    binding.manualInput.commentInput.text.toString().trim().isNotEmpty()

                if (binding.manualInput.submitButton.isEnabled) binding.manualInput.submitButton.style(
                    AppResources.dark_button_style
                )
                else binding.manualInput.submitButton.style(AppResources.secondary_button_style)

            }
        })

        binding.manualInput.backLayout.setOnClickListener {
            onClearCommentClick(it)
        }

        // The listener is tied to the view lifecycle, so it stops with the view. On every keyboard
        // open or close, the comment area scrolls to its bottom 200 ms later, after the layout has
        // resized.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    val scrollView = binding.manualInput.root
                    scrollView.postDelayed({
                        // The delayed scroll can fire after the fragment is removed, so it runs
                        // only while the fragment is still added.
                        if (isAdded) {
                            binding.manualInput.root.fullScroll(View.FOCUS_DOWN)
                        }
                    }, 200)
                }
            })
    }

    private fun onFinishButtonClick(view: View?) {
        // The finish button is enabled only after a non-manual key is selected, and this call
        // relies on that selection.
        viewModel.onClickSubmitCancelReason(binding.reasonList.getKeySelected()!!)
    }

    private fun onSubmitCommentClick(view: View?) {
        // The comment is sent trimmed, matching the check that enabled the button.
        viewModel.submitCancelReasonComment(binding.manualInput.commentInput.text.toString().trim())
    }

    /**
     * Clearing the text fires afterTextChanged, which disables the submit button before the list
     * view returns.
     */
    private fun onClearCommentClick(view: View?) {
        binding.manualInput.commentInput.text?.clear()
        binding.manualInput.commentLayout.clearFocus()
        hideKeyboard()
        binding.specifyReasonLayout.setVisible()
        binding.manualInput.root.setGone()
    }


    private fun handleState(onEventViewState: CancelReasonListScreenState) {
        when (onEventViewState) {
            is CancelReasonListScreenState.CancelReasonListSuccess -> {
                showReasons(onEventViewState.cancelReasonItems)
            }
            is CancelReasonListScreenState.CancelReasonListIdle -> {
                showIdleState()
            }
            is CancelReasonListScreenState.CancelReasonListLoading -> {
                showLoadingState()
            }
        }
    }

    /**
     * The same loading and idle helpers are shared with the list state, so the two progress bars
     * and both buttons move together.
     */
    private fun handleCancelEvent(onEventViewState: CancelEventSubmitState) {
        when (onEventViewState) {
            is CancelEventSubmitState.CancelEventSubmitLoading -> {
                showLoadingState()
            }
            is CancelEventSubmitState.CancelEventSubmitIdle -> {
                showIdleState()
            }
            is CancelEventSubmitState.CancelEventSubmitSuccess -> {
                // Running in the view lifecycle scope cancels the wait if the view is destroyed
                // during the one-second delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    showSentState()
                    delay(1000)
                    // dismiss() commits a fragment transaction, which is not allowed after the
                    // state is saved. In that case the sheet stays open in its idle look instead.
                    if (!isStateSaved) {
                        dismiss()
                    } else {
                        showIdleState()
                    }
                }
            }

        }
    }

    /**
     * Each reason maps its id to its localized description, and null items are skipped. A repeated
     * id keeps the last description. If no usable item remains, the list keeps whatever it showed
     * before.
     */
    private fun showReasons(cancelReasons: CancelReason2) {
        val reasonItems = mutableMapOf<String, String>()
        cancelReasons.cancelReasonItems.forEach {
            if (it != null) {
                reasonItems[it.id] = it.description.localizedString
            }
        }
        if (reasonItems.isNotEmpty()) {
            // The insertion-ordered map is copied into a HashMap, which keeps no order, so the
            // order shown is decided by setItemsFromMap.
            binding.reasonList.setItemsFromMap(HashMap(reasonItems))
        }
    }

    /**
     * Restores the buttons and the comment field and hides both progress bars. It does not touch
     * button labels or colours.
     */
    private fun showIdleState() {
        binding.finishCancelButton.setVisible()
        binding.specifyProgressBar.setGone()
        binding.manualInput.submitButton.setVisible()
        binding.manualInput.commentInput.isEnabled = true
        binding.manualInput.progressBar.setGone()
    }

    /**
     * Hides both action buttons and locks the comment field, so nothing can be resubmitted while a
     * request is in progress.
     */
    private fun showLoadingState() {
        binding.finishCancelButton.setInvisible()
        binding.specifyProgressBar.setVisible()
        binding.manualInput.submitButton.setInvisible()
        binding.manualInput.commentInput.isEnabled = false
        binding.manualInput.progressBar.setVisible()
    }

    /**
     * Both buttons are relabelled "sent" with black text on a white tint. Nothing in this class
     * restores the earlier labels or colours afterwards.
     */
    private fun showSentState() {
        binding.finishCancelButton.setVisible()
        binding.manualInput.submitButton.setVisible()
        binding.manualInput.progressBar.setGone()
        binding.specifyProgressBar.setGone()
        binding.manualInput.submitButton.text = getString(StringResources.sent)
        binding.finishCancelButton.text = getString(StringResources.sent)
        binding.manualInput.submitButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                android.R.color.black
            )
        )
        binding.finishCancelButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                android.R.color.black
            )
        )
        binding.manualInput.submitButton.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            ColorRes.just_white
        )
        binding.finishCancelButton.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            ColorRes.just_white
        )
    }

}
