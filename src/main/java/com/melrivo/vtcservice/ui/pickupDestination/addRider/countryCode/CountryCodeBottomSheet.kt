/*
 * Hosts a bottom sheet where the rider picks a country code. The fragment reads the current code
 * from its arguments and hands it to CountryCodeViewModel. It then hosts CountryCodeScreen in a
 * Compose view, and closes when the view model sends a Dismiss event. Create it through
 * newInstance, since onViewCreated sets content only when the "country" argument exists.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentCountryCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountryCodeBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding { FragmentCountryCodeBinding.inflate(layoutInflater) }
    private val viewModel: CountryCodeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to viewLifecycleOwner, so it stops when the sheet's view is
        // destroyed rather than when the fragment is.
        observeDismissEvents()
        // If the "country" argument is absent, no selected code is set and setContent is never
        // called, so the Compose view stays empty.
        arguments?.getString("country")?.let {
            viewModel.setSelectedCountryCode(it)
            binding.composableRoot.setContent {
                MelrivoTheme {
                    CountryCodeScreen(viewModel = viewModel)
                }
            }
        }
        // dialog is null when the fragment is not shown as a dialog, and the cast throws if the
        // dialog is not a BottomSheetDialog.
        dialog?.let {
            attachShowListener(it as BottomSheetDialog)
        }
    }

    private fun observeDismissEvents() {
        viewModel.results.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    CountryCodeEvent.Dismiss -> {
                        dismiss()
                    }
                }
            }
        )
    }

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    companion object {
        /**
         * Stores the code under the same "country" key that onViewCreated reads back.
         */
        fun newInstance(countryCode: String): CountryCodeBottomSheet {
            return CountryCodeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("country", countryCode)
                }
            }
        }
    }
}
