/*
 * Shows a full-height bottom sheet that hosts the Compose add-rider screen, driven by
 * AddRiderViewModel. When the view is created, the view model first preselects a country. Then, if
 * a Contact was passed through the newInstance arguments, it seeds the screen state from that
 * contact. Events from the view model are observed for the lifetime of the view: Dismiss closes
 * the sheet and FlagClicked opens a country-code picker as a child sheet.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.core.os.BundleCompat
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentAddRiderBinding
import com.melrivo.vtcservice.domain.model.Contact
import com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode.CountryCodeBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRiderBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding { FragmentAddRiderBinding.inflate(layoutInflater) }
    private val viewModel: AddRiderViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before onViewCreated, so any contact applied through setupScreenState comes
        // after the preselected country.
        viewModel.preselectCountry()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog?)?.let { attachShowListener(it) }
        observeEvents()
        // With no arguments or no contact, setupScreenState is never called and the state stays as
        // preselectCountry left it.
        arguments?.let { BundleCompat.getParcelable(it, CONTACT_TAG, Contact::class.java) }?.let {
            viewModel.setupScreenState(it)
        }
        binding.composeView.setContent {
            MelrivoTheme {
                AddRiderScreen(viewModel)
            }
        }
    }

    companion object {
        private const val CONTACT_TAG = "contact_tag"
        /**
         * This is the only path shown that supplies a contact; constructing the sheet directly
         * leaves its arguments null.
         */
        fun newInstance(contact: Contact) =
            AddRiderBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(CONTACT_TAG, contact)
                }
            }
    }

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    private fun observeEvents() {
        // Because it is tied to viewLifecycleOwner, the observer is removed when the view is
        // destroyed, not when the fragment is.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { handleEvents(it) }
        )
    }

    private fun handleEvents(events: AddRiderEvent) {
        // Dismiss is a singleton object, so equality works, while FlagClicked carries a value and
        // needs a type check; any other event is ignored.
        if (events == AddRiderEvent.Dismiss)
            dismiss()
        else if (events is AddRiderEvent.FlagClicked)
            showCountryCodePicker(events)
    }

    private fun showCountryCodePicker(events: AddRiderEvent.FlagClicked) {
        // The picker is opened on childFragmentManager, so this sheet owns it, and it starts from
        // the country code carried by the event.
        CountryCodeBottomSheet.newInstance(events.countryCode).show(childFragmentManager, "CountryCodeBottomSheet")
    }
}
