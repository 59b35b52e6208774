/*
 * A bottom sheet that opens fully expanded over a transparent container, asks the view model to
 * load general info, and shows a delivery-time message from the collected state. A Data state
 * records whether the store is open and fills in the message, while an Empty state closes the
 * sheet. When the fragment is destroyed, it clears the shared view model factory and passes the
 * last open flag to the constructor callback.
 */
package com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.view

import android.annotation.SuppressLint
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
import com.melrivo.darkstore.databinding.StoreWelcomeBottomSheetBinding
import com.melrivo.darkstore.di.containers.modules.onBoarding.welcomeBottomSheet.presentation.WelcomeBottomSheetPresentation
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.userInterface.presenter.WelcomeBottomSheetViewModel
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class WelcomeBottomSheet(private val onStoreIsOpen: (Boolean) -> Unit = {}) : BottomSheetDialogFragment() {

    // The factory comes from WelcomeBottomSheetPresentation and is cleared in onDestroy, so it
    // must be available on first access.
    private val viewModel by viewModels<WelcomeBottomSheetViewModel>(
        factoryProducer = {
            WelcomeBottomSheetPresentation.getViewModelFactory()
        }
    )

    private var binding: StoreWelcomeBottomSheetBinding? = null
    // Throws if used outside the window between onCreateView and onDestroyView.
    private val requireBinding get() = binding!!
    // Starts as true and changes only when a Data state carries non-null data, so a sheet closed
    // before any data arrives reports true.
    private var isStoreOpen = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = StoreWelcomeBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        WelcomeBottomSheetPresentation.clearViewModelFactory()
        // Reports the last recorded flag, for example false if the latest data said the store was
        // closed.
        onStoreIsOpen.invoke(isStoreOpen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is the sheet container, and the expanded state skips the collapsed peek
        // height.
        BottomSheetBehavior.from(view.parent as View).apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Make the sheet container transparent so the layout's own background shows
        view.parent.let { parent ->
            parent as View
            with(parent) {
                backgroundTintMode = PorterDuff.Mode.CLEAR
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        requireBinding.startButton.setOnClickListener { onCloseClicked(it) }
        // Loading is requested before collection starts, and collection runs only while the view
        // is at least STARTED.
        viewModel.loadGeneralInfo()
        observeGeneralInfoState()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun observeGeneralInfoState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is ViewState.Data -> {
                            // Null data leaves the flag and the message unchanged.
                            state.data?.apply {
                                isStoreOpen = isOpen
                                requireBinding.timeFeatureMessage.text = getString(
                                    DarkStoreStrings.darkStore_time_feature_message,
                                    deliveryTime
                                )
                            }
                        }
                        // Dismissing leads on to onDestroy and the callback. All other states are
                        // ignored.
                        ViewState.Empty -> dismiss()
                        else -> {}
                    }
                }
            }
        }
    }

}
