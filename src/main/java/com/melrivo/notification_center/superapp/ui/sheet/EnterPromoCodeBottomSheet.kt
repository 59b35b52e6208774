/*
 * Bottom sheet where the user types a promo code and submits it to a view model shared with the
 * host activity. onViewCreated expands the sheet, then starts observing the view model's
 * promoResult and wires the click listeners. Each emitted state sets the look of the input field.
 * On success the view model is reset, the optional onUpdated callback runs and the sheet closes.
 * Callers register onUpdated through setOnUpdated, and it is cleared when the fragment detaches.
 */
package com.melrivo.notification_center.superapp.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.R
import com.melrivo.notification_center.databinding.EnterPromoCodeBottomSheetBinding
import com.melrivo.notification_center.superapp.ui.PromoDetailsViewModel
import com.melrivo.notification_center.superapp.ui.state.ResultState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**Bottom Sheet To Enter Promo Code*/
public class EnterPromoCodeBottomSheet : BottomSheetDialogFragment(), NotificationCenter.KoinComponentHolder {

    private lateinit var binding: EnterPromoCodeBottomSheetBinding
    private var onUpdated: (() -> Unit)? = null

    // Shared with the host activity
    private val viewModel: PromoDetailsViewModel by activityViewModel()

    /**Apply observers on UI and bind listeners*/
    private fun setupObservers() {
        observeState()
        bindListeners()
    }

    private fun observeState() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the lifecycle is below STARTED, so states
            // are not applied to a view that is not shown. collectLatest cancels the handling of a
            // state when a newer one arrives.
            viewModel.promoResult
                .flowWithLifecycle(lifecycle)
                .collectLatest { state ->
                    when (state) {
                        is ResultState.Error -> binding.promoCodeInput.showErrorState()
                        ResultState.Loading -> binding.promoCodeInput.showLoadingState()
                        ResultState.Idle -> binding.promoCodeInput.showEnabledState()
                        is ResultState.Success -> {
                            // Success is handled in a fixed order: reset the shared view model,
                            // notify the caller, then close. The callback is skipped when none was
                            // set.
                            viewModel.reset()
                            onUpdated?.invoke()
                            dismiss()
                        }
                    }
                }
        }
    }

    /**
     * The sheet opens fully expanded. With skipCollapsed set, dragging down hides it instead of
     * stopping at the collapsed height. Nothing changes if the dialog is not a BottomSheetDialog.
     */
    private fun configureBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    /**To Invoke on Dialog Update.*/
    public fun setOnUpdated(onUpdated: (() -> Unit)) {
        this.onUpdated = onUpdated
    }

    override fun getTheme(): Int {
        return R.style.PromoCode_PromoBottomSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EnterPromoCodeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // The callback is dropped on detach, so the sheet no longer holds the caller's lambda once
        // it leaves its host.
        onUpdated = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
        setupObservers()
    }

    private fun bindListeners() {
        binding.promoCodeInput.setOnClick(::onSubmitClick)
        binding.referFriendText.setOnClickListener(::onActionClick)
        binding.closeIcon.setOnClickListener(::onCloseClick)
    }

    private fun onSubmitClick(it: View) {
        // This sends the input's current value and does not change the UI itself; the UI is
        // updated only from observed states.
        viewModel.insertPromo(binding.promoCodeInput.enteredValue)
    }

    private fun onActionClick(it: View) {
        // The refer-a-friend tap goes to the NotificationCenter-wide onAction handler, not to this
        // sheet or its view model.
        NotificationCenter.requireInstance().onAction.invoke()
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    companion object

}
