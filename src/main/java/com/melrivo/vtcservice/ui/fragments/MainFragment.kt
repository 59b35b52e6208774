/*
 * Runs the main map screen of a ride-booking flow. It decides which bottom sheet, dialog or button
 * is shown as a trip moves from choosing pickup and destination, through estimate, request and
 * driver search, to the ride and its end. On view creation it asks the shared TripFlowViewModel
 * for the active trip and device data, builds the handlers and persistent sheets that each receive
 * this fragment, then subscribes to view-model events and two Koin-injected shared flows. Each
 * TripStatus event goes in a fixed order to EngageHandler, this class's handleTripStatus,
 * PaymentHandler and MapHandler. The screen state is stored on the view model and read by the back
 * logic. Pickup and destination choice goes through PickupDestinationActivity, and its result
 * fills multiStopsItems.
 */
package com.melrivo.vtcservice.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.core.model.Location
import com.melrivo.core.util.EventObserver
import com.melrivo.mobile_services.common.Map
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.model.PositionCoordinates
import kotlinx.coroutines.launch
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.handlers.EngageHandler
import com.melrivo.vtcservice.handlers.MapHandler
import com.melrivo.vtcservice.handlers.PaymentHandler
import com.melrivo.vtcservice.mapper.LocationMapperDAO
import com.melrivo.vtcservice.mapper.PositionMapperDAO
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.ui.activites.PickupDestinationActivity
import com.melrivo.vtcservice.ui.base.LocationFragment
import com.melrivo.vtcservice.ui.components.MiniPickupDestinationView
import com.melrivo.vtcservice.ui.components.multistops.MultiStopItem
import com.melrivo.vtcservice.ui.persistent.MainBottomSheetPersistent
import com.melrivo.vtcservice.ui.persistent.RequestBottomSheetPersistent
import com.melrivo.vtcservice.ui.persistent.TripDetailsPersistent
import com.melrivo.vtcservice.ui.persistent.TripFlowPersistent
import com.melrivo.vtcservice.utils.ErrorHandler
import com.melrivo.vtcservice.utils.ErrorTag
import com.melrivo.vtcservice.utils.getStatusBarHeight
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.viewmodel.ContactPermissionBottomSheetViewModel
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * The imported inject() is Koin's KoinComponent extension, so this class is a KoinComponent
 * through one of its supertypes. LocationFragment supplies the location source, registerLocation
 * and the onLocationChanged hook used below.
 */
class MainFragment : LocationFragment(), MelrivoVtc.KoinAware {

    /**
     * Obtained with sharedViewModel, so it is scoped to the hosting activity and outlives this
     * fragment's view. The screen state and trip data kept on it persist across view recreation.
     */
    val tripFlowViewModel: TripFlowViewModel by sharedViewModel()
    internal val contactPermissionBottomSheetViewModel: ContactPermissionBottomSheetViewModel by sharedViewModel()

    /**
     * Seeded from the last cached position in onViewCreated, reset on a cancelled picker result
     * and replaced on every location change. It stays null until one of these supplies a position.
     */
    var pickupLocation: Location? = null
    /**
     * This field and the other lateinit sheets and handlers are assigned only in
     * initHandlersAndPersistentBottomSheets during onViewCreated. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestBottomSheetPersistent: RequestBottomSheetPersistent
        private set
    lateinit var mainBottomSheetPersistent: MainBottomSheetPersistent
    lateinit var tripFlowPersistent: TripFlowPersistent
    lateinit var tripDetailsPersistent: TripDetailsPersistent
        private set
    lateinit var paymentHandler: PaymentHandler
    internal lateinit var mapHelper: MapHandler
    internal lateinit var engageHandler: EngageHandler

    /**
     * These dialog sheets are held while shown and set back to null when dismissed here. Null
     * means this fragment currently holds no such sheet.
     */
    var cancelTripBottomSheet: CancelTripBottomSheet? = null
        private set
    var confirmationPopupBottomSheet: ConfirmationPopupBottomSheet? = null
        private set
    /**
     * While this is non-null, onBackPressed returns at once. It is cleared through
     * dismissSearchDriverBottomSheet.
     */
    var searchDriverBottomSheet: SearchDriverFragment? = null
        private set
    private var waitingTimeBottomSheet: WaitingTimeBottomSheet? = null
    var tripCompletedBottomSheet: TripCompletedBottomSheet? = null
        private set
    /**
     * Holds at most one progress dialog, because showDialog dismisses the previous one before
     * creating a new one.
     */
    var customProgressDialog: CustomProgressDialog? = null

    /**
     * Ordered stops returned by the picker. Index 0 is read as the pickup and the last index as
     * the destination, both for validation and for the mini pickup/destination view.
     */
    var multiStopsItems: ArrayList<MultiStopItem> = ArrayList()

