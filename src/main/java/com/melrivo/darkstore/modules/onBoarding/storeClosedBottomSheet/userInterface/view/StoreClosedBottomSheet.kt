/*
 * Shows a bottom sheet whose title and message change with the store status from a view model, or
 * closes itself when that status is Unavailable. Once the view exists, it forces the sheet fully
 * expanded and asks the view model to refresh. It then collects the state while the view is
 * started, handling each non-null status and then clearing it. The view model comes from
 * StoreClosedViewModelProvider, which is cleared on a final destroy just before the dismissal
 * callback runs.
 */
package com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.StoreClosedBottomSheetBinding
import com.melrivo.darkstore.di.containers.modules.onBoarding.storeClosedBottomSheet.presentation.StoreClosedViewModelProvider
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.presenter.StoreClosedViewModel
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.presenter.model.StoreClosedState
import kotlinx.coroutines.launch

/**
 * The callback defaults to a no-op and is invoked only from onDestroy.
 */
internal class StoreClosedBottomSheet(
    private val onBottomSheetDismissed: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var bindingOrNull: StoreClosedBottomSheetBinding? = null
    // Throws if read before onCreateView or after onDestroyView, so it is only touched while the
    // view exists.
    private val binding get() = bindingOrNull!!

    // The factory lambda runs on first access to viewModel, which here is the refreshStatus call
    // in onViewCreated.
    private val viewModel: StoreClosedViewModel by viewModels { StoreClosedViewModelProvider.getStoreClosedViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingOrNull = StoreClosedBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Skipped for a configuration change; otherwise runs whatever closed it: the dismiss button,
        // an Unavailable state or anything else. The provider is cleared before the caller is notified.
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) return
        StoreClosedViewModelProvider.clear()
        onBottomSheetDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be released, because the collector
        // stops with the view lifecycle.
        bindingOrNull = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expand the sheet fully and make its container transparent
        val parentView = view.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.isFitToContents = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        parentView.backgroundTintMode = PorterDuff.Mode.CLEAR
        parentView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parentView.setBackgroundColor(Color.TRANSPARENT)

        with(binding) {
            dismissButton.setOnClickListener {
                dismiss()
            }
        }
        // The refresh is requested before the collector below is launched.
        viewModel.refreshStatus()
        observeScreenEvents()
    }

    private fun observeScreenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it falls
            // below that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { status ->
                    status?.let {
                        when (status) {
                            StoreClosedState.Open -> {
                                binding.title.text = getString(DarkStoreStrings.darkStore_closed_scheduled_orders_accepted_title)
                                binding.message.text = getString(DarkStoreStrings.darkStore_closed_scheduled_orders_accepted_message)
                            }
                            StoreClosedState.Closed -> {
                                binding.title.text = getString(DarkStoreStrings.darkStore_closed_scheduled_orders_denied_title)
                                binding.message.text = getString(DarkStoreStrings.darkStore_closed_scheduled_orders_denied_message)
                            }
                            // Dismissing leads to onDestroy, which notifies the caller unless this
                            // is a configuration change.
                            StoreClosedState.Unavailable -> dismiss()
                        }
                        // Runs after every non-null status, including Unavailable after dismiss()
                        // has been called.
                        viewModel.clearStatus()
                    }
                }
            }
        }
    }

}
