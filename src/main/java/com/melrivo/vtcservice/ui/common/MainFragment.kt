/*
 * Runs the ride-hailing screen as one fragment. It turns trip states from an injected state
 * holder, and one-shot events from view models, into child fragments swapped into a single
 * container and into bottom sheets found by tag. On view creation it first restores the last saved
 * location, reads the entry point from the activity intent and builds the map and engage handlers,
 * and only then starts the observers. Map observers wait until the loading flow reports ready, for
 * at most five seconds. Each tag string is the shared key between a show helper and its dismiss or
 * remove helper, so both must use the same text.
 */
package com.melrivo.vtcservice.ui.common

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melrivo.common.utils.getParcelableFromIntent
import com.melrivo.common.viewBinding
import com.melrivo.mobile_services.common.LocationError
import com.melrivo.mobile_services.common.Map
import com.melrivo.mobile_services.common.decode
import com.melrivo.payment.MelrivoPay
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.data.mapper.PositionMapper
import com.melrivo.vtcservice.databinding.FragmentMainBinding
import com.melrivo.vtcservice.di.closeVtcScope
import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.PaymentAction
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.model.TripState
import com.melrivo.vtcservice.handlers.EngageHandler
import com.melrivo.vtcservice.handlers.MapHandler
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.base.BaseLocationFragment
import com.melrivo.vtcservice.ui.contactPermission.ContactPermissionViewModel
import com.melrivo.vtcservice.ui.utils.AppErrorMessage
import com.melrivo.vtcservice.ui.utils.toDisplayMessage
import com.melrivo.vtcservice.utils.fitSystemWindowInsets
import com.melrivo.vtcservice.ui.cancelTrip.CancelReasonsBottomSheet
import com.melrivo.vtcservice.ui.cancelTripConfirmation.CancelTripConfirmationFragment
import com.melrivo.vtcservice.ui.bookingFinished.BookingFinishedFragment
import com.melrivo.vtcservice.ui.fragments.TripCompletedFragment
import com.melrivo.vtcservice.ui.nodriversavailable.NoDriversAvailableFragment
import com.melrivo.vtcservice.ui.pickupDestination.mapSelector.MapSelectorFragment
import com.melrivo.vtcservice.ui.pickupDestination.pickupDestination.PickupDestinationFragment
import com.melrivo.vtcservice.ui.pickupDestination.riderSelector.RiderSelectorBottomSheet
import com.melrivo.vtcservice.ui.rateDriver.PostRatingTipBottomSheetDialogFragment
import com.melrivo.vtcservice.ui.rateDriver.RateDriverFragment
import com.melrivo.vtcservice.ui.requestTrip.RequestTripFragment
import com.melrivo.vtcservice.ui.searchDriver.SearchDriverFragment
import com.melrivo.vtcservice.ui.start.StartFragment
import com.melrivo.vtcservice.ui.startPayment.StartPaymentFragment
import com.melrivo.vtcservice.ui.tripDetails.TripDetailsFragment
import com.melrivo.vtcservice.ui.unpaidtrip.UnpaidTripFragment
import com.melrivo.vtcservice.ui.waitingTime.WaitingTimeBottomSheet
import com.melrivo.vtcservice.ui.estimateTripError.EstimateTripErrorBottomSheet
import java.lang.ref.WeakReference
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The location callbacks overridden here and requestCurrentLocation come from
 * BaseLocationFragment.
 */
internal class MainFragment : BaseLocationFragment() {
  /**
   * The binding inflates from the fragment's own layoutInflater, and onCreateView returns its
   * root, so the inflater and container passed to onCreateView are not used.
   */
  private val binding: FragmentMainBinding by viewBinding { FragmentMainBinding.inflate(layoutInflater) }
  val mainViewModel: TripFlowViewModel by viewModel()
  /**
   * Activity-scoped, so this instance is shared with other fragments of the same activity, unlike
   * the fragment-scoped view models beside it.
   */
  val contactPermissionViewModel: ContactPermissionViewModel by activityViewModel()
  private val mapViewModel: MapViewModel by viewModel()
  private val positionMapper: PositionMapper by inject()
  /**
   * Its stateFlow drives which child screen is shown in initObservers.
   */
  private val tripUseCase:MainViewStateHolder by inject()
  /**
   * Its loadingFlow gates the map observers in observeMapReadyAndInitializeObservers.
   */
  private val sessionUseCase:LoadingStateHolder by inject()
  /**
   * Saves every location update and seeds the view model with the last one at startup.
   */
  private val locationRepository: LocationStorage by inject()