    // injected objects
    internal val authenticationDataHandler: AuthenticationDataHandler by inject()
    val accountDataHandler: AccountDataHandler by inject()
    private val locationMapperDAO: LocationMapperDAO by inject()
    private val positionMapperDAO: PositionMapperDAO by inject()
    /**
     * Read only in the STARTED branch, to decide whether the cancel button stays visible for
     * multi-stop trips.
     */
    val tripSession: TripSession by inject()

    /**
     * Resolved by qualifier name, so the Koin module must declare these exact names. This state
     * flow is only logged, while the error flow below feeds handleErrors.
     */
    private val stateSharedFlowReceiver: SharedFlow<MainViewState> by inject(
        named("state_receiver")
    )
    private val errorStatusSharedFlowReceiver: SharedFlow<ErrorHandler> by inject(
        named("error_status_receiver")
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the Fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.activity_maps, container, false)
    }

    /**
     * The order here matters. Handlers and sheets must exist before initObservers and
     * setupClickListeners, because the observer callbacks and listeners call into paymentHandler,
     * mapHelper and the persistent sheets.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reference is dereferenced right away while the fragment is alive, so get() returns
        // this fragment.
        val weakFragment = WeakReference(this)
        setupUserButton()
        getActiveTrip()
        getDeviceData()
        restorePickupLocation()
        initHandlersAndPersistentBottomSheets(weakFragment)
        initObservers()
        setupClickListeners()
    }

    fun showUserButton() {
        requireView().findViewById<View>(R.id.buttonUser).visible()
    }

    fun hideUserButton() {
        requireView().findViewById<View>(R.id.buttonUser).gone()
    }

    fun showPositionFAB() {
        requireView().findViewById<FloatingActionButton>(R.id.mainFabMyPosition).visible()
    }

    fun hidePositionFAB() {
        requireView().findViewById<FloatingActionButton>(R.id.mainFabMyPosition).gone()
    }

    /**
     * Moves the user button below the status bar, then fills its avatar asynchronously from the
     * stored profile.
     */
    private fun setupUserButton() {
        val params = requireView().findViewById<View>(R.id.buttonUser).layoutParams as CoordinatorLayout.LayoutParams
        // The top margin is the status bar height plus spacing_11x. For example, a 24 px bar and a
        // 44.6 px dimension give 24 + 44 = 68 px, because toInt() truncates the float.
        params.topMargin = getStatusBarHeight(requireContext()) + resources.getDimension(R.dimen.spacing_11x).toInt()
        requireView().findViewById<View>(R.id.buttonUser).layoutParams = params

        // Runs in lifecycleScope, so the profile read is cancelled if the fragment is destroyed. A
        // null profile leaves both avatar views as the layout defines them.
        lifecycleScope.launch { accountDataHandler.getUserProfile()?.apply {
            // With a first name the avatar shows its first character uppercased, for example
            // "anna" shows "A" and hides the image. A null or empty first name takes the elvis
            // branch, which shows the default image and hides the letter.
            firstName?.firstOrNull()?.let {
                requireView().findViewById<TextView>(R.id.txtFirstLetterUser).visible()
                requireView().findViewById<TextView>(R.id.txtFirstLetterUser).text = it.toString().uppercase()
                requireView().findViewById<AppCompatImageView>(R.id.imgUserImageDash).hide()
            } ?: requireView().findViewById<AppCompatImageView>(R.id.imgUserImageDash).visible().also {
                requireView().findViewById<TextView>(R.id.txtFirstLetterUser).hide()
            }

        } }
    }

    private fun getActiveTrip() {
        tripFlowViewModel.getActiveTrip()
    }

    /**
     * Maps the last cached platform location to the domain Location. If nothing is cached,
     * pickupLocation is left as it was.
     */
    private fun restorePickupLocation() {
        melrivoLocation.getLastLocation()?.apply {
            pickupLocation = locationMapperDAO.mapToDomain(this)
        }
    }

    private fun getDeviceData() {
        // Hands the screen density and the inherited location source to the view model.
        tripFlowViewModel.getAppResources(
            resources.displayMetrics.density, melrivoLocation
        )
    }

    /**
     * Every handler and persistent sheet is built with this fragment, and
     * RequestBottomSheetPersistent also gets the view model. If the reference were already
     * cleared, nothing is built and the lateinit fields stay unset.
     */
    private fun initHandlersAndPersistentBottomSheets(fragmentReference: WeakReference<MainFragment>) {
        fragmentReference.get()?.apply {
            paymentHandler = PaymentHandler(this)
            engageHandler = EngageHandler(this)
            mapHelper = MapHandler(this)
            tripDetailsPersistent = TripDetailsPersistent(this)
            requestBottomSheetPersistent = RequestBottomSheetPersistent(this, tripFlowViewModel)
            tripFlowPersistent = TripFlowPersistent(this)
            mainBottomSheetPersistent = MainBottomSheetPersistent(this)
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<FloatingActionButton>(R.id.fabBackButton)
            .setOnClickListener { handleBackButton() }

        // An ACTION_DOWN on the main sheet turns map scroll gestures off, and any later action
        // such as MOVE or UP turns them back on. Returning true consumes every event, so the
        // layout's own click handling does not run.
        requireView().findViewById<LinearLayout>(R.id.mainBottomSheetLL).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mapHelper.melrivoMap.setScrollGesturesEnabled(false)
            } else {
                mapHelper.melrivoMap.setScrollGesturesEnabled(true)
            }
            return@setOnTouchListener true
        }

        // With a cached last location the map is moved to the user. Without one, location updates
        // are registered instead through the inherited registerLocation.
        requireView().findViewById<FloatingActionButton>(R.id.mainFabMyPosition).setOnClickListener {
            melrivoLocation.getLastLocation()?.apply {
                mapHelper.showUserLocation()
            } ?: registerLocation()
        }

        requireView().findViewById<View>(R.id.buttonUser).setOnClickListener {
            // The callback is called without a null check, so the shared instance declares it as
            // non-null.
            MelrivoVtc.instance.onUserButtonClick.invoke()
        }
    }

    /**
     * Shared handler for errors from the injected error flow and from errorHandlerEvent. It first
     * closes the progress dialog and re-enables the request button unless
     * isServiceTypeBookedOnlyWithoutReservation() is true. The error tag may then override the
     * message and showAlert, which decides between a modal alert and a long toast.
     */
    fun handleErrors(error: ErrorHandler) {
        var showAlert = error.showAlert
        var errorMessage = error.getMessage(requireContext())
        // Set only for the five route and availability tags, so that OK on the alert reopens the
        // picker.
        var goToPickup = false
        dismissDialog()
        if (tripFlowViewModel.isServiceTypeBookedOnlyWithoutReservation().not()) {
            requestBottomSheetPersistent.enableRequestBtn()
        }
        when (error.getErrorTag()) {
            // For these tags the trip-flow sheet is hidden and goToPickup is set. If the error's
            // showAlert is false, only a toast appears and the picker is not reopened.
            ErrorTag.AVAILABLE_MULTISTOPS_ERROR, ErrorTag.NO_DEFAULT_SERVICE_AVAILABLE, ErrorTag.PICKUP_NOT_AVAILABLE, ErrorTag.NO_ROUTE, ErrorTag.DIRECTIONS_NOT_AVAILABLE -> {
                tripFlowPersistent.hideTripFlowBottomSheet()
                goToPickup = true
            }

            ErrorTag.BOOKING_DATE_ERROR -> {
                // The dismiss-booking icon appears only when the trip object already carries a
                // booking.
                if (tripFlowViewModel.getTripObject().booked != null) {
                    requireView().findViewById<ImageView>(R.id.imgDismissBooking).visible()
                }
            }

            // A price change asks for a new estimate and is reported as a toast with the
            // pricing_change text in place of the error's own message.
            ErrorTag.DIFFERENT_ESTIMATED_COST_ERROR -> {
                errorMessage = getString(R.string.pricing_change)
                tripFlowViewModel.estimateTrip()
                showAlert = false
            }

            // The confirmation popup is closed and its field cleared. The error's own showAlert
            // still chooses between alert and toast.
            ErrorTag.TRIP_ALREADY_CANCELED -> {
                confirmationPopupBottomSheet?.dismiss()
                confirmationPopupBottomSheet = null
            }

            ErrorTag.TRIP_ALREADY_ACCEPTED -> {
                // Re-fetches the active trip so the accepted state reaches the observers, and
                // reports the error only as a toast.
                tripFlowViewModel.getActiveTrip()
                showAlert = false
            }

            ErrorTag.REPEATED_TRIP_REQUESTS_ERROR -> {
                errorMessage = getString(R.string.try_in_few_secondes)
                showAlert = false
            }

            else -> {}
        }

        // The alert cannot be cancelled, so OK is the only way to close it. The toast path never
        // navigates.
        if (showAlert) {
            MaterialAlertDialogBuilder(requireContext()).setTitle(
                resources.getString(R.string.error)
            ).setMessage(
                errorMessage
            ).setCancelable(
                false
            ).setPositiveButton(resources.getString(android.R.string.ok)) { _, _ ->
                if (goToPickup) {
                    openPickupDestinationActivity()
                }
            }.show()
        } else {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The injected shared flows are collected with launchWhenStarted on the fragment's
     * lifecycleScope, which suspends collection while the fragment is below STARTED. The
     * view-model LiveData events are observed on viewLifecycleOwner and wrapped in EventObserver.
     */
    private fun initObservers() {
        // State
        lifecycleScope.launchWhenStarted {
            errorStatusSharedFlowReceiver.collect { handleErrors(it) }
        }

        lifecycleScope.launchWhenStarted {
            stateSharedFlowReceiver.collect { state -> Timber.d(state.toString()) }
        }

        tripFlowViewModel.searchPlaceAddress.observe(
            viewLifecycleOwner, EventObserver {
                // Shows the resolved address as the pickup text in the main sheet and switches its
                // colour to go_500_p.
                requireView().findViewById<TextView>(R.id.mainBottomSheetPickupText).text = it.formattedAddress
                requireView().findViewById<TextView>(R.id.mainBottomSheetPickupText)
                    .setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.go_500_p))

            }
        )

        // After a reservation, the back button is hidden and the request sheet gives way to the
        // main sheet. A BookingFinishedFragment is then added with the event's timestamp.
        tripFlowViewModel.openReservationSucesssBottomSheetEvent.observe(
            viewLifecycleOwner, EventObserver {
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                requestBottomSheetPersistent.hideRequestBottomSheet()
                mainBottomSheetPersistent.show()
                showBottomSheetReservationSuccess(it)
            }
        )
        tripFlowViewModel.openRequestBottomSheetEvent.observe(
            viewLifecycleOwner, EventObserver {
                // The trip-flow sheet is hidden first, but only if it is currently shown.
                if (tripFlowPersistent.isShown) tripFlowPersistent.hideTripFlowBottomSheet()
                requestBottomSheetPersistent.showRequestBottomSheet()
            }
        )

        tripFlowViewModel.openMainBottomSheetEvent.observe(
            viewLifecycleOwner, EventObserver {
                // Drops PaymentHandler's reference to the rating sheet, then shows the main sheet
                // 100 ms later through a Handler on the current thread's looper.
                paymentHandler.rateDriverBottomSheet = null
                Handler().postDelayed({
                    mainBottomSheetPersistent.show()
                }, 100)
            }
        )

        tripFlowViewModel.errorHandlerEvent.observe(
            viewLifecycleOwner, EventObserver {
                handleErrors(it)
            }
        )

        tripFlowViewModel.submitReviewFinishedEvent.observe(
            viewLifecycleOwner, EventObserver {
                // Two seconds after a review is submitted, the cancel-trip sheet is closed and the
                // top toast hidden. dismissAllowingStateLoss also works after state has been
                // saved.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        cancelTripBottomSheet?.dismissAllowingStateLoss()
                        cancelTripBottomSheet = null
                        tripDetailsPersistent.hideTopToast()
                    }, 2000
                )
            }
        )

        tripFlowViewModel.openTripCompletedEvent.observe(
            viewLifecycleOwner, EventObserver {
                // On trip completion the host is notified through onInTrip, the top toast is
                // hidden and any held completed-trip sheet is dismissed before PaymentHandler
                // takes over.
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onInTrip()
                }

                tripDetailsPersistent.hideTopToast()

                dismissTripCompletedBottomSheet()

                paymentHandler.onTripCompleted()
            }
        )

        tripFlowViewModel.tripStatus.observe(
            viewLifecycleOwner, EventObserver {
                Timber.d("MainActivity viewModel.driverStatus.observe... $it")
                Timber.d("MainActivity viewModel.driverStatus.observe... $it")
                // The progress dialog is closed first. The status is then passed in a fixed order
                // to EngageHandler, this fragment, PaymentHandler and MapHandler, so each later
                // consumer finds the views as the earlier ones left them.
                dismissDialog()
                engageHandler.handleTripStatus(it)
                handleTripStatus(it)
                paymentHandler.handleTripStatus(it)
                mapHelper.handleTripStatus(it)
            }
        )

        tripFlowViewModel.loadProgressEvent.observe(
            viewLifecycleOwner, EventObserver {
                // True shows the progress dialog. Any other value closes it.
                when (it) {
                    true -> showDialog()
                    else -> dismissDialog()
                }
            }
        )

        tripFlowViewModel.tripID.observe(
            viewLifecycleOwner, EventObserver {
                // An empty trip ID is ignored. Otherwise PaymentHandler gets the ID first, the
                // session is flagged as a reservation for the two listed payment method codes, and
                // then the request sheet gives way to the driver search fragment.
                if (it.isNotEmpty()) {
                    paymentHandler.onNewTripID(it)
                    if (paymentHandler.paymentSession.paymentMethodCode == "STRIPE" || paymentHandler.paymentSession.paymentMethodCode == "WALLET") {
                        paymentHandler.paymentSession.reservation = true
                    }
                    requestBottomSheetPersistent.hideRequestBottomSheet()
                    showBottomSheetSearchDriver()
                }
            }
        )
    }

    /**
     * With no dialog held, the two calls do nothing and the field stays null. setCancelable(true)
     * is applied before dismiss.
     */
    private fun dismissDialog() {
        customProgressDialog?.setCancelable(true)
        customProgressDialog?.dismiss()
        customProgressDialog = null
    }

    /**
     * Replaces any existing progress dialog with one the user cannot cancel. Title and message go
     * through arguments, and it is shown on the activity's fragment manager under the tag
     * "customDialog".
     */
    private fun showDialog() {
        dismissDialog()
        val bundle = Bundle()
        bundle.putString(
            "bottomSheetTitle", requireContext().resources.getString(
                R.string.progress_dialog_title
            )
        )
        bundle.putString(
            "bottomSheetlimitMessage", requireContext().resources.getString(
                R.string.progress_dialog_message
            )
        )
        val newFragment: DialogFragment = CustomProgressDialog()
        newFragment.arguments = bundle
        newFragment.isCancelable = false
        // Kept typed as CustomProgressDialog so that dismissDialog can reach it later.
        customProgressDialog = newFragment as CustomProgressDialog
        newFragment.show(requireActivity().supportFragmentManager, "customDialog")
    }

    fun dismissTripCompletedBottomSheet() {
        tripCompletedBottomSheet?.dismiss()
        tripCompletedBottomSheet = null
    }

    /**
     * Creates a fresh sheet that cannot be cancelled on each call and replaces the field
     * reference. The tag passed is the new fragment's own tag, which is null before it is added.
     */
    fun showCancelTripBottomSheet() {
        cancelTripBottomSheet = CancelTripBottomSheet()
        cancelTripBottomSheet?.isCancelable = false
        cancelTripBottomSheet?.show(childFragmentManager, cancelTripBottomSheet?.tag)
    }

    /**
     * Handles only REQUEST_CODE_PICKUP_DESTINATION. A cancelled result returns to the main sheet
     * at the user's position. An OK result loads the chosen stops and starts estimation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_PICKUP_DESTINATION) {
            melrivoLocation.getLastLocation()?.apply {
                pickupLocation = locationMapperDAO.mapToDomain(this)
            }

            requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
            mainBottomSheetPersistent.show()
            // Posted so it runs after this callback returns. hasFirstLocation is reset to false
            // before showUserLocation is called.
            Handler().post {
                mapHelper.hasFirstLocation = false
                mapHelper.showUserLocation()
            }
            tripFlowPersistent.hasOneServiceFamilyAndOneService = false
        }

        if (requestCode == REQUEST_CODE_PICKUP_DESTINATION && resultCode == Activity.RESULT_OK) {
            // Fills multiStopsItems from the result before the check below. If the extra is
            // missing, the previous list is kept.
            getPickupDestinationActivityBundle(data)
            // Needs at least a pickup and a destination with locations, otherwise report and reopen the picker
            if (multiStopsItems.isEmpty() || multiStopsItems.size < 2 || multiStopsItems[0].location == null || multiStopsItems[multiStopsItems.lastIndex].location == null) {
                // The crash event carries a fresh IndexOutOfBoundsException plus the result code,
                // map readiness and list contents. For example, a result holding only one stop
                // takes this path.
                MelrivoVtc.instance.mutableState.postValue(
                    MelrivoCrashEvent(
                        "activity result : $resultCode mapReady : ${mapHelper.isMapReady()} multiStopsItems $multiStopsItems", IndexOutOfBoundsException()
                    )
                )
                Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_LONG).show()
                openPickupDestinationActivity()
            } else {
                // The trip-flow sheet is shown without animation before the main sheet is hidden,
                // and only then do the stops reach the view model.
                tripFlowPersistent.showTripFlowBottomSheet(animate = false)
                mainBottomSheetPersistent.hide()
                tripFlowViewModel.onSelectLocations(multiStopsItems)
            }
        }
    }

    override fun onLocationChanged(location: android.location.Location) {
        // The inherited handling runs first, then the fix is cached and passed on.
        super.onLocationChanged(location)
        cacheAndUpdateLastLocation(location)
    }

    /**
     * The fix is converted from Map.Position to the DAO position and then to PositionCoordinates
     * for the cache. It is also passed to MapHandler and replaces pickupLocation, so the pickup
     * follows the device while updates arrive.
     */
    private fun cacheAndUpdateLastLocation(location: android.location.Location) {
        melrivoLocation.cacheLocation(
            positionMapperDAO.mapToDAO(
                Map.Position(
                    location.latitude, location.longitude
                )
            ).let { PositionCoordinates(it.lat, it.lng) }
        )
        mapHelper.onLocationChanged(location)
        pickupLocation = Location(
            location.latitude, location.longitude
        )
    }

    fun showCancelConfirmationPopupBottomSheet() {
        // Creates a new popup on each call. The field is cleared when TRIP_ALREADY_CANCELED or a
        // partial-finish status closes it.
        confirmationPopupBottomSheet = ConfirmationPopupBottomSheet()
        confirmationPopupBottomSheet?.show(childFragmentManager, confirmationPopupBottomSheet?.tag)
    }

    private fun showBottomSheetReservationSuccess(timeStamp: Long) {
        val bottomSheetReservationSuccess = BookingFinishedFragment.newInstance(timeStamp)
        // Added to fragment_container_view through parentFragmentManager. commit() is
        // asynchronous, so the fragment appears after this method returns.
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.fragment_container_view, bottomSheetReservationSuccess, "BookingFinishedFragment")
            .commit()
    }

    /**
     * show bottom trip completed
     */
    internal fun showBottomTripCompleted() {
        // The sheet cannot be cancelled, so it closes only when code dismisses it, for example
        // through dismissTripCompletedBottomSheet.
        tripCompletedBottomSheet = TripCompletedBottomSheet()
        tripCompletedBottomSheet?.isCancelable = false
        tripCompletedBottomSheet?.show(childFragmentManager, tripCompletedBottomSheet?.tag)
    }

    private fun openPickupDestinationActivity() {
        // Opens the picker with the main sheet's bundle built for "focusPickup". The result
        // returns to onActivityResult under the same request code, and the screen state is
        // recorded right after launch.
        startActivityForResult(
            Intent(requireContext(), PickupDestinationActivity::class.java).apply {
                putExtra("MainActivityBundle", mainBottomSheetPersistent.setPickupDestinationActivityBundle("focusPickup"))
            }, REQUEST_CODE_PICKUP_DESTINATION
        )
        setCurrentState(ScreenState.PICKUP_DESTINATION_ACTIVITY)
    }

    /**
     * A null intent or a missing extra leaves multiStopsItems untouched. The mini view shows the
     * first stop's text on the left and the last stop's on the right, so with one stop both sides
     * show the same text.
     */
    private fun getPickupDestinationActivityBundle(data: Intent?) {
        if (data != null) {
            data.getParcelableArrayListExtra<MultiStopItem>("multistops_item")?.let {
                multiStopsItems = it
                if (it.isNotEmpty()) {
                    requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
                        .leftText = it[0].text
                    requireView().findViewById<MiniPickupDestinationView>(R.id.miniPickupDestination)
                        .rightText = it[it.lastIndex].text
                }
            }
        }
    }

    override fun onDestroy() {
        // These three helpers must have been initialised in onViewCreated, and they are released
        // before the superclass call.
        tripFlowPersistent.onDestroy()
        requestBottomSheetPersistent.onDestroy()
        paymentHandler.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The vararg permissions are copied into a plain Array<String> before being forwarded to
        // EngageHandler.
        engageHandler.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * Screen state changes go through here. The host listener is told first, then the value is
     * stored on the view model, where handleBackButton and onBackPressed read it.
     */
    fun setCurrentState(newScreenState: ScreenState) {
        MelrivoVtc.instance.onVTCActionListener?.apply {
            screenStateListener(newScreenState)
        }

        tripFlowViewModel.screenState = newScreenState
    }

    /**
     * Steps back one level according to the stored screen state. Any state not listed does
     * nothing.
     */
    fun handleBackButton() {
        when (tripFlowViewModel.screenState) {
            // From the service list, an analytics event is sent, the picker is reopened on the
            // pickup field, trip flow is hidden and the map recentred. The state becomes
            // PICKUP_DESTINATION_ACTIVITY.
            ScreenState.SERVICE_LIST_BOTTOMSHEET -> {
                sendAnalyticEvent(MelrivoEvent.TRIP_ESTIMATION_CANCELLATION)
                mainBottomSheetPersistent.startPickupDestinationWith("focusPickup")
                tripFlowPersistent.hideTripFlowBottomSheet()
                mapHelper.recenterMap()
                tripFlowPersistent.hasOneServiceFamilyAndOneService = false
                setCurrentState(ScreenState.PICKUP_DESTINATION_ACTIVITY)
            }

            ScreenState.MAIN_BOTTOMSHEET -> {
                // The request sheet gives way to the main sheet, the map returns to the user and
                // the back button is hidden. The screen state is left unchanged.
                requestBottomSheetPersistent.hideRequestBottomSheet()
                mainBottomSheetPersistent.show()
                mapHelper.showUserLocation()
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
            }

            ScreenState.REQUEST_NOW_BOTTOMSHEET -> {
                // Padding handling is enabled before the trip-flow sheet is shown again, and the
                // state returns to SERVICE_LIST_BOTTOMSHEET.
                tripFlowPersistent.handlePaddingEnabled = true
                tripFlowPersistent.showTripFlowBottomSheet()
                requestBottomSheetPersistent.hideRequestBottomSheet()
                setCurrentState(ScreenState.SERVICE_LIST_BOTTOMSHEET)
            }

            else -> {}
        }
    }

    /**
     * Back is ignored while a driver search fragment is held. On the main sheet the host is
     * notified and the activity finishes. Otherwise the user goes one step back through
     * handleBackButton.
     */
    fun onBackPressed() {
        if (searchDriverBottomSheet != null) {
            return
        }
        if (tripFlowViewModel.screenState == ScreenState.MAIN_BOTTOMSHEET) {
            MelrivoVtc.instance.onVTCBackPressedListener?.onBackPressedVTC()
            requireActivity().finish()
        } else {
            handleBackButton()
        }
    }

    private fun showBottomSheetSearchDriver() {
        // The state is set before the fragment is added. Both callbacks are assigned right after
        // the asynchronous commit on the same thread, so they are in place before the fragment's
        // lifecycle runs.
        setCurrentState(ScreenState.SEARCH_DRIVER)
        searchDriverBottomSheet =
            SearchDriverFragment.newInstance(paymentHandler.paymentSession.getDisplayName()?.uppercase())
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.fragment_container_view, searchDriverBottomSheet!!, "SearchDriverFragment")
            .commit()
        // The map pulse runs in the scope supplied by the search fragment and is stopped when that
        // fragment is destroyed.
        searchDriverBottomSheet?.onFragmentShown = { scope ->
            mapHelper.handlePulseAnimation(scope)
        }

        searchDriverBottomSheet?.onFragmentDestroyed = {
            mapHelper.stopPulseAnimation()
        }
    }

    /**
     * The field is cleared after close(), which lets onBackPressed act again.
     */
    private fun dismissSearchDriverBottomSheet() {
        searchDriverBottomSheet?.close()
        searchDriverBottomSheet = null
    }

    private fun showBottomSheetWaitingTime(minutes: Int) {
        waitingTimeBottomSheet = WaitingTimeBottomSheet()
        val bundle = Bundle()
        // Passes the free-minute count and the waiting-time price, which the view model has
        // already formatted with its currency.
        bundle.putInt("minutes", minutes)
        bundle.putString("price", tripFlowViewModel.getWaitingTimePriceWithCurrency())
        waitingTimeBottomSheet?.arguments = bundle
        waitingTimeBottomSheet?.show(childFragmentManager, waitingTimeBottomSheet?.tag)
    }

    private fun dismissBottomSheetWaitingTime() {
        waitingTimeBottomSheet?.dismiss()
        waitingTimeBottomSheet = null
    }

    /**
     * Updates this fragment's views and host callbacks for each status. Statuses not listed leave
     * this fragment unchanged.
     */
    fun handleTripStatus(status: TripStatus) {
        Timber.d(status.toString())
        when (status) {

            TripStatus.PENDING -> {
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
            }

            TripStatus.FINISHED -> {
                // On a finished trip, the waiting, search, details and request views are closed,
                // the top toast shows arrivedToDestination and the map is recentred.
                sendAnalyticEvent(MelrivoEvent.TRIP_FINISHED)
                dismissBottomSheetWaitingTime()
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onInTrip()
                }
                tripDetailsPersistent.hideTripDetailsBottomSheet()
                dismissSearchDriverBottomSheet()
                requestBottomSheetPersistent.hideRequestBottomSheet()
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                tripDetailsPersistent.showTopToast()
                tripDetailsPersistent.updateToastText(getString(R.string.arrivedToDestination))
                mapHelper.recenterMap()
            }

            // With no driver available, the host is told there is no active trip, the search is
            // dismissed and an alert is shown. The request sheet returns only if the user already
            // has an estimate.
            TripStatus.NO_DRIVER_AVAILABLE -> {
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onNoActiveTrip()
                }
                requestBottomSheetPersistent.enableRequestBtn()
                dismissSearchDriverBottomSheet()
                MaterialAlertDialogBuilder(requireContext()).setTitle(
                    getString(R.string.no_driver_available)
                ).setMessage(
                    getString(R.string.no_melrivo_nearby)
                ).setPositiveButton(resources.getString(android.R.string.ok)) { _, _ ->
                }.show()

                if (tripFlowViewModel.hasUserTripEstimation()) {
                    requestBottomSheetPersistent.showRequestBottomSheet()
                }

                sendAnalyticEvent(MelrivoEvent.NO_DRIVER_AVAILABLE)
            }

            TripStatus.ACCEPTED -> {
                // On acceptance, the main sheet and back button are hidden, the trip details and
                // top toast are shown, and the driver search is closed.
                mainBottomSheetPersistent.hide()
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onInTrip()
                }
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                tripDetailsPersistent.showTopToast()
                tripDetailsPersistent.showTripDetailsBottomSheet()
                dismissSearchDriverBottomSheet()
            }

            TripStatus.RIDER_CANCELING -> {
                // Only the host is notified here, and no view changes.
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onNoActiveTrip()
                }
            }

            TripStatus.RIDER_CANCELED -> {
                // apply returns its receiver, so the request sheet is shown only when
                // activeTripResponse is null. Otherwise the main sheet returns.
                tripFlowViewModel.activeTripResponse?.apply {
                    mainBottomSheetPersistent.show()
                } ?: requestBottomSheetPersistent.showRequestBottomSheet()

                requestBottomSheetPersistent.enableRequestBtn()

                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onNoActiveTrip()
                }

                // A visible search fragment is closed. If the fragment is held but not visible, or
                // is absent, the trip details sheet and top toast are hidden instead.
                searchDriverBottomSheet?.apply {
                    if (isVisible) dismissSearchDriverBottomSheet()
                    else {
                        tripDetailsPersistent.hideTripDetailsBottomSheet()
                        tripDetailsPersistent.hideTopToast()
                    }
                } ?: run {
                    tripDetailsPersistent.hideTripDetailsBottomSheet()
                    tripDetailsPersistent.hideTopToast()
                }

                // The back button reappears only when the user is on the request sheet.
                if (tripFlowViewModel.screenState == ScreenState.REQUEST_NOW_BOTTOMSHEET) {
                    requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).show()
                }
            }


            TripStatus.STARTED -> {
                // The details sheet and toast switch to in_trip, and the cancel button stays only
                // for multi-stop trips.
                mainBottomSheetPersistent.hide()
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onInTrip()
                }
                dismissSearchDriverBottomSheet()
                requestBottomSheetPersistent.hideRequestBottomSheet()
                tripDetailsPersistent.showTripDetailsBottomSheet()
                tripDetailsPersistent.showTopToast()
                tripDetailsPersistent.updateToastText(getString(R.string.in_trip))
                if (tripSession.isMultiStopsTrip()) tripDetailsPersistent.showCancelButton()
                else tripDetailsPersistent.hideCancelButton()
            }

            TripStatus.DRIVER_ARRIVED -> {
                mainBottomSheetPersistent.hide()
                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onInTrip()
                }
                dismissSearchDriverBottomSheet()
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                requestBottomSheetPersistent.hideRequestBottomSheet()
                tripDetailsPersistent.showTripDetailsBottomSheet()
                tripDetailsPersistent.showTopToast()
                tripDetailsPersistent.updateToastText(getString(R.string.driver_arrived))
                tripDetailsPersistent.hideCancelButton()
                // The waiting-time sheet opens only when no such sheet is held and the service
                // config gives a freeTime. A null config or null freeTime shows nothing.
                tripFlowViewModel.activeTripResponse?.trip?.serviceConfig?.let {

                    if (waitingTimeBottomSheet == null && waitingTimeBottomSheet?.isVisible != true) {
                        it.freeTime?.let { minutes ->
                            showBottomSheetWaitingTime(minutes)
                        }
                    }
                }
            }

            // Handled like DRIVER_COMING_CANCELED: the host is told there is no active trip, an
            // informational alert is shown, the details and toast are hidden, and the main sheet
            // returns.
            TripStatus.DRIVER_PARTIALY_FINISHED -> {

                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onNoActiveTrip()
                }

                MaterialAlertDialogBuilder(requireContext()).setTitle(
                    getString(R.string.canceling)
                ).setMessage(
                    getString(R.string.driver_cancel)
                ).setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                }.show()
                tripDetailsPersistent.hideTopToast()
                tripDetailsPersistent.hideTripDetailsBottomSheet()
                mainBottomSheetPersistent.show()
            }

            // These two statuses share one branch. Any confirmation popup is closed, the
            // cancel-trip sheet opens and the toast text becomes trip_canceled. The search step
            // further down then hides the top toast again, unless a visible search fragment is
            // being closed instead.
            TripStatus.RIDER_PARTIALY_FINISHED, TripStatus.DRIVER_COMING_RIDER_CANCELED -> {
                confirmationPopupBottomSheet?.dismiss()
                confirmationPopupBottomSheet = null
                showCancelTripBottomSheet()
                tripDetailsPersistent.updateToastText(getString(R.string.trip_canceled))
                tripDetailsPersistent.showTopToast()

                tripFlowViewModel.activeTripResponse?.apply {
                    mainBottomSheetPersistent.show()
                } ?: requestBottomSheetPersistent.showRequestBottomSheet()

                requestBottomSheetPersistent.enableRequestBtn()

                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onNoActiveTrip()
                }

                searchDriverBottomSheet?.apply {
                    if (isVisible) dismissSearchDriverBottomSheet()
                    else {
                        tripDetailsPersistent.hideTripDetailsBottomSheet()
                        tripDetailsPersistent.hideTopToast()
                    }
                } ?: run {
                    tripDetailsPersistent.hideTripDetailsBottomSheet()
                    tripDetailsPersistent.hideTopToast()
                }

                if (tripFlowViewModel.screenState == ScreenState.REQUEST_NOW_BOTTOMSHEET) {
                    requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).show()
                    // Unlike RIDER_CANCELED, the promo code button is also restored on the request
                    // sheet.
                    requireView().findViewById<View>(R.id.promoCodeBtnCV).visible()
                }
            }

            TripStatus.DRIVER_COMING_CANCELED -> {

                MelrivoVtc.instance.onVTCActionListener?.apply {
                    onNoActiveTrip()
                }

                MaterialAlertDialogBuilder(requireContext()).setTitle(
                    getString(R.string.canceling)
                ).setMessage(
                    getString(R.string.driver_cancel)
                ).setPositiveButton(getString(android.R.string.ok)) { _, _ ->
                }.show()
                tripDetailsPersistent.hideTopToast()
                tripDetailsPersistent.hideTripDetailsBottomSheet()
                mainBottomSheetPersistent.show()
            }
            else -> {}
        }
    }

    /**
     * Holds the request code that links openPickupDestinationActivity to its result in
     * onActivityResult.
     */
    companion object {
        // Request codes
        const val REQUEST_CODE_PICKUP_DESTINATION = 9999
    }
}
