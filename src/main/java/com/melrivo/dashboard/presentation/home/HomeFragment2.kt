/*
 * Hosts the dashboard home screen: a location bar above an embedded HomeContentFragment, plus the
 * code that turns taps from the home, address, express, notification and activity modules into
 * navigation to express, ride hailing, trip history, profile, payment, Gameball features, custom
 * tabs or the browser. Those modules are singletons, so onResume registers their callbacks again
 * each time and they then point at this instance. setupObservers runs once per view and binds the
 * shared DashboardViewModel's LiveData and the Gameball balance flow to the location bar.
 * Promotional links go through handleDynamicLink, then Firebase Dynamic Links, then
 * homeViewModel.setDeepLink, and finally the deepLink observer, which picks a destination by path.
 * Express launches first fetch the user's name and phone from the fragment-scoped HomeViewModel
 * inside a coroutine.
 */
package com.melrivo.dashboard.presentation.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.melrivo.account.address.MelrivoAddress
import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.account.profile.model.ProfileFeature
import com.melrivo.account.profile.ui.activities.ProfileActivity
import com.melrivo.activity.MelrivoActivity
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.data.model.NavDestination
import com.melrivo.dashboard.StringResourceIds
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.databinding.FragmentHomeLayoutBinding
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.presentation.dashboard.DashboardViewModel
import com.melrivo.dashboard.presentation.gameball.GameballManager
import com.melrivo.dashboard.presentation.gameball.GameballManager.Companion.hasGameballDeepLink
import com.melrivo.dashboard.presentation.gameball.ui.toHomeLoyaltyPoints
import com.melrivo.dashboard.presentation.location.LocationSelectionBottomSheet
import com.melrivo.dashboard.presentation.location.LocationType
import com.melrivo.dashboard.presentation.ridehailing.RideHailingActivity
import com.melrivo.dashboard.util.SuperAppAddressHolder
import com.melrivo.dashboard.util.getAddressLabel
import com.melrivo.dashboard.util.hasLocationAccess
import com.melrivo.dashboard.util.parseDeliveryOption
import com.melrivo.dashboard.util.routeDeepLink
import com.melrivo.dashboard.util.toExpressAddress
import com.melrivo.express.MelrivoExpress
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.domain.models.DarkStoreRoute
import com.melrivo.home.HomeModule
import com.melrivo.home.data.remote.model.RemoteOrderStatus
import com.melrivo.home.domain.model.ActionType
import com.melrivo.home.domain.model.ActivityType
import com.melrivo.home.presentation.home.HomeContentFragment
import com.melrivo.home.presentation.home.adapter.singleservice.SingleServiceAction
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.ui.NotificationListActivity
import com.melrivo.payment.MelrivoPay
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.triphistory.TripHistory
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.data.mapper.PaymentSessionMapper
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeFragment2 : Fragment(), MelrivoDashboard.KoinAccess {

    /**
     * A HomeViewModel scoped to this fragment; it supplies the user's first name and the name and
     * phone pair used to start express.
     */
    private val locationViewModel: HomeViewModel by viewModel()
    /**
     * A DashboardViewModel scoped to the host activity, so its location, address and deep-link
     * state outlive this fragment's view.
     */
    private val homeViewModel: DashboardViewModel by activityViewModel()
    /**
     * Assigned in onCreateView; every listener and observer below reads it, so none of them may
     * run before the view exists.
     */
    lateinit var binding : FragmentHomeLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeLayoutBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The one-home handlers are set again on each return: express's home replaces them while it is open.
        setupClickListeners()
        refreshContentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset to false each time a new view is created, before any observer is attached.
        homeViewModel.isHomeDisplayed = false
        setupObservers()
    }


    /**
     * Runs on every resume. hasReachedTop true gives elevation 0, false gives 8, so the bar casts
     * a shadow only once the content is scrolled away from the top.
     */
    private fun refreshContentFragment() {
        with(binding.fragmentHomeContent.getFragment<HomeContentFragment>()) {
            setOnScrollStateChangeListener { hasReachedTop ->
                val appBarElevation = if (!hasReachedTop) 8f else 0f
                binding.appBar.elevation = appBarElevation
            }
        }
    }
    private fun setupClickListeners() {
        // Express order routes are mapped by openActivityItem; null or unmapped destinations do
        // nothing.
        MelrivoActivity.getInstance().setOnExpressActionListener{
            openActivityItem(it)
        }
        MelrivoActivity.getInstance().setOnVtcActionListener {
            // HomeRoute opens the normal flow, ReRequestRoute is converted by toRequestAgain into
            // a RequestAgain entry point, and RideDetailsRoute opens trip details for its ride id.
            when(it){
                is ActivityRoute.HomeRoute -> openRideHailing()
                is ActivityRoute.ReRequestRoute -> openRideHailing(it.toRequestAgain())
                is ActivityRoute.RideDetailsRoute -> openTripHistory(rideId = it.rideId)
            }
        }
        // Picking a saved address stores its coordinates, triggers a fetch and records the address
        // in SuperAppAddressHolder, which refreshLocationView reads to build the address label.
        MelrivoAddress.requireInstance().setOnUserAddressClickListener { userAddress ->
            homeViewModel.saveLocation(
                Coordinates(userAddress.userLocation.lat, userAddress.userLocation.lng)
            )
            homeViewModel.onFetchData()
            SuperAppAddressHolder.address = userAddress
            homeViewModel.setLocationType(LocationType.SAVED_ADDRESS_LOCATION)
        }
        // Picking an arbitrary location records only the coordinates and MANUAL_LOCATION;
        // SuperAppAddressHolder keeps whatever saved address it held before.
        MelrivoAddress.requireInstance().setOnLocationClickListener { location ->
            MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.ANOTHER_LOCATION_SELECTED_FROM_BACK_DROP)
            homeViewModel.saveLocation(Coordinates(location.lat, location.lng))
            homeViewModel.setLocationType(LocationType.MANUAL_LOCATION)
            homeViewModel.onFetchData()
        }
        binding.locationView.setOnClickListener {
            onLocationBarClick(it)
        }

        HomeModule.requireInstance().apply {
            setOnEventStringClick { activityEvent, platform ->
                when (activityEvent.target) {
                    // In-app links act only when the platform is MELRIVO_VTC or MELRIVO_EXPRESS;
                    // for any other platform nothing happens. Gameball links go straight to
                    // GameballManager, and everything else is resolved as a dynamic link.
                    ActionType.IN_APP ->
                        if (platform == "MELRIVO_VTC" || platform == "MELRIVO_EXPRESS")
                            if (activityEvent.hasGameballDeepLink()) {
                                openGameball(activityEvent.link)
                            } else {
                                handleDynamicLink(Uri.parse(activityEvent.link))
                            }
                    ActionType.IN_WEB -> openCustomTab(activityEvent.link)
                    else -> {}
                }
            }
            // MELRIVO_VTC links are mapped to an entry point by handleRideHailingLink. An express
            // model with an empty link opens express at its default Cart destination. Other
            // platforms are ignored.
            setOnModelClick {
                when (it.platform) {
                    "MELRIVO_VTC" -> handleRideHailingLink(it.link)
                    "MELRIVO_EXPRESS" -> {
                        if (it.link.isNotEmpty()) handleDynamicLink(Uri.parse(it.link))
                        else openExpressModule()
                    }
                }
            }
            // Same in-app and web routing as the event string click, but without the platform
            // check.
            setOnEventSecondaryClick {
                when (it.target) {
                    ActionType.IN_APP -> if (it.hasGameballDeepLink()) {openGameball(it.link)}
                    else {handleDynamicLink(Uri.parse(it.link))}
                    ActionType.IN_WEB -> openCustomTab(it.link)
                    else -> {}
                }
            }

            // DELIVERY opens the given order in express: rating if the status is FINISHED,
            // tracking otherwise. It starts nothing when getUserPhone returns null, whereas
            // openExpressModule passes the nulls through.
            setOnServiceClick { _, activityType, orderId, status ->
                when (activityType) {
                    ActivityType.DELIVERY -> lifecycleScope.launch {
                        locationViewModel.getUserPhone()?.let { (firstName, phoneNumber) ->
                            MelrivoExpress.instance.startExpress(
                                requireActivity(),
                                buildExpressEvent(status, orderId),
                                firstName,
                                phoneNumber
                            )
                        }
                    }

                    ActivityType.TRIP -> openRideHailing()
                    else -> {}
                }
            }

            binding.locationView.setOnProfileIconClickListener {
                val v = binding.locationView
                refreshHome()

                // re-enable the location view shortly after disabling it to avoid double taps
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.locationView.isClickable = true }, 300
                )

                // The re-enable is posted before this line runs, but both run on the main thread,
                // so the posted block cannot run until this listener returns; a second tap within
                // 300 ms is therefore ignored.
                v.isClickable = false

            }

            // Express's own profile button goes through the same refreshHome as the home profile
            // icon.
            MelrivoExpress.instance.setOnProfileClickListener {
                refreshHome()
            }


            // A plain event click always opens express at the default Cart destination.
            setOnEventClick {
                openExpressModule()
            }
            // Each single-service variant has its own handler; service types a handler does not
            // list are ignored there.
            setOnSingleServiceClick {
                when (it) {
                    is SingleServiceAction.ActionItem -> handleServiceClick(it)
                    is SingleServiceAction.LabelItem -> handleStoreCardClick(it)
                    is SingleServiceAction.SearchItem -> handleMarketCardClick(it)
                }

            }

            // Any notification item click opens ride hailing in the normal flow, whatever the item
            // is.
            NotificationCenter.requireInstance().setOnItemClick { openRideHailing() }

            // The notification action always launches the Referral feature, attributed to the
            // AccountSettings entry point.
            NotificationCenter.requireInstance().setOnAction{
                GameballManager.requireInstance().launchFeature(requireActivity(),ProfileFeature.Referral,EntryPoint.AccountSettings)
            }

            // When the home module reports an update, the location bar state is rebuilt from the
            // current view model data.
            setOnUpdated {
                refreshLocationView()
            }
            // Reuses the location bar's click path, so the analytics event and the location bottom
            // sheet behave exactly as if the user had tapped the bar.
            setOnTurnOnLocation {
                binding.locationView.performClick()
            }

            // first is the link and second the target type. A null target or a null link does
            // nothing, as do UNKNOWN and any other target.
            NotificationCenter.requireInstance().setOnPairClick { first, second ->
                second?.let {
                    when (it) {
                        "IN_APP" -> first?.let {
                            // Inside first?.let, it is first, so Gameball receives the same string
                            // that parseDeepLink accepted.
                            if (GameballManager.parseDeepLink(first) != null) openGameball(it)
                            else handleDynamicLink(Uri.parse(first))
                        }
                        "IN_WEB" -> first?.let { openCustomTab(it)}
                        "UNKNOWN" -> {}
                        else -> {}
                    }
                }

            }


        }

        // Points start loading here each time the listeners are set up, and again on every
        // refreshHome.
        GameballManager.requireInstance().loadUserPoints(lifecycleScope)

    }

    /**
     * Opens the URL in a Custom Tab that shows the page title; the URL is parsed as given.
     */
    private fun openCustomTab(url : String) {
        CustomTabsIntent.Builder()
            .setShowTitle(true).build()
            .launchUrl(
                requireContext(),
                Uri.parse(url)
            )
    }

    /**
     * Only that exact URL selects ScheduleRide. Any other string, including an empty one, starts
     * the normal flow.
     */
    private fun handleRideHailingLink(link : String) {
        openRideHailing(when (link) {
            "https://rider-link.example/schedule" -> RideHailingEntryPoint.ScheduleRide
            else -> RideHailingEntryPoint.NormalFlow
        })
    }

    /**
     * For example, status "FINISHED" gives OrderRating(orderId), while null or any other status
     * gives OrderTracking(orderId).
     */
    private fun buildExpressEvent(status: String?, orderId: String): Destination {
        return if (isOrderFinished(status)){ Destination.OrderRating(orderId)
        }
        else{ Destination.OrderTracking(orderId)
        }
    }


    /**
     * The bottom sheet is shown on the parent fragment manager and tagged with this fragment's
     * tag.
     */
    private fun onLocationBarClick(view: View) {
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.CLICK_ON_LOCATION_BAR)
        LocationSelectionBottomSheet.newInstance().show(parentFragmentManager, tag)
    }

    private fun setupObservers() {

        // The shared view model supplies a top inset, which is applied as the location bar's top
        // padding.
        homeViewModel.locationTab.observe(viewLifecycleOwner) { padding ->
            binding.locationView.updatePadding(top = padding)
        }

        // Each address change event is handled once and makes the home module fetch its content
        // again.
        homeViewModel.addressChangedEvent.observe(viewLifecycleOwner, EventObserver(RefreshAction))

        homeViewModel.deepLink.observe(viewLifecycleOwner) { uri ->
            activity?.let { activity ->
                activity.routeDeepLink(uri = uri) { pathAndQueryUri ->
                    val urlString = pathAndQueryUri.path
                    // Conditions are checked in order by substring and the first match wins; a
                    // path that matches none is ignored. For example, the path "/one/payment" with
                    // query actionID=42 starts payment with "42".
                    when {
                        urlString.contains("/ride/promo") -> {
                            openNotifications()
                        }

                        urlString.contains("/ride/main") -> {
                            openRideHailing()
                        }

                        urlString.contains("/one/payment") -> {
                            startPayment(pathAndQueryUri.getQueryParameter("actionID"))
                        }

                        urlString.contains("/loyalty/referral") -> {
                            GameballManager.requireInstance().launchFeature(
                                requireActivity(),
                                ProfileFeature.Referral,
                                EntryPoint.OutOfAppLink
                            )
                        }

                        urlString.contains("/loyalty/rewards") -> {
                            GameballManager.requireInstance().launchFeature(
                                requireActivity(),
                                ProfileFeature.Rewards,
                                EntryPoint.OutOfAppLink
                            )
                        }
                    }
                }
            }
        }

        // Any change in address state rebuilds the location bar.
        homeViewModel.getAddressState().observe(viewLifecycleOwner) {
            refreshLocationView()
        }
        locationViewModel.userFirstName.observe(viewLifecycleOwner) { userFirstName ->
            updateProfile(userFirstName)
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            GameballManager.requireInstance().loyaltyBalance.collect { loyaltyState ->
                val pillState = loyaltyState.toHomeLoyaltyPoints()
                binding.locationView.setLoyaltyPointsState(pillState)
            }
        }

        // Registered once per view rather than in onResume; a retry starts the user activity.
        HomeModule.requireInstance().setOnRetry {
            MelrivoActivity.getInstance().startUserActivity(requireContext())
        }

    }

    /**
     * A null actionID does nothing. Otherwise the stored selected payment session is mapped to the
     * domain model and copied with that action id before the payment web view opens.
     */
    private fun startPayment(actionId: String?) {
        actionId?.let {
            val paymentSession =
                PaymentSessionMapper().toDomain(MelrivoVtc.instance.vtcStorage.getSelectedPaymentSession()).copy(actionID = it)
            MelrivoPay.instance.openWebViewPayment(requireActivity(), paymentSession)
        }
    }

    /**
     * Refreshes the profile data in the shared view model, opens ProfileActivity and then reloads
     * loyalty points.
     */
    private fun refreshHome() {
        homeViewModel.setupHomeProfile()
        openProfile()
        GameballManager.requireInstance().loadUserPoints(lifecycleScope)
    }

    private fun updateProfile(userFirstName: String) {
        binding.locationView.setProfileData(userFirstName)
    }

    private fun refreshLocationView() {
        activity?.let {
            // Module callbacks can arrive while the fragment is detached; this check makes them do
            // nothing then.
            if (isAdded && context != null) {
                //refresh location view by injecting a state object with latest info
                with(binding.locationView) {
                    // The result of the empty-address-list check is passed as isLoadingAddress.
                    val shouldShowMap = homeViewModel.isAddressListEmpty()
                    val locationData = homeViewModel.currentFormattedAddress
                    // Null when no saved address has been picked, so selectedAddressName is null.
                    val addressLabel = SuperAppAddressHolder.address?.let {
                        it.getAddressLabel(context)
                    }
                    val locationIsOn = context.hasLocationAccess()
                    setState(
                        createState(
                            isLoadingAddress = shouldShowMap,
                            userFirstName = locationViewModel.userFirstName.value,
                            selectedAddress = locationData,
                            selectedAddressName = addressLabel,
                            isLocationAllowed = locationIsOn
                        )
                    )
                }
            }
        }
    }


    /**
     * Firebase resolves the link. A resolved deep link is handed to the shared view model, whose
     * deepLink observer routes it; a null deep link opens the URI outside the app.
     */
    private fun handleDynamicLink(uri: Uri?) {
        activity?.let { activity ->
            activity.routeDeepLink(uri = uri) { pathAndQueryUri ->
                FirebaseDynamicLinks.getInstance().getDynamicLink(pathAndQueryUri).addOnSuccessListener { data ->
                    val deepLink = data?.link
                    if (deepLink != null) {
                        homeViewModel.setDeepLink(deepLink)
                    } else {
                        openExternalUri(pathAndQueryUri)
                    }
                }
            }

        }
    }

    /**
     * If no app can handle ACTION_VIEW, a short toast shows the browser error text, but only while
     * the fragment still has a context.
     */
    private fun openExternalUri(pathAndQueryUri: Uri) {
        val launchBrowser = Intent(Intent.ACTION_VIEW, pathAndQueryUri)
        try {
            startActivity(launchBrowser)
        } catch (e: ActivityNotFoundException) {
            context?.let {
                Toast.makeText(
                    it,
                    it.getString(StringResourceIds.browser_app_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun openNotifications() {
        val intent = Intent(requireContext(), NotificationListActivity::class.java)
        startActivity(intent)
    }

    private fun openProfile() {
        val intent = Intent(requireContext(), ProfileActivity::class.java)
        startActivity(intent)
    }

    /**
     * Every Gameball link opened from this fragment is attributed to the HomeBanner entry point,
     * whichever listener triggered it.
     */
    private fun openGameball(link: String) =
        GameballManager.requireInstance().handleDeepLink(requireActivity(), link, EntryPoint.HomeBanner)


    /**
     * RESTAURANT opens express at Cart. MARKET opens the dark-store home for the card's address
     * and does nothing when singleServiceData is null.
     */
    private fun handleServiceClick(item: SingleServiceAction.ActionItem) {
        when (item.singleServiceType) {
            "RESTAURANT" -> openExpressModule()
            "MARKET" -> item.singleServiceData?.let { dto -> openExpressWithItem(DarkStoreRoute.Home(dto.toExpressAddress())) }
        }
    }

    /**
     * For RESTAURANT the label id is parsed as a delivery option: a parsed filter opens the
     * filtered home, and a null parse falls back to Cart. The let returns Unit, so the elvis
     * branch runs only when the parse fails. MARKET opens the label's category for the card's
     * address.
     */
    private fun handleStoreCardClick(item: SingleServiceAction.LabelItem) {

        when (item.singleServiceType) {
            "RESTAURANT" -> item.label.id.parseDeliveryOption()
                ?.let { filter -> openExpressModule(Destination.HomeFiltered(filter)) }
                ?: openExpressModule()

            "MARKET" -> item.singleServiceData?.let { dto ->
                openExpressWithItem(
                    DarkStoreRoute.Category(
                        dto.toExpressAddress(),
                        item.label.id
                    )
                )
            }
        }
    }

    /**
     * Only MARKET search cards react; they open the dark-store search for the card's address.
     */
    private fun handleMarketCardClick(item: SingleServiceAction.SearchItem) {
        when (item.singleServiceType) {
            "MARKET" -> item.singleServiceData?.let { dto -> openExpressWithItem(DarkStoreRoute.Search(dto.toExpressAddress())) }
        }
    }

    /**
     * NavDestination.Home is sent to Cart. Null and any other destination are ignored.
     */
    private fun openActivityItem(item: NavDestination?) {
        when (item) {
            NavDestination.Home -> openExpressModule(Destination.Cart)
            is NavDestination.OrderDetails -> openExpressModule(
                Destination.OrderDetails(
                    item.orderId,
                    item.needsRating
                )
            )

            is NavDestination.OrderRating -> openExpressModule(
                Destination.OrderRating(
                    item.orderId
                )
            )

            is NavDestination.OrderTracking -> openExpressModule(
                Destination.OrderTracking(
                    item.orderId
                )
            )

            else -> {}
        }
    }

    private fun openExpressWithItem(destination: DarkStoreRoute) {
        openExpressModule(Destination.HomeDarkStore(destination))
    }

    /**
     * Does nothing when the fragment is detached. The name and phone may be null and are passed to
     * express as they are.
     */
    fun openExpressModule(defaultRoute: Destination = Destination.Cart) {
        if (activity != null && isAdded) {
            // getUserPhone runs inside this coroutine, which is tied to the fragment's lifecycle
            // rather than the view's.
            lifecycleScope.launch {
                val userPhone = locationViewModel.getUserPhone()
                MelrivoExpress.instance.startExpress(
                    requireActivity(),
                    defaultRoute,
                    userPhone?.first,
                    userPhone?.second
                )
            }
        }
    }

    /**
     * status!! throws on null and valueOf throws on an unknown name. Both are caught and logged,
     * so the result is true only for exactly "FINISHED".
     */
    private fun isOrderFinished(status: String?): Boolean {
        return try {
            RemoteOrderStatus.valueOf(status!!) == RemoteOrderStatus.FINISHED
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }


    /**
     * The details intent comes from the TripHistory module for the given ride id.
     */
    private fun openTripHistory(rideId: String) {
        startActivity(TripHistory.requireInstance().getTripDetailsIntent(rideId))
    }


    /**
     * Starts nothing unless the fragment is attached and has a context.
     */
    fun openRideHailing(point: RideHailingEntryPoint = RideHailingEntryPoint.NormalFlow) {
        if (activity != null && isAdded && context != null) {
            startActivity(RideHailingActivity.createIntent(requireContext(), point))
        }
    }

    /**
     * Converts the pickup and destination coordinates into Location values and carries the
     * addresses, ids and payment method code unchanged into a RequestAgain entry point.
     */
    private fun ActivityRoute.ReRequestRoute.toRequestAgain() = RideHailingEntryPoint.RequestAgain(
        Location(pickUp.latitude, pickUp.longitude),
        pickupAddress,
        Location(destination.latitude, destination.longitude),
        destinationAddress,
        businessId,
        serviceId,
        serviceTypeId,
        paymentMethodCode
    )

    companion object
}