  /**
   * Both handlers are assigned in initMapHandlers during onViewCreated, so any use before that
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var mapHandler: MapHandler
  private lateinit var engageHandler: EngageHandler

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = binding.root

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {

    super.onViewCreated(view, savedInstanceState)
    val wr = WeakReference(this)
    initDensity()
    restoreLastLocation()
    readEntryPoint()
    // The ride flow starts only on a fresh creation, not when the view is rebuilt from saved
    // state.
    if (savedInstanceState == null) {
      mainViewModel.onScheduleRideClicked()
    }
    binding.fabHomeButton.setOnClickListener {
      mainViewModel.handleHomeButtonPressed()
    }
    fitSystemWindowInsets(binding.cardTopToast)
    // Must run before initObservers and the map observers, because their callbacks use
    // engageHandler and mapHandler.
    initMapHandlers(wr)
    initObservers()
    observeMapReadyAndInitializeObservers()
  }

  /**
   * Ties the service's Koin scope to this fragment's lifetime.
   */
  override fun onDestroy() {
    super.onDestroy()
    closeVtcScope(getKoin())
  }

  /**
   * Each fix goes to both view models and is persisted, so restoreLastLocation can start from it
   * next time.
   */
  override fun onLocationChanged(location: Location) {
    super.onLocationChanged(location)
    mapViewModel.onLocationChanged(location)
    mainViewModel.handleUserLocationUpdated(location)
    saveLocation(location)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The spread copies the Array<out String> into a plain Array<String> for the handler.
    engageHandler.onRequestPermissionsResult(
      requestCode,
      arrayOf(*permissions),
      grantResults,
    )
  }

  /**
   * Any location error is treated as a denial, and the error value itself is not inspected.
   */
  override fun onPositionReceived(locationError: LocationError) {
    mainViewModel.handleUserLocationDenied()
  }

  /**
   * Passed to MapHandler as its error-reporting callback, which forwards to the view model.
   */
  private fun handleNonFatalCrashlyticsError(message:String, e:Exception?)
  {
    mainViewModel.reportNonFatalCrashlyticsEvent(message, e)
  }
  private fun showErrorDialog(event: UiEvent.ShowErrorDialog) {
    // The dialog cannot be cancelled, so only OK closes it, and OK then runs the event's
    // positiveAction.
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(getString(event.titleRes))
      .setMessage(event.message.resolveMessage(requireContext()))
      .setCancelable(false)
      .setPositiveButton(resources.getString(android.R.string.ok)) { _, _ ->
        event.positiveAction()
      }
      .show()
  }
  private fun showErrorToast(message: AppErrorMessage) {
    Toast.makeText(requireContext(), message.resolveMessage(requireContext()), Toast.LENGTH_LONG).show()
  }

  private fun showEstimateErrorSheet(error: ApiMessageFailure) {
    // The sheet goes into the main container through replaceFragment, and a later
    // PickupDestinationState removes it again by the same tag.
    replaceFragment(
      tag = "EstimateTripErrorBottomSheet",
      fragmentInitializer = {
        EstimateTripErrorBottomSheet.newInstance(
          errorTag = error.errorTag,
          errorMessage = error.toDisplayMessage(requireContext())
        )
      }
    )
  }

  /**
   * width and height come from getScreenSize in pixels, and markerPositionListener is handed over
   * as the marker callback.
   */
  private fun initMapHandlers(wr:WeakReference<MainFragment>) {
    val screenPair=getScreenSize()
    val width=screenPair.first
    val height=screenPair.second
    wr.get()?.let {
      engageHandler = EngageHandler(
        it
      )
      mapHandler = MapHandler(
        it,
        viewLifecycleOwner.lifecycleScope,
        ::markerPositionListener,
        width,
        height,
        ::handleNonFatalCrashlyticsError
      )
    }
  }

  /**
   * Only called from onMapReady, so renderUiState never runs before the map is ready.
   */
  private fun observeMapState() = mapViewModel.uiState.observe(viewLifecycleOwner) {
    mapHandler.renderUiState(it)
  }

