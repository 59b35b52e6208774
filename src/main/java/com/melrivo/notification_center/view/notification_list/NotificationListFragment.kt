/*
 * Shows the user's coupons as a list and manages the discount entry widget, location access and
 * notification permission around that list. NotificationListViewModel holds the state. Its
 * LiveData drives the discount widget and a NotificationAdapter, and the data-binding layout reads
 * the view model directly. Adapter callbacks and button taps call back into this fragment, which
 * forwards them to the view model or to LocationProvider. The results of the settings screens and
 * the permission dialogs come back through launchers and overrides, which then nudge the view
 * model to reload. Activating a coupon or adding a discount posts a delayed fragment result so
 * that an enclosing bottom sheet can close.
 */
package com.melrivo.notification_center.view.notification_list

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.YLocation
import com.melrivo.notification_center.R
import com.melrivo.notification_center.MelrivoNotificationCenter
import com.melrivo.notification_center.databinding.FragmentNotificationListBinding
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.utils.hasUserLocationPermission
import com.melrivo.notification_center.common.utils.isNotificationEnabled
import com.melrivo.notification_center.common.utils.requestNotificationPermission
import com.melrivo.notification_center.utils.startLocationSettings
import com.melrivo.notification_center.utils.Constants
import com.melrivo.notification_center.view.notification_detail.NotificationDetailBottomSheet
import com.melrivo.notification_center.view.adapter.NotificationAdapter
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the adapter's item-click listener and also passes three of its own methods to the
 * adapter as function references.
 */
