/*
 * Shows a bottom sheet where the user chooses the location the dashboard loads for: the device's
 * current location, a manually picked place, a new address or a saved address. It shares
 * DashboardViewModel with the host activity, so the choices made here change the activity's state
 * and usually call onFetchData before the sheet dismisses. Saved addresses are loaded and listed
 * only when the address management flag is on, and the adapter reports taps back through
 * onAddressSelected. A second flow on locationType decides whether to resolve the formatted
 * address of the active location and show it split into a title and a description.
 */
package com.melrivo.dashboard.presentation.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.address.model.superapp.UserAddress
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.databinding.BottomSheetSelectLocationBinding
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.domain.model.Address2
import com.melrivo.dashboard.domain.model.Result
import com.melrivo.dashboard.presentation.dashboard.DashboardViewModel
import com.melrivo.dashboard.util.SuperAppAddressHolder
import com.melrivo.dashboard.util.featureflag.FeatureFlag
import com.melrivo.dashboard.util.featureflag.FeatureFlagManager
import com.melrivo.dashboard.util.hasLocationAccess
import com.melrivo.dashboard.util.isLocationPermanentlyDenied
import com.melrivo.dashboard.util.showLocationSettingsDialog
import com.melrivo.dashboard.util.splitAtLastDelimiter
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * The adapter receives this sheet as its AddressSelectionListener, so a tap on a saved address row
 * arrives in onAddressSelected.
 */
class LocationSelectionBottomSheet : BaseBottomSheetDialogFragment(), MelrivoDashboard.KoinAccess, AddressSelectionListener {

