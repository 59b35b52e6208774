/*
 * Shows a coupon list and a discount-entry view, both driven by LiveData from
 * NotificationListViewModel. Clicks on buttons and adapter rows are passed to the view model. A
 * LocationProvider is set up in onViewCreated and receives the forwarded permission and GPS
 * results; each location update makes the view model sync discounts. Coupon changes arrive through
 * a fragment-result listener. After a coupon is added or activated, the fragment waits briefly and
 * then posts a result asking its host to close the bottom sheet.
 */
package com.melrivo.notification_center.ui.notification_list

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.R
import com.melrivo.notification_center.common.utils.hasLocationPermission
import com.melrivo.notification_center.common.utils.isNotificationEnabled
import com.melrivo.notification_center.common.utils.openAppSettings
import com.melrivo.notification_center.common.utils.requestNotificationPermission
import com.melrivo.notification_center.databinding.NotificationListBinding
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.model.ScreenState
import com.melrivo.notification_center.ui.notification_detail.NotificationDetailFragment
import com.melrivo.notification_center.ui.notification_list.adapter.NotificationAdapter
import com.melrivo.notification_center.utils.Constants
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class NotificationListFragment : Fragment(), NotificationCenter.KoinComponentHolder,
    NotificationAdapter.ClickNotificationListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep its destroyed view.
     */
    private var _binding: NotificationListBinding? = null

    private val viewModel: NotificationListViewModel by viewModel()
    /**
     * Created lazily on first use and kept for the fragment's lifetime, so a recreated view reuses
     * the same adapter. The adapter calls back into this fragment through the listener and method
     * references.
     */
    private val adapter by lazy {
        NotificationAdapter(
            clickNotificationListener = this,
            activate = ::activate,
            deactivate = ::deactivate,
            enableLocation = ::enableLocation,
        )
    }
    /**
     * Read once from the arguments. Missing arguments or a missing key give false. The value
     * decides whether onCreateView asks for a refresh and what binding.isLoaded shows.
     */
    private val fromBottomSheet by lazy {
        arguments?.getBoolean("from_bottom_sheet") ?: false
    }

    private val locationService by lazy { LocationProvider() }

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Activity-result launchers must be registered before the fragment is created, so they are
     * property initializers rather than being registered inside a method.
     */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onLocationResult(it) }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSettingsResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationListBinding.inflate(inflater)

        // Runs before the view exists and only affects the view model, so no binding access is
        // needed here.
        loadIfEnabled()

        return binding.root
    }

    override fun onDestroy() {
        // Clears the listener on the shared NotificationCenter instance when the fragment itself
        // is destroyed, not merely its view.
        NotificationCenter.requireInstance().promoListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Converts Array<out String> to Array<String> so the location provider can handle
        // permission requests it started through this fragment.
        locationService.onRequestPermissionsResult(requestCode, permissions.map { it }.toTypedArray(), grantResults)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gives the location provider the result of a GPS-enable request started through the
        // deprecated activity-result path.
        locationService.handleGpsResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.adapter = adapter
        binding.isLoaded = fromBottomSheet
        // Only initialises the provider with its listener; the location is requested later, from
        // the adapter callback or the location button.
        checkLocationPermission()

        setupClickListeners()
        listenForCouponChange()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Maps each screen state to a state of the discount view. Empty also clears the view's
            // content, and Success closes the bottom sheet after a delay.
            getCouponState().observe(viewLifecycleOwner) { screenState ->
                when (screenState) {
                    is ScreenState.Empty -> {
                        binding.viewDiscount.clear()
                        binding.viewDiscount.setStateIdle()
                    }

                    is ScreenState.Success -> {
                        binding.viewDiscount.setStateSuccess()
                        dismissNotificationListBottomSheetWithDelay(Constants.DELAY_CLOSE_BOTTOM_SHEET_AFTER_ADDING_COUPON)
                    }

                    is ScreenState.Idle -> {
                        binding.viewDiscount.setStateError()
                    }

                    is ScreenState.Refreshing -> binding.viewDiscount.setStateLoading()
                    is ScreenState.Loading -> binding.viewDiscount.setStateDisabled()
                }
            }

            // Each emission rebuilds the list from the latest Result.
            getDiscounts().observe(viewLifecycleOwner) {
                setupListUI(it)
            }
        }
    }

    private fun setupClickListeners() {
        binding.viewDiscount.setOnClickListener {
            // Passes the clicked view itself to the view model.
            viewModel.addDiscount(it)
        }

        binding.locationEmptyState.btnEnableLocation.setOnClickListener {
            enableLocation()
        }

        // Both permission buttons use requestLocationPermission, which asks for notification
        // permission and reports back through settingsLauncher.
        binding.notificationEmptyState.permissionButton.setOnClickListener {
            requestLocationPermission()
        }

        binding.notificationBanner.permissionRetryButton.setOnClickListener {
            requestLocationPermission()
        }

        binding.notificationBanner.retryButton.setOnClickListener {
            viewModel.onRetry()
        }
    }

    /**
     * Updates the list when a coupon change is reported through the fragment result API.
     */
    private fun listenForCouponChange() {
        // The key must match the one the sender uses. The request key and bundle are ignored,
        // because any result just triggers onCouponUpdated.
        setFragmentResultListener("couponChangeRequestKey") { _, _ ->
            viewModel.onCouponUpdated()
        }
    }

    /**
     * Activate handler of an inactive coupon
     */
    private fun activate(couponTxt: String) {
        viewModel.onClickActivate(couponTxt)
        // Closes the sheet whatever the activation outcome, since it runs right after handing the
        // request to the view model.
        dismissNotificationListBottomSheetWithDelay(Constants.DELAY_CLOSE_BOTTOM_SHEET_AFTER_ACTIVATING_COUPON)
    }

    /**
     * Deactivate handler of an already activated coupon
     */
    private fun deactivate() = viewModel.onClickDeactivate()

    private fun dismissNotificationListBottomSheetWithDelay(delay: Long) {
        // Runs in lifecycleScope, so if the fragment is destroyed before the delay ends, the
        // coroutine is cancelled and no close result is sent.
        lifecycleScope.launch {
            // wait a little to let the user see the success state.
            delay(delay)
            // The host listens on this key; the bundle value is always true.
            setFragmentResult(
                "closeNotificationBsRequestKey",
                bundleOf("closeNotificationBsBundleKey" to true)
            )
        }
    }

    private fun loadIfEnabled() {
        // Refreshes only when opened from the bottom sheet; otherwise the view model's existing
        // data is shown.
        if (fromBottomSheet) {
            viewModel.requestRefresh()
        }
    }

    private fun checkLocationPermission() {
        // Only PERMISSION_NEVER_ASK_AGAIN gets a response: the app settings screen opens, and its
        // result goes to onLocationResult. Other errors are ignored.
        locationService.init(
            fragment = this,
            rationalMessage = getString(R.string.notification_location),
            listener = object : YLocation.LocationListener {
                override fun onPositionReceived(error: LocationError) {
                    if (error == LocationError.PERMISSION_NEVER_ASK_AGAIN) {
                        openAppSettings(requireContext(), locationLauncher)
                    }
                }

                override fun onLocationChanged(location: Location) {
                    super.onLocationChanged(location)
                    // Every location update triggers a discount sync.
                    viewModel.syncDiscounts()
                }
            }
        )
    }

    /**
     * Location service not enabled, ask user to allow it.
     */
    private fun enableLocation() {
        locationService.requestLocation()
    }

    private fun onLocationResult(activityResult: ActivityResult) {
        // Request the location again once the permission has been granted in the settings.
        if (hasLocationPermission(requireContext())) {
            // If the user returns from settings without granting permission, nothing happens.
            locationService.requestLocation()
        }
    }

    /**
     * Notification system not enabled, ask user to change the system settings for the app.
     */
    private fun requestLocationPermission() {
        requireContext().requestNotificationPermission(settingsLauncher)
    }

    private fun onSettingsResult(activityResult: ActivityResult) {
        // The view model is told only when notifications are now enabled; returning without
        // enabling them changes nothing.
        if (requireContext().isNotificationEnabled()) {
            viewModel.onNotificationChanged()
        }
    }

    private fun setupListUI(discounts: Result<List<Coupon2>>) {
        // A non-success Result hides the list. On success, the second argument is true when
        // location is disabled.
        lifecycleScope.launch {
            if (discounts is Result.Success) {
                adapter.addHeaderAndFooterAndSubmitList(
                    discounts.data,
                    !discounts.isLocationEnabled
                )
                binding.recyclerView.setVisible()
            } else binding.recyclerView.setGone()
        }
    }

    /**
     * Opens the detail sheet of the clicked coupon.
     */
    override fun onNotificationClick(coupon: Coupon2) {
        // Only the coupon id is passed; the detail fragment loads the rest from it.
        val detailsFragment = NotificationDetailFragment.newInstance(coupon.id)
        detailsFragment.show(parentFragmentManager, detailsFragment.tag)
    }
}