class NotificationListFragment : Fragment(), MelrivoNotificationCenter.CustomKoinComponent,
    NotificationAdapter.ClickNotificationListener {


    private lateinit var binding: FragmentNotificationListBinding
    private val viewModel: NotificationListViewModel by viewModel()
    /**
     * Lazy and held by the fragment rather than the view, so the same adapter instance is reused
     * if the view is recreated.
     */
    private val notificationAdapter: NotificationAdapter by lazy {
        NotificationAdapter(
            clickNotificationListener = this,
            activate = this::activate,
            deactivate = this::deactivate,
            enableLocation = this::enableLocation
        )
    }
    /**
     * False when the fragment has no arguments or the key was never set.
     */
    private val openedFromBottomSheet: Boolean by lazy {
        arguments?.getBoolean("from_bottom_sheet") ?: false
    }

    // Mobile services
    private val melrivoLocation: LocationProvider by lazy { LocationProvider() }
    /**
     * Registered as a field initializer, because launchers must be registered before the fragment
     * reaches STARTED. On return from the location settings screen, a location is requested only
     * if the user actually granted permission there.
     */
    private val locationResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasUserLocationPermission(requireContext()))
                melrivoLocation.requestLocation()
        }
    /**
     * The view model is told only when notifications ended up enabled, so backing out of the
     * settings screen changes nothing.
     */
    private val notificationResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (requireContext().isNotificationEnabled())
                viewModel.onNotificationChanged()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationListBinding.inflate(inflater)
        // Runs before onViewCreated attaches any observers, so the view model knows about auto
        // activation before it publishes list state.
        enableAutoActivation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotificationListFragment.viewModel
            adapter = notificationAdapter
            openedFromBottomSheet = this@NotificationListFragment.openedFromBottomSheet
        }

        setupLocationListener()
        setupClickListeners()
        setupFragmentListener()
        initObservers()
    }

    private fun setupFragmentListener() {
        // Any result under this key makes the view model handle a coupon update, whatever the
        // bundle contains.
        setFragmentResultListener("couponChangeRequestKey") { _, _ -> viewModel.onCouponUpdated() }
    }

    private fun setupClickListeners() {
        binding.apply {
            viewDiscount.setOnClickListener { this@NotificationListFragment.viewModel.addDiscount(it) }
            emptyLocationLayout.btnEnableLocation.setOnClickListener { enableLocation() }
            emptyNotificationLayout.btnEnableNotification.setOnClickListener { enableNotifications() }
            bannerNotification.buttonEnableNotifications.setOnClickListener { enableNotifications() }
            bannerNotification.buttonClose.setOnClickListener { this@NotificationListFragment.viewModel.hideNotificationBanner() }
        }
    }

    private fun setupLocationListener() {
        // This fragment is passed as the host, and onActivityResult and onRequestPermissionsResult
        // below forward their results to the provider.
        melrivoLocation.init(null, this, getString(R.string.notification_location), false,
            object : YLocation.LocationListener {
                override fun onPositionReceived(locationError: LocationError) {
                    // Only the never-ask-again error opens the system settings, since the
                    // permission dialog can no longer be shown; every other error is ignored here.
                    if (locationError == LocationError.PERMISSION_NEVER_ASK_AGAIN) {
                        startLocationSettings(requireContext(), locationResultLauncher)
                    }
                }

                override fun onLocationChanged(location: Location) {
                    super.onLocationChanged(location)
                    // The Location value is not passed on; the view model only learns that a
                    // location is now available.
                    viewModel.onLocationChanged()
                }
            })
    }

    /**
     * Returns the view model's Job, so the adapter can track or cancel the deactivation.
     */
    fun deactivate(): Job = viewModel.onClickDeactivate()

    fun activate(orderId: String) {
        viewModel.onClickActivate(orderId)
        // close bottom sheet after some time once the coupon selected
        dismissNotificationListBottomSheetWithDelay(Constants.DELAY_CLOSE_BOTTOM_SHEET_AFTER_ACTIVATING_COUPON)
    }

    private fun dismissNotificationListBottomSheetWithDelay(delayToClose: Long) {
        // Runs in lifecycleScope, so the pending close is cancelled if the fragment is destroyed
        // before the delay ends. It has an effect only if a parent listens for this request key.
        lifecycleScope.launch {
            delay(delayToClose)
            setFragmentResult("closeNotificationBsRequestKey",
                bundleOf("closeNotificationBsBundleKey" to true)
            )
        }
    }

    private fun initObservers() {
        viewModel.discountWidgetUiState.observe(viewLifecycleOwner) {
            when (it) {
                is DiscountWidgetUiState.Idle -> binding.viewDiscount.apply { clear(); setStateIdle() }
                is DiscountWidgetUiState.Success -> {
                    binding.viewDiscount.setStateSuccess()
                    // A successful discount also closes the enclosing sheet, but with its own
                    // delay constant, distinct from the one used for coupon activation.
                    dismissNotificationListBottomSheetWithDelay(Constants.DELAY_CLOSE_BOTTOM_SHEET_AFTER_ADDING_COUPON)
                }
                is DiscountWidgetUiState.Error -> binding.viewDiscount.setStateError()
                is DiscountWidgetUiState.Loading -> binding.viewDiscount.setStateLoading()
                is DiscountWidgetUiState.Disabled -> binding.viewDiscount.setStateDisabled()
            }
        }

        viewModel.listUiState.observe(viewLifecycleOwner) {
            setupListUI(it)
        }
    }

    private fun setupListUI(uiState: DataState<List<Coupon>>) {
        lifecycleScope.launch {
            // Only Success shows the list; loading, error or any other DataState hides the
            // RecyclerView while keeping its last contents.
            if (uiState is DataState.Success) {
                notificationAdapter.addHeaderAndFooterAndSubmitList(
                    uiState.data,
                    !uiState.isLocationEnabled
                )

                // The RecyclerView is looked up by id in the inflated view rather than through the
                // binding.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visible()
            } else
                requireView().findViewById<RecyclerView>(R.id.recyclerView).gone()
        }
    }

    /**
     * Results are forwarded because melrivoLocation was initialised with this fragment and depends
     * on its callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        melrivoLocation.handleGpsResult(requestCode, resultCode, data)
    }

    fun enableLocation() {
        melrivoLocation.requestLocation()
    }

    private fun enableNotifications() {
        requireContext().requestNotificationPermission(notificationResultLauncher)
    }

    private fun enableAutoActivation() {
        // Only when the fragment was opened with from_bottom_sheet set to true; otherwise coupons
        // need an explicit activate tap.
        if (openedFromBottomSheet)
            viewModel.enableAutoActivation()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to melrivoLocation for the same reason.
        melrivoLocation.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onClickNotification(coupon: Coupon) {
        // Only the coupon id is passed, so the detail sheet works from the id alone. It is shown
        // on the parent fragment manager, so it sits alongside this fragment instead of inside it.
        val bsFragment = NotificationDetailBottomSheet.newInstance(coupon.id)
        bsFragment.show(parentFragmentManager, bsFragment.tag)
    }

    override fun onDestroy() {
        // The listener may be absent. It is notified before super.onDestroy() runs, but not when the
        // screen is only recreated for a configuration change.
        val notificationCenterListener = MelrivoNotificationCenter.getInstance().notificationListener
        if (!requireActivity().isChangingConfigurations)
            notificationCenterListener?.onCloseNotificationCenter()
        super.onDestroy()
    }
}
