/*
 * Shows the rider selector as a bottom sheet that the user cannot dismiss, opens fully expanded
 * and hosts a Compose screen driven by the view model. The view model sends one-shot events:
 * Dismiss closes the sheet, and ContactsPermission starts the contacts flow. That flow checks
 * READ_CONTACTS and, if it is already held, opens the contacts list at once. Otherwise it asks
 * through the permission launcher. A grant tells the view model and then opens the contacts list,
 * while a refusal opens the manual add-rider sheet instead.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.FragmentRiderSelectorBinding
import com.melrivo.vtcservice.ui.pickupDestination.addRider.AddRiderBottomSheet
import com.melrivo.vtcservice.ui.pickupDestination.contactsList.ContactsListBottomSheet
import com.melrivo.vtcservice.utils.showDialogIfNotAdded
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiderSelectorBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {
    private val binding by viewBinding { FragmentRiderSelectorBinding.inflate(layoutInflater) }

    private val viewModel: RiderSelectorViewModel by viewModel()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.onAddRiderClicked()
                showDialogIfNotAdded("ContactsListBottomSheet", ContactsListBottomSheet())
            } else {
                // A refusal still lets the user add a rider by hand rather than leaving the flow
                // stuck.
                showDialogIfNotAdded("AddRiderBottomSheet", AddRiderBottomSheet())
            }
        }

    override fun getTheme() = AppResources.BottomSheetDialogNoKeyboard

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps no longer close the sheet, so in this code it closes only
        // through the view model's Dismiss event.
        isCancelable = false

        observeEvents()

        binding.composableRoot.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, which ends before
            // the fragment itself is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MelrivoTheme {
                    RiderSelectorScreen(viewModel)
                }
            }
        }
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    override fun shouldExpand() = true

    private fun observeEvents() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view does not get duplicate callbacks.
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ScreenEvent.Dismiss -> dismiss()
                    is ScreenEvent.ContactsPermission -> checkContactsPermission()
                }
            },
        )
    }

    private fun checkContactsPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED -> {
                showDialogIfNotAdded("ContactsListBottomSheet", ContactsListBottomSheet())
            }
            // This branch and the else branch both launch the same request, so no rationale is
            // shown before asking.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS,
            ) -> {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    companion object
}
