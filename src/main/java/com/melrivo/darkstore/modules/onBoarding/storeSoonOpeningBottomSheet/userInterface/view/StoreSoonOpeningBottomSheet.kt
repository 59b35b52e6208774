/*
 * Shows a bottom sheet whose close button is routed through the view model, and dismisses itself
 * once the view model's state becomes Data(true). Dismissing also sends a back press to the host
 * activity. The view model comes from a factory held by StoreSoonOpeningPresentation, which is
 * cleared in onDestroy. The view binding exists only between onCreateView and onDestroyView.
 */
package com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.userInterface.view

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
import com.melrivo.darkstore.databinding.SoonOpeningBottomSheetBinding
import com.melrivo.darkstore.di.containers.modules.onBoarding.storeSoonOpeningBottomSheet.presentation.StoreSoonOpeningPresentation
import com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.userInterface.presenter.StoreSoonOpeningViewModel
import com.melrivo.darkstore.utils.ViewState
import kotlinx.coroutines.launch

class StoreSoonOpeningBottomSheet : BottomSheetDialogFragment() {

    private var _binding: SoonOpeningBottomSheetBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!
    /**
     * The view model is created lazily on first access and cached, so the factory is only used at
     * that first access.
     */
    private val viewModel by viewModels<StoreSoonOpeningViewModel> { StoreSoonOpeningPresentation.getFactory() }

    /**
     * Dismissing the sheet also sends a back press to the host activity.
     */
    override fun dismiss() {
        super.dismiss()
        // The sheet is dismissed first, and only then is the back press dispatched to the
        // activity.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SoonOpeningBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        StoreSoonOpeningPresentation.clearFactory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent of the inflated view is the sheet that BottomSheetBehavior controls and whose
        // background is cleared below.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).apply {
            isFitToContents = true
            // The sheet opens fully expanded rather than at its peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheet.apply {
            // Clearing the tint and the background colour leaves only the layout's own background
            // visible.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.closeButton.setOnClickListener {
            viewModel.handleSoonOpeningCloseButtonClicked()
        }
        observeStoreSoonOpeningState()
    }

    private fun observeStoreSoonOpeningState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the StateFlow then
            // re-delivers its current value, so a Data(true) already received dismisses the sheet
            // again on restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    if (state is ViewState.Data && state.data == true) {
                        dismiss()
                    }
                }
            }
        }
    }
}
