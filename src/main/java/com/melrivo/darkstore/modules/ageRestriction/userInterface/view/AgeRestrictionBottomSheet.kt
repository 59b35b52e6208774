/*
 * Asks the user to confirm their age in a bottom sheet and passes the result to callbacks supplied
 * by the caller. When the view is created, the sheet asks the view model to check the user's age
 * and collects its state for as long as the view lives. Whenever the state becomes LegalAge, the
 * sheet runs the legal callback and closes. The legal button only notifies the view model, so the
 * legal callback is reached only through that state. The other button notifies the view model,
 * runs the illegal callback, closes the sheet and shows a toast.
 */
package com.melrivo.darkstore.modules.ageRestriction.userInterface.view

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.darkstore.DarkStoreStrings
import com.melrivo.darkstore.databinding.AgeRestrictionSheetBinding
import com.melrivo.darkstore.di.containers.modules.ageRestriction.presentation.AgeRestrictionViewModelProvider
import com.melrivo.darkstore.modules.ageRestriction.userInterface.presenter.AgeRestrictionState
import com.melrivo.darkstore.modules.ageRestriction.userInterface.presenter.AgeRestrictionViewModel
import com.melrivo.darkstore.utils.setDebouncedClickListener
import kotlinx.coroutines.launch

internal class AgeRestrictionBottomSheet(
    private val onLegalButtonClick: (() -> Unit)?,
    private val onIllegalButtonClick: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    /**
     * The fragment manager rebuilds a shown sheet through this after a rotation or a process
     * restore. The caller's callbacks are gone then, so the sheet closes in onCreate.
     */
    constructor() : this(null)

    /**
     * Set only between onCreateView and onDestroyView; reading bindings outside that window
     * throws.
     */
    private var binding: AgeRestrictionSheetBinding? = null
    private val bindings get() = binding!!

    /**
     * Built lazily from the provider's factory on first access, which here happens in
     * onViewCreated.
     */
    private val viewModel by viewModels<AgeRestrictionViewModel> {
        AgeRestrictionViewModelProvider.getFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt sheet has nothing to continue, so it leaves and the user taps again.
        if (onLegalButtonClick == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AgeRestrictionSheetBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onDestroy() {
        // Runs when the fragment itself ends, not when only its view is torn down.
        AgeRestrictionViewModelProvider.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared after super so the destroyed view hierarchy is not held by the fragment.
        super.onDestroyView().also {
            binding = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated root's parent is the sheet container that BottomSheetBehavior is attached
        // to.
        val bottomSheet = view.parent as View

        with(BottomSheetBehavior.from(bottomSheet)) {
            // Full screen width in pixels, so the sheet can span the whole device width.
            maxWidth = Resources.getSystem().displayMetrics.widthPixels
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheet.apply {
            // Tint, tint mode and colour are all cleared, so only the layout's own background is
            // visible.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Nothing is dismissed here; the result arrives through the state collected below.
        bindings.btnLegalAge.setDebouncedClickListener(
            action = viewModel::onLegalAgeClicked
        )

        // The view model and caller are notified before the sheet closes; the toast then tells the
        // user why it closed.
        bindings.btnNotLegalAge.setDebouncedClickListener(
            action =
            {
                viewModel.onNotLegalAgeClicked()
                onIllegalButtonClick?.invoke()
                dismiss()
                Toast.makeText(
                    requireContext(),
                    DarkStoreStrings.darkStore_not_legal_age_user_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
        // Runs each time the view is created, so a recreated view checks again.
        viewModel.checkUserAgeRestriction()
        observeAgeRestrictionDataState()
    }

    private fun observeAgeRestrictionDataState() {
        // Collection is cancelled with the view lifecycle, so dismiss is never reached after
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { newState ->
                when (newState) {
                    is AgeRestrictionState.LegalAge -> {
                        // The callback is null only for a sheet rebuilt by the fragment manager;
                        // any other state is ignored.
                        onLegalButtonClick?.invoke()
                        dismiss()
                    }

                    else -> Unit
                }
            }
        }
    }
}