  private fun initObservers() = with(mainViewModel) {
    // Collection pauses while the fragment is below STARTED and resumes where it left off.
    lifecycleScope.launchWhenStarted {
      tripUseCase.stateFlow.collect { state ->
        Timber.d("ViewState is $state")
        // Each state maps to one screen. Because replaceFragment skips a tag that is already
        // added, a repeated state does not recreate its fragment.
        when (state) {
          is MapState.MainState -> {
            // Returning to the main state clears the rating fragment and the tip sheet before the
            // start screen comes back.
            dismissRateDriver()
            dismissTipDriverSheet()
            showStart()
          }

          is MapState.InTripState -> {
            // The trip details fragment takes the container in every in-trip state, and only the
            // payment sheet toggles.
            showTripDetailsSheet()
            when (state.indirectPaymentScreenState) {
              // The indirect payment sheet is open while its screen is loading (opened for an
              // indirect e-payment), and closed otherwise: a trip enters this state as failed.
              TripState.Idle, TripState.Completed, TripState.Failed -> dismissIndirectPayment()
              TripState.Loading -> showIndirectPayment()
            }
          }

          is MapState.RequestState -> showRequestTrip()

          is MapState.ReservationSuccessState -> {
            // Both calls replace the same container, so the booking screen ends up on top of the
            // start screen. The state's timeStamp is passed as the orderId argument.
            showStart()
            showBookingFinished(state.timeStamp)
          }

          MapState.RateDriverState -> {
            // The completed and unpaid fragments are removed first so that only the rating screen
            // remains.
            dismissTripCompleted()
            dismissUnpaidTrip()
            showRateDriver()
          }

          is MapState.PickupDestinationState -> {
            // Clears an estimation error screen left from a failed estimate before pickup
            // selection reopens.
            removeChildFragment("EstimateTripErrorBottomSheet")
            showPickupDestination(state.focusPosition)
          }

          MapState.TripCompleteState -> showTripCompleted()

          MapState.UnpaidTripState -> showUnpaidTrip()

          MapState.NoneState -> Unit

          is MapState.TripEstimationErrorState -> showEstimateErrorSheet(state.error)

          is MapState.MapSelectorState -> showMapSelector(state.startLocation, state.multiStopIndex)

          is MapState.DriverSearchState -> showSearchDriver()
        }
      }
    }
    tripUpdatesLiveData.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        // Shown as a non-cancelable dialog sheet rather than in the container.
        TripEvent.NoDriversAvailable -> showBottomSheet(
          tag = "NoDriversAvailableFragment",
          fragmentInitializer = { NoDriversAvailableFragment() },
        )

        TripEvent.HomeButtonPress -> {
          // The host's back-pressed listener closes the service.
          MelrivoVtc.getInstance().onVTCBackPressedListener?.onBackPressedVTC()
        }

        TripEvent.ContactsPermission -> {
          engageHandler.requestContactsPermission()
        }

        TripEvent.DriverCanceledTrip -> {
          // The cancel confirmation sheet is closed first so it does not stay behind the
          // driver-cancel dialog, whose OK button only closes it.
          dismissSheetByTag("CancelTripConfirmationBottomSheet")
          MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.ride_canceled))
            .setMessage(getString(R.string.driver_cancel))
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
            .show()
        }

        TripEvent.ShowCancelReasons -> {
          // The confirmation sheet gives way to the reasons sheet.
          dismissSheetByTag("CancelTripConfirmationBottomSheet")
          showCancelReasons()
        }

        TripEvent.ShowWaitingTime -> showWaitingTime()

        TripEvent.ShowRiderSelector -> showRiderSelector()

        TripEvent.TipDriver -> {
          // The completed fragment is removed so the tip sheet shows over the container alone.
          dismissTripCompleted()
          showTipDriverSheet()
        }

        TripEvent.CancelRideConfirmation -> showCancelTripConfirmation()

        else -> Unit
      }
    })

    backEventsLiveData.observe(viewLifecycleOwner, EventObserver<Unit> {
      // Every back event asks the base class for a fresh location.
      requestCurrentLocation()
    })

    // The progress value becomes the overlay's alpha, for example 0.5 for a half-faded background.
    // popupEventsLiveData hides the overlay again.
    progress.observe(viewLifecycleOwner, EventObserver { value: Float ->
      with(binding.bgParentView) {
        setVisible()
        alpha = value
      }
    })

    popupEventsLiveData.observe(viewLifecycleOwner, EventObserver<Unit> {
      with(binding.bgParentView) {
        setGone()
      }
    })

    // The status text is a string resource parsed as legacy HTML, so markup inside the resource
    // renders as styled text.
    viewState.observe(viewLifecycleOwner) {
      binding.cardTopToast.isVisible = it.isVisible
      binding.fabHomeButton.isVisible = it.isHomeButtonVisible
      binding.txtToastStatus.text = HtmlCompat.fromHtml(
        getString(it.tripStatusResourceId),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
      )
    }

    observePaymentEvents()

    observeSheetEvents()
  }

  /**
   * Runs once, after the loading flow reports ready. A MoveToLocation event also triggers a new
   * location request after the handler has moved the map.
   */
  private fun onMapReady() {
    mapViewModel.driverLocations.observe(viewLifecycleOwner, EventObserver { event ->
      mapHandler.handleEvent(event)
      if (event is MapEvent.MoveToLocation) {
        requestCurrentLocation()
      }
    })

    observeMapState()
  }

  private fun markerPositionListener(position: Map.Position) {
    // The if has no braces, so it guards the whole polyline block: markers react only while a trip
    // is being requested.
    if(mainViewModel.mainViewState is MapState.RequestState)
    mainViewModel.tripEstimation?.polyline?.also {
      // The decoded polyline's first point is the pickup and its last point is the destination.
      // For points A, B and C, a tap on A opens PICKUP, a tap on C opens DESTINATION and a tap on
      // B does nothing. With a single point both ends match and PICKUP wins because it is checked
      // first.
      val list=decode(it)
      val start=list[0]
      val end=list[list.size - 1]
      if(position==start)
      {mainViewModel.openPickupDestination(DestinationType.PICKUP)}
      else if(position==end) {
        mainViewModel.openPickupDestination(DestinationType.DESTINATION)
      }
    }

  }
  private fun observeSheetEvents() {
    // Routes dialog, dismiss and toast messages from the view model to the helpers below.
    mainViewModel.uiMessagesLiveData.observe(viewLifecycleOwner, EventObserver { event ->
      when (event) {
        is UiEvent.ShowErrorDialog -> showErrorDialog(event)
        is UiEvent.DismissBottomSheet -> dismissSheetByTag(event.tag)
        is UiEvent.ShowToastMessage -> showErrorToast(event.message)
      }
    })
  }
  private fun observeMapReadyAndInitializeObservers() {
    // The lifecycle state is checked only once, when the coroutine launches.
    lifecycleScope.launch {
      try {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
          // Waits for the first "ready" signal, at most five seconds
          sessionUseCase.loadingFlow.filter { it }.take(1).timeout(5.seconds).collect {
            onMapReady()
          }
        }
      } catch (e: TimeoutCancellationException) {
        mainViewModel.onMapInitTimeout(e)
      }
    }
  }
  private fun observePaymentEvents() {
    // Each payment action opens a different MelrivoPay sheet on this fragment's child manager, so
    // the sheets live and die with this screen.
    mainViewModel.paymentInfoLiveData.observe(viewLifecycleOwner, EventObserver { paymentInfo ->
      when (paymentInfo) {
        is PaymentAction.CaptureAmount -> {
          MelrivoPay.instance.showPaymentSheet(
            manager = childFragmentManager,
            paymentSessionArg = paymentInfo.paymentSession,
          )
        }

        is PaymentAction.StartPayment -> {
          MelrivoPay.instance.showDirectPaymentSheet(
            supportFragmentManager = childFragmentManager,
            paymentSession = paymentInfo.paymentSession,
          )
        }

        is PaymentAction.ChangePaymentMethod -> {
          val instance=MelrivoPay.instance
          instance.showPaymentMethodSheet(
            supportFragmentManager = childFragmentManager,
            paymentSession = paymentInfo.paymentSession,
          )
          Timber.d("VTC select payment method. MelrivoPay instance: $instance")
        }
      }
    })
  }
  fun showSearchDriverIfAbsent() {
    // If no attached SearchDriverFragment exists under its tag, the view model's back-button
    // handling runs instead.
    restoreFragment<SearchDriverFragment>("SearchDriverFragment")?.takeIf {
      !it.isDetached
    } ?: mainViewModel.handleBackButtonPressed()
  }
  private fun showMapSelector(
    destinationLocation: DoubleArray?,
    mapSelectionExtra: Int,
  ) {
    replaceFragment(
      tag = "MapSelectorFragment",
      fragmentInitializer = {
        MapSelectorFragment.newInstance(
          destinationLocation,
          mapSelectionExtra,
        )
      },
    )
  }

  /**
   * Receives the state's focusPosition as its destinationType.
   */
  private fun showPickupDestination(destinationType: DestinationType) {
    replaceFragment(
      tag = "PickupDestinationFragment",
      fragmentInitializer = { PickupDestinationFragment.newInstance(destinationType) },
    )
  }

  private fun showRateDriver() {
    replaceFragment("TAG_RATE_DRIVER_FRAGMENT", fragmentInitializer = { RateDriverFragment() })
  }

  private fun showRequestTrip() {
    replaceFragment("RequestTripFragment", fragmentInitializer = { RequestTripFragment() })
  }

  private fun showStart() {
    replaceFragment("StartFragment", fragmentInitializer = { StartFragment() })
  }

  private fun showTipDriverSheet() {
    showBottomSheet(
      tag = "TAG_TIP_DRIVER_BOTTOM_SHEET",
      fragmentInitializer = { PostRatingTipBottomSheetDialogFragment() },
    )
  }

  private fun showTripDetailsSheet() {
    replaceFragment(
      tag = "TripDetailsBottomSheetPersistent",
      fragmentInitializer = { TripDetailsFragment() },
    )
  }

  /**
   * Removes the fragment with this tag if one exists. When none does, an empty transaction is
   * committed.
   */
  private fun removeChildFragment(tag: String) {
    childFragmentManager.beginTransaction().apply {
      childFragmentManager.findFragmentByTag(tag)?.let { remove(it) }
    }.commit()
  }

  /**
   * Reuses a fragment already registered under the tag but not added, and otherwise builds a new
   * one. Only the content of fragment_container_view is replaced.
   */
  private fun replaceFragment(
    tag: String,
    fragmentInitializer: () -> Fragment,
  ) {
    Timber.d("Try to replace current fragment with $tag")

    executeTransactionIfPossible(tag) { transaction, fragment ->
      Timber.d("Switch current fragment to $tag")

      transaction.replace(R.id.fragment_container_view, fragment ?: fragmentInitializer(), tag)
    }
  }

  /**
   * Returns null when no fragment has the tag or the lookup throws. Because T is not reified, the
   * cast is not checked inside this function.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : Fragment> restoreFragment(tag: String): T? =
    runCatching {
      childFragmentManager.findFragmentByTag(tag)?.let { it as T }
    }.getOrNull()

  fun onScreenResumed() {
    mainViewModel.trackMapScreenShown()
  }

  /**
   * Falls back to NormalFlow when the activity intent carries no entry point under this key.
   */
  private fun readEntryPoint() {
    val extra=requireActivity().intent
    mainViewModel.setEntryPoint(
      extra.getParcelableFromIntent("vtc_navigation_keyParam", RideHailingEntryPoint::class.java)
        ?: RideHailingEntryPoint.NormalFlow
    )

  }

  /**
   * Reuses an existing dialog under the tag or creates one, and always makes it non-cancelable.
   * showNow adds it synchronously, and only when it is not already added, so a repeated call while
   * it is shown changes nothing.
   */
  fun <T : DialogFragment> showBottomSheet(
    tag: String,
    fragmentInitializer: () -> T,
  ) {
    (restoreFragment<T>(tag) ?: fragmentInitializer()).apply {
      isCancelable = false
    }.takeIf { !it.isAdded }?.showNow(childFragmentManager, tag)
  }

  private fun showBookingFinished(orderId: Long) {
    replaceFragment(
      tag = "BookingFinishedFragment",
      fragmentInitializer = { BookingFinishedFragment.newInstance(orderId) },
    )
  }

  private fun showSearchDriver() {
    replaceFragment("SearchDriverFragment", fragmentInitializer = { SearchDriverFragment() })
  }

  /**
   * The lock is this fragment instance, held for the duration of the call.
   */
  @Synchronized
  private fun showCancelTripConfirmation() {
    showBottomSheet(
      tag = "CancelTripConfirmationBottomSheet",
      fragmentInitializer = { CancelTripConfirmationFragment() },
    )
  }

  @Synchronized
  private fun showCancelReasons() {
    showBottomSheet(
      tag = "TAG_CANCEL_REASONS_FRAGMENT",
      fragmentInitializer = { CancelReasonsBottomSheet() },
    )
  }

  private fun showIndirectPayment() {
    showBottomSheet(
      tag = "TAG_INDIRECT_PAYMENT_FRAGMENT",
      fragmentInitializer = { StartPaymentFragment() },
    )
  }

  private fun showRiderSelector() {
    showBottomSheet(
      tag = "RiderSelectorBottomSheet",
      fragmentInitializer = { RiderSelectorBottomSheet() },
    )
  }

  /**
   * The platform Location is turned into a Map.Position, then mapped into the storage form.
   */
  private fun saveLocation(location: Location) {
    locationRepository.saveLocation(
      positionMapper.mapPosition(Map.Position(location.latitude, location.longitude)),
    )
  }

  private fun showTripCompleted() {
    replaceFragment(
      tag = "TAG_TRIP_COMPLETED_BOTTOMSHEET",
      fragmentInitializer = { TripCompletedFragment() },
    )
  }

  private fun dismissRateDriver() {
    removeChildFragment(
      tag = "TAG_RATE_DRIVER_FRAGMENT",
    )
  }

  private fun showUnpaidTrip() {
    replaceFragment(
      tag = "TAG_UNPAID_TRIP_FRAGMENT",
      fragmentInitializer = { UnpaidTripFragment() },
    )
  }

  private fun dismissTripCompleted() {
    removeChildFragment(tag = "TAG_TRIP_COMPLETED_BOTTOMSHEET")
  }

  private fun showWaitingTime() {
    showBottomSheet(
      tag = "WaitingTimeBottomSheet",
      fragmentInitializer = { WaitingTimeBottomSheet() },
    )
  }

  private fun dismissUnpaidTrip() {
    removeChildFragment(
      tag = "TAG_UNPAID_TRIP_FRAGMENT",
    )
  }
  /**
   * When nothing is stored, the view model is not told about any location.
   */
  private fun restoreLastLocation()
  {
    locationRepository.loadLocation()?.also {
      mainViewModel.onLocationSelected(it)
    }
  }
  /**
   * Only sheets of type BottomSheetDialogFragment are dismissed here. A missing tag or any other
   * fragment type is a no-op.
   */
  private fun dismissSheetByTag(tag:String)
  {
    (childFragmentManager.findFragmentByTag(tag) as? BottomSheetDialogFragment)?.dismiss()
  }
  private fun dismissIndirectPayment() {
    dismissSheetByTag(
     tag="TAG_INDIRECT_PAYMENT_FRAGMENT",
    )
  }

  private fun dismissTipDriverSheet() {
    dismissSheetByTag("TAG_TIP_DRIVER_BOTTOM_SHEET")
  }

  /**
   * Guards every container swap. Nothing happens when state is already saved or this fragment is
   * detached, or when the tagged fragment is already added. Otherwise the callback receives the
   * existing, not-added fragment, or null.
   */
  private fun executeTransactionIfPossible(
    tag: String,
    function: (FragmentTransaction, Fragment?) -> FragmentTransaction,
  ) {
    if (isStateSaved || isAdded.not()) {
      Timber.w(
        "Unable to show fragment $tag: " +
            "activity state has already been saved or hosting fragment is not added",
      )
      return
    }

    val existedFragment = childFragmentManager.findFragmentByTag(tag)
    Timber.d("Check if fragment $tag already exists  in $childFragmentManager - $existedFragment")

    if (existedFragment?.isAdded == true) {
      Timber.d("Fragment $tag is already added, nothing to do")
      return
    }

    childFragmentManager.beginTransaction().apply {
      function(this, existedFragment)
    }.commit()
  }

  /**
   * The density factor converts dp to pixels, for example 2.0 means 1 dp equals 2 px.
   */
  private fun initDensity() {
    mainViewModel.setScreenDensity(resources.displayMetrics.density)
  }

/**
 * Returns the current display size in pixels, with width first and height second, for example
 * Pair(1080, 2340).
 */
private fun getScreenSize(): Pair<Int,Int> {
  val width = resources.displayMetrics.widthPixels
  val height = resources.displayMetrics.heightPixels
  return Pair(width,height)
}
}