    private lateinit var binding: BottomSheetSelectLocationBinding
    /**
     * The view model is scoped to the activity, so its flows and state outlive this sheet, which
     * is why onDestroyView clears the saved addresses.
     */
    private val viewModel: DashboardViewModel by activityViewModel()
    /**
     * The adapter is built on first access, and that only happens when the address management flag
     * is enabled.
     */
    private val adapter: AddressAdapter by lazy {
        AddressAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectLocationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.LOCATION_BACK_DROP_DISPLAYED)
        setupVisibility()
        setClickListeners()
        observeSelectedAddress()

    }

    private fun setupRecyclerView() = with(binding.savedAddressesList) {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
        adapter = this@LocationSelectionBottomSheet.adapter
    }

    private fun setupVisibility() {
        // With the flag off, the add-address tile and the list stay hidden and no saved addresses
        // are requested.
        val flagEnabled = FeatureFlagManager.isEnabled(FeatureFlag.ADDRESS_MANAGEMENT_FEATURE_FLAG)
        binding.addNewAddressTile.root.isVisible = flagEnabled
        binding.savedAddressesList.isVisible = flagEnabled
        if (flagEnabled) {
            setupRecyclerView()
            observeAddressList()
            // The load is requested after observeAddressList has launched its collector, so the
            // result goes to the list.
            viewModel.loadUserSavedAddresses()
        }
    }

    private fun observeAddressList() {
        lifecycleScope.launch {
            viewModel.savedAddresses
                .flowWithLifecycle(lifecycle)
                .collectLatest { addresses ->
                    if (addresses != null) {
                        // An empty list hides the view, and so does a null value in the else
                        // branch.
                        binding.savedAddressesList.isVisible = addresses.isNotEmpty()
                        // The selected id is set before submitList so the rows bound for this list
                        // can match the address in SuperAppAddressHolder. It falls back to an
                        // empty string when the holder has no address.
                        adapter.selectedAddressId = SuperAppAddressHolder.address?.id ?: ""
                        adapter.differ.submitList(addresses)
                        if (addresses.isNotEmpty()) {
                            // The scroll is posted so it runs after the submitted list has been
                            // laid out. Any exception it throws is only logged.
                            binding.savedAddressesList.post {
                                try {
                                    binding.savedAddressesList.smoothScrollToPosition(0)
                                } catch (ex: Exception) {
                                    Timber.d(ex)
                                }
                            }
                        }
                    } else {
                        binding.savedAddressesList.isVisible = false
                    }
                }
        }
    }

    /**
     * The holder is updated before the location type changes, and the coordinates are saved before
     * onFetchData, so the fetch uses the chosen address's lat and lng.
     */
    override fun onAddressSelected(userAddress: UserAddress) {
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.SAVED_ADDRESS_SELECTED_FROM_BACK_DROP)
        SuperAppAddressHolder.address = userAddress
        viewModel.setLocationType(LocationType.SAVED_ADDRESS_LOCATION)
        viewModel.saveLocation(Coordinates(userAddress.userLocation.lat, userAddress.userLocation.lng))
        viewModel.onFetchData()
        dismiss()
    }

    private fun setClickListeners() {
        with(binding) {
            manualLocationTile.container.setOnClickListener {
                MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.CLICK_ON_ANOTHER_LOCATION_FROM_BACK_DROP)
                // This opens the manual selection flow and dismisses the sheet without changing
                // the view model here.
                MelrivoAddress.requireInstance().openManualLocationSelection(requireContext())
                dismiss()
            }
            currentLocationTile.root.setOnClickListener {
                val activity: FragmentActivity = requireActivity()
                // The permanently-denied check must come first, because hasLocationAccess is also
                // false in that case and the second branch would otherwise catch it. The settings
                // dialog marks a pending redirect through its callback. A denial that is not
                // permanent marks it directly and calls showAppUpdateEvent. Only with access
                // granted does it reset to the current location and refetch.
                when {
                    activity.isLocationPermanentlyDenied() -> {
                        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.GO_FOR_ALLOW_CURRENT_LOCATION_FROM_BACK_DROP)
                        requireContext().showLocationSettingsDialog { viewModel.setPendingRedirect(true) }
                    }

                    !requireContext().hasLocationAccess() -> {
                        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.GO_FOR_ALLOW_CURRENT_LOCATION_FROM_BACK_DROP)
                        viewModel.setPendingRedirect(true)
                        viewModel.showAppUpdateEvent()
                    }

                    else -> {
                        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.CURRENT_LOCATION_SELECTED_FROM_BACK_DROP)
                        viewModel.resetToCurrentLocation()
                        viewModel.onFetchData()
                    }
                }
                // The sheet dismisses after every branch, including the two that do not change the
                // location.
                dismiss()
            }
            addNewAddressTile.root.setOnClickListener {
                MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.ADD_NEW_ADDRESS_FROM_LOCATION_BACKDROP)
                MelrivoAddress.requireInstance().startAddressFlow(requireContext())
                dismiss()
            }
        }
    }

    private fun observeSelectedAddress() {
        lifecycleScope.launch {
            viewModel.locationType
                .flowWithLifecycle(lifecycle)
                .collectLatest { type ->
                    when (type) {
                        // For a saved address, both the current-location tick and the
                        // selected-location tile are hidden.
                        LocationType.SAVED_ADDRESS_LOCATION -> {
                            binding.currentLocationTile.selectedTickIcon.visibility = View.GONE
                            binding.selectedLocationTile.root.visibility = View.GONE
                        }

                        else -> {
                            // Only resolve the formatted address when a location is actually available
                            if (requireContext().hasLocationAccess() || viewModel.isLocationEnabled) {
                                // The observer is attached before getFormattedAddress is requested
                                // so the result reaches handleSelectedAddress.
                                observeSelectedResult()
                                viewModel.getFormattedAddress()
                            }
                        }
                    }
                }
        }
    }

    private fun observeSelectedResult() {
        // Each locationType emission can call this again. Removing the earlier observers first
        // keeps only one handler on the address state.
        viewModel.getAddressState().removeObservers(viewLifecycleOwner)
        viewModel.getAddressState().observe(viewLifecycleOwner) { handleSelectedAddress(it) }
    }

    private fun handleSelectedAddress(result: Result<Address2>) {
        // A result that is not Success hides the selected-location tile. A Success result has its
        // formatted address split at the last comma into a pair, and the pair's first and second
        // parts fill the title and description texts.
        if (result is Result.Success) {
            val formattedAddress = result.data.formattedAddress
            val splitAddress = formattedAddress.splitAtLastDelimiter(",")
            showSelectedLocation(splitAddress)

        } else
            binding.selectedLocationTile.root.visibility = View.GONE

    }

    private fun showSelectedLocation(splitAddress: Pair<String, String>) {
        // isLocationEnabled is checked first. In that case the selected-location tile is shown and
        // filled. With only isPermissionGranted true, the text goes into the current-location tile
        // instead. When both are false, nothing changes.
        when {
            viewModel.isLocationEnabled -> {
                binding.selectedLocationTile.root.visibility = View.VISIBLE
                bindSelectedAddressTile(splitAddress)
            }
            viewModel.isPermissionGranted -> {
                bindCurrentAddress(splitAddress)
            }
        }
    }

    private fun bindSelectedAddressTile(address: Pair<String, String>) {
        with(binding.selectedLocationTile) {
            tvCurrentLocation.text = address.first
            tvLocationDesc.text = address.second
            ivSelectedTick.isVisible = true
        }
    }

    private fun bindCurrentAddress(address: Pair<String, String>) {
        with(binding.currentLocationTile) {
            currentLocationText.text = address.first
            tapForLocationText.text = address.second
            selectedTickIcon.visibility = View.VISIBLE
        }
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    companion object {
        fun newInstance(): LocationSelectionBottomSheet {
            return LocationSelectionBottomSheet()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The saved addresses held by the activity-scoped view model are cleared when this view is
        // destroyed.
        viewModel.clearSavedAddresses()
    }
}
